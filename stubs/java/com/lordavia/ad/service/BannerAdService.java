package com.lordavia.ad.service;

import android.content.Context;

import com.lordavia.core.ad.BannerAd;
import com.lordavia.core.ad.BannerAdProvider;

/**
 * Plain stand-in for the ad network's banner ads (ad services are not rebuilt here): once the SDK
 * is initialised, a banner is a placeholder view that shows its placement id.
 */
public class BannerAdService implements BannerAdProvider {

    BannerAdService(Boolean googleAdChannel, Context context) {
    }

    @Override
    public BannerAd loadAd(Context context, Callback callback, String placementId) {
        if (!AdService.isInitialized()) {
            return null;
        }
        BannerAd ad = new BannerAd(AdService.placeholder(context, placementId, 0xFF6A1B9A));
        if (callback != null) {
            callback.onAdLoaded();
        }
        return ad;
    }
}
