/*
 * Application subclass whose onCreate stores the application context in a static field and then
 * sets up each ad manager in a fixed order. It also offers the version checks the ad managers
 * consult, a shared four-thread executor, and a per-instance flag with enable and disable methods.
 * getAppContext returns null until onCreate has run.
 */
package com.lordavia.catmate.application;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.lordavia.catmate.ads.BannerAdManager;
import com.lordavia.catmate.ads.InterstitialAdManager;
import com.lordavia.catmate.ads.InterstitialServiceLoader;
import com.lordavia.catmate.ads.NativeAdManager;
import com.lordavia.catmate.ads.SplashAdManager;
import com.lordavia.core.ad.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Application类
 */
public class DataApplication extends Application {

    public static int pageAdIndex = 0;
    public static int pageAdCount = 10;
    private static Handler handler;
    private static Context appContext;
    private static ExecutorService executor = Executors.newFixedThreadPool(4);
    private boolean flagEnabled = true;

    /**
     * Each version check compares two fixed strings, so its answer never changes between calls:
     * true here, false for isXiaomiFree and isHuaweiFree.
     */
    public static boolean isGooglePlayPro(){
        return "version_google_play_pro".equals("version_google_play_pro");
    }

    public static boolean isXiaomiFree(){
        return "version_google_play_pro".equals("version_xiaomi_free");
    }

    public static boolean isHuaweiFree(){
        return "version_google_play_pro".equals("version_huawei_free");
    }

    public static Context getAppContext(){
        return appContext;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    public void enableFlag() {
        flagEnabled = true;
    }

    public boolean isFlagEnabled() {
        return flagEnabled;
    }

    public void disableFlag(){
        flagEnabled = false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onCreate() {
        super.onCreate();
        Logger.setEnabled(false);

        handler = new Handler();
        // This has to be set before the first InterstitialAdManager.getInstance(), whose
        // constructor reads getAppContext().
        appContext = this;

        /*****************   广告初始化   *************************/
        InterstitialServiceLoader.getInstance().loadService();
        // initialize only forwards to the initializer that loadService just built, so the two
        // calls must stay in this order.
        InterstitialServiceLoader.getInstance().initialize(this, "", false);

        // 启动画面广告
        SplashAdManager.getInstance().loadSplashAdService(this, "");

        // 插屏广告
        InterstitialAdManager.getInstance().loadAdService(this, "");
        InterstitialAdManager.getInstance().destroy();

        // 本地广告
        NativeAdManager.getInstance().init(false, this);

        // Banner广告
        BannerAdManager.getInstance().loadBannerAdService(false, this);
    }

}
