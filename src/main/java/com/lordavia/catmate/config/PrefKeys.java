/*
 * Names the preferences file that the ad managers open, plus one stored key.
 */
package com.lordavia.catmate.config;

/**
 * 存储在preferences里面的一些配置key
 */
public final class PrefKeys {
    public static String prefsName = "PRE_DEFAULT";
    public static String showPageSwitchAdKey = "KEY_SHOW_PAGE_SWITCH_AD";
}
