/*
 * Wraps a single ad SDK initializer that is found by class name at run time and built with its
 * no-argument constructor. loadService must run before initialize; if it has not run, or the
 * lookup failed, initialize does nothing.
 */
package com.lordavia.catmate.ads;

import android.app.Application;

import com.lordavia.catmate.application.DataApplication;
import com.lordavia.core.ad.AdInitializer;
import com.lordavia.core.ad.Logger;

import java.lang.reflect.Constructor;

/**
 * 加载广告服务
 */

public class InterstitialServiceLoader implements AdInitializer {
    private static InterstitialServiceLoader instance;
    private AdInitializer service;

    public static synchronized final InterstitialServiceLoader getInstance(){
        if(instance == null){
            instance = new InterstitialServiceLoader();
        }
        return instance;
    }

    public void loadService(){

        try {
            String serviceClassName;
            // isXiaomiFree is always false, so the generic AdService class is always used.
            if (DataApplication.isXiaomiFree()) {
                serviceClassName = "com.lordavia.ad.service.xiaomi.AdService";
            } else {
                serviceClassName = "com.lordavia.ad.service.AdService";
            }
            // Any failure, including a loaded class that does not implement AdInitializer, is
            // caught and logged, leaving service unchanged.
            Class<?> clazz = Class.forName(serviceClassName);
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            service = (AdInitializer) constructor.newInstance();
        } catch (Exception e) {
            Logger.log("AdService", "load InterstitialAdServiceImpl failed!", e);
        }
    }

    @Override
    public void initialize(Application context, String channelName, Boolean debug) {
        if(service != null){
            service.initialize(context, channelName, debug);
        }
    }
}
