/*
 * Checks that IconConfig gives the fixed pro icon URL from the app context.
 */
package com.lordavia.catmate.config;

import static org.junit.Assert.assertEquals;

import com.lordavia.catmate.application.DataApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IconConfigTest {

    @Test
    public void givesTheProIconUrl() {
        assertEquals("http://www.icon-host.example:8180/CatToys/icon_pro.png",
                IconConfig.getIconUrl(DataApplication.getAppContext()));
    }
}
