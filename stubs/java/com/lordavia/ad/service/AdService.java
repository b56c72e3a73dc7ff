package com.lordavia.ad.service;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.lordavia.core.ad.AdInitializer;

/**
 * Plain stand-in for the ad network's SDK (ad services are not rebuilt here): initialize marks the
 * SDK initialised, and the other ad service stand-ins load no ad before that, as the SDK does.
 */
public class AdService implements AdInitializer {
    private static boolean initialized;

    AdService() {
    }

    @Override
    public void initialize(Application context, String channelName, Boolean debug) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * The view that stands in for an ad: a solid block with a readable label.
     */
    static TextView placeholder(Context context, String label, int color) {
        TextView view = new TextView(context);
        view.setText(label);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(color);
        view.setTextColor(Color.WHITE);
        return view;
    }
}
