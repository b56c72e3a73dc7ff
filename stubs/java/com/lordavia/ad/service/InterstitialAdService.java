package com.lordavia.ad.service;

import android.content.Context;
import android.widget.Toast;

import com.lordavia.core.ad.ContextInterstitialAdProvider;

/**
 * Plain stand-in for the ad network's interstitial ads (ad services are not rebuilt here): once
 * the SDK is initialised, one ad loads at a time, and showing it is a placeholder Toast that uses it up.
 */
public class InterstitialAdService implements ContextInterstitialAdProvider {
    private final Context context;
    private boolean loaded;

    InterstitialAdService(Context context, String channelName) {
        this.context = context;
    }

    @Override
    public void loadAd(Callback callback) {
        if (!AdService.isInitialized()) {
            return;
        }
        loaded = true;
        if (callback != null) {
            callback.onAdLoaded();
        }
    }

    /**
     * Shows nothing when no ad is loaded.
     */
    @Override
    public void showAd() {
        if (loaded) {
            loaded = false;
            Toast.makeText(context, "Interstitial ad", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Calls back onAdClosed also when there was nothing to show, so the caller is not left waiting.
     */
    @Override
    public void showAdWithCallback(Callback callback) {
        showAd();
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    @Override
    public void destroy() {
        loaded = false;
    }
}
