package com.lordavia.core.ad;

import android.view.ViewGroup;

/**
 * Stand-in for the ad library's splash ad type (the library can't be had here).
 */
public interface SplashAdProvider {
    void showSplashAd(ViewGroup adContainer, Callback callback);

    interface Callback {
        void onError(String message);
    }
}
