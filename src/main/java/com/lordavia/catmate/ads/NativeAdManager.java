/*
 * Keeps one native ad manager that holds two providers built by reflection in init, plus four
 * shared NativeAd slots that init creates and starts loading. Ads typed TYPE_FACEBOOK_ALL or
 * TYPE_FACEBOOK_SMALL go to facebookNativeAdService and all others go to nativeAdService, and
 * loadAd and getView both use this split. init must run before getView, because getView reads the
 * context that init stores. getView returns null when the matching provider is missing or the
 * no-ads preferences block the ad.
 */
package com.lordavia.catmate.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.lordavia.catmate.R;
import com.lordavia.catmate.application.DataApplication;
import com.lordavia.catmate.config.PrefKeys;
import com.lordavia.core.ad.NativeAdProvider;
import com.lordavia.core.ad.model.NativeAd;

import java.lang.reflect.Constructor;

/**
 * 本地广告管理器
 */

public class NativeAdManager implements NativeAdProvider {
    private static NativeAdManager instance;
    public static boolean enabled = true;
    /**
     * The four slots are assigned only by createAds, so they stay null until init has run.
     */
    public static NativeAd splashNativeAd;
    public static NativeAd largeNativeAd;
    public static NativeAd fixedNativeAd;
    public static NativeAd listNativeAd;

    private NativeAdProvider nativeAdService;
    private NativeAdProvider facebookNativeAdService;
    private Context context;

    private NativeAdManager() {
    }

    public static final synchronized NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }
        return instance;
    }

    /**
     * 创建广告内容
     * @param context
     */
    @SuppressWarnings("deprecation")
    private void createAds(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int topMargin = context.getResources().getDimensionPixelSize(R.dimen.splash_ad_margin_top);
        int height = (int) ((dm.heightPixels - topMargin - 2) / dm.density + 0.5);
        int width = 280;
        if (height < 250) {
        }
        if(DataApplication.isXiaomiFree() || DataApplication.isHuaweiFree()){
            // 小米版本和华为版本，小图广告宽度为屏幕宽度减去边距。
            width = dm.widthPixels - context.getResources().getDimensionPixelSize(R.dimen.list_ad_margin);
        }else {
            // Screen width in dp is rounded by adding 0.5 before the int cast, clamped to
            // 280..1200 and then reduced by 16: a 1080 px screen at density 2.625 gives 411.43 +
            // 0.5, truncated to 411, so 395. In the other branch width stays in pixels.
            width = (int) (dm.widthPixels / dm.density + 0.5);
            if (width < 280)
                width = 280;
            else if (width > 1200)
                width = 1200;

            width -= 16;
        }

        // Each slot starts loading as soon as it is created. The splash and list slots are given a
        // layout and one of the TYPE_FACEBOOK types, which loadAd and getView route to
        // facebookNativeAdService.
        splashNativeAd = new NativeAd("", 0, 0);
        splashNativeAd.setLayout(R.layout.native_splash_facebook_ad, NativeAd.Type.TYPE_FACEBOOK_ALL);
        loadAd(splashNativeAd);
        // The fixed slot is always 280 by 80, whatever the screen width.
        fixedNativeAd = new NativeAd("", 280, 80);
        loadAd(fixedNativeAd);
        listNativeAd = new NativeAd("", width, 80);
        listNativeAd.setLayout(R.layout.list_ad_small_view, NativeAd.Type.TYPE_FACEBOOK_SMALL);
        loadAd(listNativeAd);
        largeNativeAd = new NativeAd("", width, 132);
        loadAd(largeNativeAd);
    }

    @Override
    public View getView(final NativeAd ad, NativeAdProvider.Callback callback) {
        SharedPreferences prefs = context.getSharedPreferences(PrefKeys.prefsName, Context.MODE_PRIVATE);
        if (!prefs.getBoolean("KEY_IS_BUY_REMOVE_AD", false)) {
            long certSupportTime = prefs.getLong("KEY_NO_AD_EXPIRE", -1);
            // 固定广告部分，不受免广告期的影响。
            if (fixedNativeAd == ad || certSupportTime == -1 || System.currentTimeMillis() >= certSupportTime) {
                if (ad.getType() == NativeAd.Type.TYPE_FACEBOOK_ALL
                        || ad.getType() == NativeAd.Type.TYPE_FACEBOOK_SMALL) {
                    if (facebookNativeAdService != null) {
                        return facebookNativeAdService.getView(ad, callback);
                    }
                } else {
                    if (nativeAdService != null) {
                        return nativeAdService.getView(ad, callback);
                    }
                }
            }
        }
        //如果是用户已经购买了无广告体验，直接返回空。
        return null;
    }

    @Override
    public void loadAd(NativeAd ad) {
        if (ad.getType() == NativeAd.Type.TYPE_FACEBOOK_ALL
                || ad.getType() == NativeAd.Type.TYPE_FACEBOOK_SMALL) {
            if (facebookNativeAdService != null) {
                facebookNativeAdService.loadAd(ad);
            }
        } else {
            if (nativeAdService != null) {
                nativeAdService.loadAd(ad);
            }
        }
    }

    @SuppressWarnings("deprecation")
    public void init(boolean googleAdChannel, Context context) {
        this.context = context;
        try {
            String className = "com.lordavia.ad.service.NativeAdService";
            if (DataApplication.isXiaomiFree()) {
                className = "com.lordavia.ad.service.xiaomi.NativeAdService";
            }
            Class<?> clazz = Class.forName(className);
            Constructor<?> constructor = clazz.getDeclaredConstructor(Boolean.class, Context.class);
            constructor.setAccessible(true);
            nativeAdService = (NativeAdProvider) constructor.newInstance(googleAdChannel, context);
        } catch (Exception e) {
            Log.w("LordaviaNativeAd", "load NativeAdService failed!", e);
        }
        // This second try block is separate so that a failure building the first provider does not
        // stop this one, and createAds still runs after both.
        try {
            // 除小米版本外，加载Facebook本地广告服务。
            if (!DataApplication.isXiaomiFree()) {
                Class<?> clazz = Class.forName("com.lordavia.ad.service.facebookad.NativeAdService");
                Constructor<?> constructor = clazz.getDeclaredConstructor(Boolean.class, Context.class);
                constructor.setAccessible(true);
                facebookNativeAdService = (NativeAdProvider) constructor.newInstance(googleAdChannel, context);
            }
        } catch (Exception e) {
            Log.w("LordaviaNativeAd", "load FacebookNativeAdService failed!", e);
        }

        // createAds calls loadAd, so it has to run after both providers are assigned; a slot whose
        // provider is still null is not loaded here.
        createAds(context);
    }

}
