/*
 * Checks that each of the app's four native ads gets a view of the right kind and size in px. It
 * also checks that a no-ad period leaves only the fixed ad and that a removal purchase leaves
 * none. The native services return null for any ad that has not loaded.
 */
package com.lordavia.catmate.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordavia.catmate.application.DataApplication;
import com.lordavia.catmate.config.PrefKeys;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeAdManagerTest {
    private final NativeAdManager manager = NativeAdManager.getInstance();

    /**
     * The preferences file the managers read; tests write the no-ad keys here before asking for
     * views.
     */
    private SharedPreferences prefs() {
        return DataApplication.getAppContext().getSharedPreferences(PrefKeys.prefsName, Context.MODE_PRIVATE);
    }

    @Test
    public void viewsGoToTheServiceOfTheirType() {
        // Sizes are compared in px, as the services turn dp into px by rounding dp times density.
        float density = DataApplication.getAppContext().getResources().getDisplayMetrics().density;
        TextView list = (TextView) manager.getView(NativeAdManager.listNativeAd, null);
        assertEquals("List ad", list.getText().toString());
        assertEquals(Math.round(NativeAdManager.listNativeAd.getWidth() * density), list.getLayoutParams().width);

        View splash = manager.getView(NativeAdManager.splashNativeAd, null);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, splash.getLayoutParams().height);

        // "Ad" is the label of the generic native placeholder, so the fixed ad uses the generic
        // service rather than a layout.
        TextView fixed = (TextView) manager.getView(NativeAdManager.fixedNativeAd, null);
        assertEquals("Ad", fixed.getText().toString());
        // The fixed ad is 280 x 80 dp, e.g. 840 x 240 px at density 3.
        assertEquals(Math.round(280 * density), fixed.getLayoutParams().width);
        assertEquals(Math.round(80 * density), fixed.getLayoutParams().height);
    }

    @Test
    public void noAdPeriodShowsOnlyTheFixedAd() {
        // An expiry one hour ahead starts the no-ad period.
        prefs().edit().putLong("KEY_NO_AD_EXPIRE", System.currentTimeMillis() + 3600000).commit();

        assertNotNull(manager.getView(NativeAdManager.fixedNativeAd, null));
        assertNull(manager.getView(NativeAdManager.listNativeAd, null));
        assertNull(manager.getView(NativeAdManager.largeNativeAd, null));
    }

    @Test
    public void removeAdPurchaseShowsNone() {
        // A bought removal hides every native ad, even the fixed and splash ones.
        prefs().edit().putBoolean("KEY_IS_BUY_REMOVE_AD", true).commit();

        assertNull(manager.getView(NativeAdManager.fixedNativeAd, null));
        assertNull(manager.getView(NativeAdManager.splashNativeAd, null));
    }
}
