package com.lordavia.core.ad;

/**
 * Stand-in for the ad library's interstitial ad type (the library can't be had here).
 */
public interface InterstitialAdProvider {
    void destroy();

    interface Callback {
        void onAdLoaded();

        void onAdClosed();
    }
}
