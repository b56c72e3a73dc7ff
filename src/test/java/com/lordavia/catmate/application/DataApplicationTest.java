/*
 * Runs on a 360 x 640 dp xxhdpi screen to check the started app. The app context must be the
 * Robolectric application, the list and large native ads must be 344 dp wide, and all four native
 * ads must have loaded.
 */
package com.lordavia.catmate.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.lordavia.catmate.ads.NativeAdManager;
import com.lordavia.core.ad.model.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DataApplicationTest {

    @Test
    public void startSetsTheContextAndLoadsTheFourNativeAds() {
        assertSame(RuntimeEnvironment.getApplication(), DataApplication.getAppContext());
        // 344 dp is the width the app gives the list and large ads on this 360 dp-wide screen.
        assertEquals(344, NativeAdManager.listNativeAd.getWidth());
        assertEquals(344, NativeAdManager.largeNativeAd.getWidth());
        for (NativeAd ad : new NativeAd[] {NativeAdManager.splashNativeAd, NativeAdManager.fixedNativeAd,
                NativeAdManager.listNativeAd, NativeAdManager.largeNativeAd}) {
            // A view is non-null only for an ad that has loaded, so this proves the SDK was set up
            // before the loads.
            assertNotNull(NativeAdManager.getInstance().getView(ad, null));
        }
    }
}
