package com.lordavia.ad.service.facebookad;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lordavia.core.ad.model.NativeAd;

/**
 * Plain stand-in for the ad network's native ads in the app's own layouts (ad services are not
 * rebuilt here): loads as the generic service does, and a loaded ad's view is its layout inflated,
 * sized to the ad's width and height in dp where these are not 0.
 */
public class NativeAdService extends com.lordavia.ad.service.NativeAdService {

    NativeAdService(Boolean googleAdChannel, Context context) {
        super(googleAdChannel, context);
    }

    @Override
    protected View createView(NativeAd ad) {
        // Inflated against a parent, so that the layout keeps its own size.
        View view = LayoutInflater.from(context).inflate(ad.getLayout(), new FrameLayout(context), false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (ad.getWidth() != 0) {
            params.width = dp(ad.getWidth());
        }
        if (ad.getHeight() != 0) {
            params.height = dp(ad.getHeight());
        }
        return view;
    }
}
