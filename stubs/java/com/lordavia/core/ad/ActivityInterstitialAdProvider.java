package com.lordavia.core.ad;

import android.app.Activity;

/**
 * Stand-in for the ad library's activity-based interstitial ad type (the library can't be had here).
 */
public interface ActivityInterstitialAdProvider extends InterstitialAdProvider {
    void resumeAd(Activity activity);

    void loadAd(Activity activity, Callback callback);

    void showAd(Activity activity);

    void showAdWithCallback(Activity activity);
}
