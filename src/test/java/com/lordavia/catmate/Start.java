/*
 * Prints what the started app would show on its screens, one line per item: the four native ads
 * with their view class and size, a splash ad error, the icon URL, a banner, and an interstitial.
 * DataApplication has been created and started from the manifest before this runs, so the managers
 * here see its SDK setup and preferences. Each ad can print "none" or "not shown" where the app
 * holds it back, so the output reflects the app's state rather than failing.
 */
package com.lordavia.catmate;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lordavia.catmate.ads.BannerAdManager;
import com.lordavia.catmate.ads.InterstitialAdManager;
import com.lordavia.catmate.ads.NativeAdManager;
import com.lordavia.catmate.ads.SplashAdManager;
import com.lordavia.catmate.application.DataApplication;
import com.lordavia.catmate.config.IconConfig;
import com.lordavia.core.ad.BannerAd;
import com.lordavia.core.ad.InterstitialAdProvider;
import com.lordavia.core.ad.model.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part: Robolectric creates and starts DataApplication from the manifest, and this asks
 * the started app for what its screens would, printing a line for each. Not a test; run it with
 * mvn -q test -Dtest=Start [-Dplacement=banner placement id]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        // The app context from the started application; it gives the dp sizes and builds the
        // splash container.
        Context app = DataApplication.getAppContext();
        print("splash native ad", NativeAdManager.splashNativeAd);
        print("fixed native ad", NativeAdManager.fixedNativeAd);
        print("list native ad", NativeAdManager.listNativeAd);
        print("large native ad", NativeAdManager.largeNativeAd);
        // A FrameLayout that is attached nowhere serves as the splash container; only an error
        // callback prints anything here.
        SplashAdManager.getInstance().showSplashAd(new FrameLayout(app),
                message -> System.out.println("splash ad: error: " + message));
        System.out.println("icon url: " + IconConfig.getIconUrl(app));

        // With no -Dplacement the id is empty, so a banner that loads prints empty quotes and no
        // label.
        String placement = System.getProperty("placement", "");
        BannerAd banner = BannerAdManager.getInstance().loadAd(app, null, placement);
        System.out.println("banner ad for '" + placement + "': "
                + (banner == null ? "none" : ((TextView) banner.getView()).getText()));

        InterstitialAdManager.getInstance().loadAd(null, new InterstitialAdProvider.Callback() {
            @Override
            public void onAdLoaded() {
                System.out.println("interstitial ad: loaded");
            }

            @Override
            public void onAdClosed() {
            }
        });
        // The interstitial service shows a loaded ad as a Toast and clears its loaded flag, so the
        // shadow's latest Toast tells whether anything was shown.
        InterstitialAdManager.getInstance().showAd(null);
        System.out.println("interstitial ad: "
                + (ShadowToast.getLatestToast() == null ? "not shown" : "shown: " + ShadowToast.getTextOfLatestToast()));
    }

    private static void print(String name, NativeAd ad) {
        View view = NativeAdManager.getInstance().getView(ad, null);
        System.out.println(name + ": " + (view == null ? "none" : view.getClass().getSimpleName() + " "
                + size(view.getLayoutParams().width) + " x " + size(view.getLayoutParams().height)));
    }

    /**
     * Negative layout sizes (MATCH_PARENT, WRAP_CONTENT) print as "screen"; otherwise pixels turn
     * back into dp, e.g. 1032 px at density 3 gives 344 dp.
     */
    private static String size(int px) {
        float density = DataApplication.getAppContext().getResources().getDisplayMetrics().density;
        return px < 0 ? "screen" : Math.round(px / density) + " dp";
    }
}
