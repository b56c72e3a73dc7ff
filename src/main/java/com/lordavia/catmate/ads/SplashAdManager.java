/*
 * Keeps one splash ad manager whose provider is built by reflection only when isXiaomiFree returns
 * true; otherwise splashAdService stays null. showSplashAd forwards to that provider, and when
 * there is none it reports through the callback's onError instead of showing anything.
 */
package com.lordavia.catmate.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.ViewGroup;

import com.lordavia.catmate.application.DataApplication;
import com.lordavia.core.ad.SplashAdProvider;

import java.lang.reflect.Constructor;

/**
 * 显示启动画面广告
 */

public class SplashAdManager implements SplashAdProvider {

    @SuppressLint("StaticFieldLeak")
    private static SplashAdManager instance;
    private SplashAdProvider splashAdService;
    /**
     * Set on every loadSplashAdService call, even when no provider is built.
     */
    private Context context;

    private SplashAdManager() {
    }

    public static final synchronized SplashAdManager getInstance(){
        if (instance == null) {
            instance = new SplashAdManager();
        }
        return instance;
    }

    /**
     * isXiaomiFree is always false, so no splash service is loaded and splashAdService stays null.
     */
    public void loadSplashAdService(Context context, String channelName) {
        try {
            this.context = context;
            if (DataApplication.isXiaomiFree()) {
                Class<?> clazz = Class.forName("com.lordavia.ad.service.xiaomi.SplashAdService");
                // The loaded class must declare a (Context, String) constructor; a failure is
                // logged and leaves splashAdService unchanged.
                Constructor<?> constructor = clazz.getDeclaredConstructor(Context.class, String.class);
                constructor.setAccessible(true);
                splashAdService = (SplashAdProvider) constructor.newInstance(context, channelName);
            }
        } catch (Exception e) {
            Log.w("InterstitialAd", "load InterstitialAdServiceImpl failed!", e);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void showSplashAd(ViewGroup adContainer, SplashAdProvider.Callback callback) {
        // A null callback is allowed; in that case the missing-provider path returns without any
        // signal.
        if (splashAdService == null) {
            if (callback != null)
                callback.onError("no splash ad service");
            return;
        }
        splashAdService.showSplashAd(adContainer, callback);
    }
}
