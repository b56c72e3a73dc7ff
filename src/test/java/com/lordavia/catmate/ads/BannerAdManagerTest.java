/*
 * Checks that the banner manager returns a banner labelled with its placement. It also checks that
 * the manager returns none while the no-ad expiry time in the app preferences lies ahead or once
 * removal has been bought. Each case writes the preference first and then calls loadAd again.
 */
package com.lordavia.catmate.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.lordavia.catmate.application.DataApplication;
import com.lordavia.catmate.config.PrefKeys;
import com.lordavia.core.ad.BannerAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerAdManagerTest {
    private final Context context = DataApplication.getAppContext();
    private final BannerAdManager manager = BannerAdManager.getInstance();

    @Test
    public void bannerShowsItsPlacement() {
        // The banner service labels its view with the placement id, so the text shows which
        // placement was asked for.
        BannerAd ad = manager.loadAd(context, null, "home_banner");

        assertEquals("home_banner", ((TextView) ad.getView()).getText().toString());
    }

    @Test
    public void noBannerWhileInNoAdPeriodOrBought() {
        SharedPreferences prefs = context.getSharedPreferences(PrefKeys.prefsName, Context.MODE_PRIVATE);
        // An expiry one hour (3600000 ms) ahead puts the app in its no-ad period.
        prefs.edit().putLong("KEY_NO_AD_EXPIRE", System.currentTimeMillis() + 3600000).commit();
        assertNull(manager.loadAd(context, null, "home_banner"));

        // An expiry 1 ms in the past ends the period, so a banner must come back.
        prefs.edit().putLong("KEY_NO_AD_EXPIRE", System.currentTimeMillis() - 1).commit();
        assertNotNull(manager.loadAd(context, null, "home_banner"));

        // The bought flag blocks banners even though the period has ended.
        prefs.edit().putBoolean("KEY_IS_BUY_REMOVE_AD", true).commit();
        assertNull(manager.loadAd(context, null, "home_banner"));
    }
}
