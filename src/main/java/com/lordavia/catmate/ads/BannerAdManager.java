/*
 * Keeps one process-wide banner manager that forwards banner requests to a provider built by
 * reflection. loadBannerAdService must run first to fill that provider, and until it succeeds
 * loadAd returns null. The stored preferences are checked again on every loadAd call, so a no-ads
 * purchase or a new expiry time takes effect on the next request.
 */
package com.lordavia.catmate.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.lordavia.catmate.application.DataApplication;
import com.lordavia.catmate.config.PrefKeys;
import com.lordavia.core.ad.BannerAd;
import com.lordavia.core.ad.BannerAdProvider;

import java.lang.reflect.Constructor;

/**
 * 显示Banner广告服务
 */

public class BannerAdManager implements BannerAdProvider {
    /**
     * Set only by loadBannerAdService; while null, every loadAd returns null even when ads are
     * allowed.
     */
    private BannerAdProvider service;
    private static BannerAdManager instance;

    private BannerAdManager() {
    }

    @SuppressWarnings("deprecation")
    public static final synchronized BannerAdManager getInstance() {
        if (instance == null) {
            instance = new BannerAdManager();
        }
        return instance;
    }


    @SuppressWarnings("deprecation")
    @Override
    public BannerAd loadAd(Context context, BannerAdProvider.Callback callback, String placementId) {

        // 如果用户已经购买了免广告，就不显示广告了。
        SharedPreferences prefs = context.getSharedPreferences(PrefKeys.prefsName, Context.MODE_PRIVATE);
        if(!prefs.getBoolean("KEY_IS_BUY_REMOVE_AD", false)){
            // 免广告期内不展示广告
            long certSupportTime = prefs.getLong("KEY_NO_AD_EXPIRE", -1);
            // KEY_NO_AD_EXPIRE holds a time in epoch milliseconds, and -1, the default for a
            // missing key, means there is no ad-free period. With an expiry of 1000, a request at
            // 999 gets null and a request at 1000 reaches the provider.
            if (certSupportTime == -1 || System.currentTimeMillis() >= certSupportTime){

                if (!"version_google_play_pro".equals("version_xiaomi_free")) {
                }
                if (service != null) {
                    return service.loadAd(context, callback, placementId);
                }
            }
        }

        /* 如果是用户已经购买了无广告体验，直接返回空。*/
        return null;
    }

    public void loadBannerAdService(boolean googleAdChannel, Context context) {
        try {
            String className = "com.lordavia.ad.service.BannerAdService";
            if (DataApplication.isXiaomiFree()) {
                className = "com.lordavia.ad.service.xiaomi.BannerAdService";
            }
            // The class is found by name at run time; a missing class or a failing constructor
            // ends in the catch and leaves service as it was.
            Class<?> clazz = Class.forName(className);
            Constructor<?> constructor = clazz.getDeclaredConstructor(Boolean.class, Context.class);
            constructor.setAccessible(true);
            service = (BannerAdProvider) constructor.newInstance(googleAdChannel, context);
        } catch (Exception e) {
            Log.w("BannerAd", "load BannerAdService failed!", e);
        }
    }
}
