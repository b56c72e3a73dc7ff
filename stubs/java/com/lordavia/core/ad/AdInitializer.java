package com.lordavia.core.ad;

import android.app.Application;

/**
 * Stand-in for the ad library's SDK initialiser type (the library can't be had here).
 */
public interface AdInitializer {
    void initialize(Application context, String channelName, Boolean debug);
}
