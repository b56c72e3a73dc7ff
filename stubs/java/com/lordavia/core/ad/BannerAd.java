package com.lordavia.core.ad;

import android.view.View;

/**
 * Stand-in for the ad library's banner ad (the library can't be had here): holds the banner's view.
 */
public class BannerAd {
    private final View view;

    public BannerAd(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
