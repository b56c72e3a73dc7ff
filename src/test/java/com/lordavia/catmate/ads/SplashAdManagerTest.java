/*
 * Checks that a splash request without a splash service reports one error right away and adds
 * nothing to the container, and that a null callback is accepted.
 */
package com.lordavia.catmate.ads;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import com.lordavia.catmate.application.DataApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashAdManagerTest {

    @Test
    public void withoutSplashServiceCallsBackErrorAtOnce() {
        FrameLayout container = new FrameLayout(DataApplication.getAppContext());
        List<String> errors = new ArrayList<>();

        // The first call collects its error message in the list.
        SplashAdManager.getInstance().showSplashAd(container, errors::add);
        // A null callback must not throw; it adds no error to the list.
        SplashAdManager.getInstance().showSplashAd(container, null);

        assertEquals(1, errors.size());
        assertEquals(0, container.getChildCount());
    }
}
