/*
 * Mutable holder for one icon URL; the URL is null until setUrl is called.
 */
package com.lordavia.catmate.config;

public class IconInfo {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
