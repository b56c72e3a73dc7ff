package com.lordavia.core.ad;

/**
 * Stand-in for the ad library's context-based interstitial ad type (the library can't be had here).
 */
public interface ContextInterstitialAdProvider extends InterstitialAdProvider {
    void loadAd(Callback callback);

    void showAd();

    void showAdWithCallback(Callback callback);
}
