/*
 * Checks how the interstitial manager passes loads and shows through to the ad service. Shows are
 * counted as Toasts, because the service shows a loaded ad as one Toast and then clears its loaded
 * flag.
 */
package com.lordavia.catmate.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lordavia.catmate.application.DataApplication;
import com.lordavia.catmate.config.PrefKeys;
import com.lordavia.core.ad.InterstitialAdProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    private final InterstitialAdManager manager = InterstitialAdManager.getInstance();

    /**
     * One test, as the manager keeps the preferences of the first app that the JVM starts.
     */
    @Test
    public void loadedAdShowsOnceAndNotWhenBoughtButWithCallback() {
        // One load followed by two shows gives one Toast, since the first show uses up the loaded
        // ad.
        manager.loadAd(null, null);
        manager.showAd(null);
        manager.showAd(null);
        assertEquals(1, ShadowToast.shownToastCount());

        DataApplication.getAppContext().getSharedPreferences(PrefKeys.prefsName, Context.MODE_PRIVATE)
                .edit().putBoolean("KEY_IS_BUY_REMOVE_AD", true).commit();
        // A one-element array lets the anonymous callback record the close.
        final boolean[] closed = {false};
        manager.loadAd(null, null);

        // Once removal is bought, a plain show must leave the Toast count at 1.
        manager.showAd(null);
        assertEquals(1, ShadowToast.shownToastCount());

        // Showing with a callback still reaches the service (a second Toast) and closes through
        // onAdClosed, even after the purchase.
        manager.showAdWithCallback(null, new InterstitialAdProvider.Callback() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                closed[0] = true;
            }
        });
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(closed[0]);
    }
}
