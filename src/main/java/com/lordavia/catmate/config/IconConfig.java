/*
 * Lazily builds one IconInfo whose URL is chosen by a fixed string test, and caches it in a
 * singleton so later getIconUrl calls return the same object. The first Context passed to
 * getInstance is the one kept, and later contexts are ignored.
 */
package com.lordavia.catmate.config;

import android.content.Context;

/**
 * 图标地址配置类
 */
public class IconConfig {
    private static IconConfig instance;
    private static String lastUpdateTimeKey = "_config_last_update_time";
    private Context context;
    private IconInfo iconInfo;
    public IconConfig(Context context){
        this.context = context;
    }

    public static final IconConfig getInstance(Context context) {
        if (instance == null) {
            instance = new IconConfig(context);
        }
        return instance;
    }

    private IconInfo createIconInfo(){
        IconInfo iconInfo = new IconInfo();
        // startsWith on two literals gives false, so the else branch is taken on every call.
        if("version_google_play_pro".startsWith("version_google_play_free")) {
            iconInfo.setUrl("http://www.icon-host.example:8180/CatToys/icon_free.png");
        }else{
            iconInfo.setUrl("http://www.icon-host.example:8180/CatToys/icon_pro.png");
        }
        return iconInfo;
    }

    public static final String getIconUrl(Context context){
        return getInstance(context).getIconInfo().getUrl();
    }

    public synchronized IconInfo getIconInfo(){
        if(iconInfo == null){
            iconInfo = createIconInfo();
        }
        return iconInfo;
    }

}
