package com.lordavia.core.ad;

import android.content.Context;

/**
 * Stand-in for the ad library's banner ad type (the library can't be had here).
 */
public interface BannerAdProvider {
    BannerAd loadAd(Context context, Callback callback, String placementId);

    interface Callback {
        void onAdLoaded();
    }
}
