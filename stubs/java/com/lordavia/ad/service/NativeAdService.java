package com.lordavia.ad.service;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.lordavia.core.ad.NativeAdProvider;
import com.lordavia.core.ad.model.NativeAd;

import java.util.HashSet;
import java.util.Set;

/**
 * Plain stand-in for the ad network's native ads (ad services are not rebuilt here): an ad loads
 * once the SDK is initialised, and a loaded ad's view is a placeholder of the ad's size in dp.
 */
public class NativeAdService implements NativeAdProvider {
    protected final Context context;
    private final Set<NativeAd> loaded = new HashSet<>();

    protected NativeAdService(Boolean googleAdChannel, Context context) {
        this.context = context;
    }

    @Override
    public void loadAd(NativeAd ad) {
        if (AdService.isInitialized()) {
            loaded.add(ad);
        }
    }

    /**
     * Null for an ad that has not loaded. A click on the view calls back onAdClicked.
     */
    @Override
    public View getView(NativeAd ad, final Callback callback) {
        if (!loaded.contains(ad)) {
            return null;
        }
        View view = createView(ad);
        if (callback != null) {
            view.setOnClickListener(v -> callback.onAdClicked());
        }
        return view;
    }

    protected View createView(NativeAd ad) {
        View view = AdService.placeholder(context, "Ad", 0xFFE65100);
        view.setLayoutParams(new ViewGroup.LayoutParams(dp(ad.getWidth()), dp(ad.getHeight())));
        return view;
    }

    protected int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
