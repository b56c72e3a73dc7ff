/*
 * Holds one shared interstitial manager that builds its provider by reflection and routes load,
 * show, resume and destroy calls to it. A provider is either an ActivityInterstitialAdProvider or
 * is cast to ContextInterstitialAdProvider, and each routing method tests for the Activity form
 * first. loadAdService must run before any call has an effect, because every method does nothing
 * while service is null. Only showAd checks the no-ads purchase flag and the ad-free expiry;
 * loadAd and showAdWithCallback run regardless.
 */
package com.lordavia.catmate.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.lordavia.catmate.application.DataApplication;
import com.lordavia.catmate.config.PrefKeys;
import com.lordavia.core.ad.ActivityInterstitialAdProvider;
import com.lordavia.core.ad.ContextInterstitialAdProvider;
import com.lordavia.core.ad.InterstitialAdProvider;
import com.lordavia.core.ad.Logger;

import java.lang.reflect.Constructor;

/**
 * 插屏广告管理器
 */

public class InterstitialAdManager implements InterstitialAdProvider {
    private InterstitialAdProvider service;

    public static int adState = 0;
    private int activeIndex = -1;

    private Context context;

    private static InterstitialAdManager instance;
    /**
     * Read once in the constructor through DataApplication.getAppContext(), so getInstance must
     * not be called before DataApplication.onCreate has set that context, or the constructor fails
     * with a NullPointerException.
     */
    private SharedPreferences prefs;

    private InterstitialAdManager() {
        prefs = DataApplication.getAppContext().getSharedPreferences(PrefKeys.prefsName, Context.MODE_PRIVATE);
    }

    public static final synchronized InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }


    public void resumeAd(Activity activity) {
        // instanceof is false for null, so this needs no separate null check before loadAdService
        // has run.
        if (service instanceof ActivityInterstitialAdProvider) {
            ActivityInterstitialAdProvider.class.cast(service).resumeAd(activity);
        }
    }

    public void loadAd(Activity activity, InterstitialAdProvider.Callback callback) {

        if (service != null) {
            if (service instanceof ActivityInterstitialAdProvider) {
                ActivityInterstitialAdProvider.class.cast(service).loadAd(activity, callback);
            } else {
                // Any provider that is not the Activity form is cast here, so a provider
                // implementing neither interface makes this throw ClassCastException.
                ContextInterstitialAdProvider.class.cast(service).loadAd(callback);
            }
        }
    }


    public void loadAdService(Context context, String channelName) {

        try {
            this.context = context;
            String serviceClassName;
            // isXiaomiFree is always false, so the generic InterstitialAdService is always loaded.
            if (DataApplication.isXiaomiFree()) {
                serviceClassName = "com.lordavia.ad.service.xiaomi.InterstitialAdService";
            } else {
                serviceClassName = "com.lordavia.ad.service.InterstitialAdService";
            }
            // The loaded class must declare a (Context, String) constructor; any reflection
            // failure is logged through Logger and leaves the previous service in place.
            Class<?> clazz = Class.forName(serviceClassName);
            Constructor<?> constructor = clazz.getDeclaredConstructor(Context.class, String.class);
            constructor.setAccessible(true);
            service = (InterstitialAdProvider) constructor.newInstance(context, channelName);
        } catch (Exception e) {
            Logger.log("InterstitialAd", "load InterstitialAdServiceImpl failed!", e);
        }
    }

    @Override
    public void destroy() {
        if (service != null) {
            service.destroy();
        }
    }

    public void showAd(Activity activity) {
        if(!prefs.getBoolean("KEY_IS_BUY_REMOVE_AD", false)){
            long certSupportTime = prefs.getLong("KEY_NO_AD_EXPIRE", -1);
            // Same gate as the banner manager: nothing is shown while the purchase flag is true or
            // before the KEY_NO_AD_EXPIRE time, and -1 means no ad-free period.
            if (certSupportTime == -1 || System.currentTimeMillis() >= certSupportTime) {
                if (service != null) {
                    if (service instanceof ActivityInterstitialAdProvider) {
                        ActivityInterstitialAdProvider.class.cast(service).showAd(activity);
                    } else {
                        ContextInterstitialAdProvider.class.cast(service).showAd();
                    }
                }
            }
        }
    }


    public void showAdWithCallback(Activity activity, InterstitialAdProvider.Callback callback) {
        if (service != null) {
            if (service instanceof ActivityInterstitialAdProvider) {
                // In this branch the callback argument is not passed on; only the Context-form
                // branch gives it to the provider.
                ActivityInterstitialAdProvider.class.cast(service).showAdWithCallback(activity);
            } else {
                ContextInterstitialAdProvider.class.cast(service).showAdWithCallback(callback);
            }
        }
    }

}
