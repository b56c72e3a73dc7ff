package com.lordavia.core.ad;

import android.view.View;

import com.lordavia.core.ad.model.NativeAd;

/**
 * Stand-in for the ad library's native ad type (the library can't be had here).
 */
public interface NativeAdProvider {
    View getView(NativeAd ad, Callback callback);

    void loadAd(NativeAd ad);

    interface Callback {
        void onAdClicked();
    }
}
