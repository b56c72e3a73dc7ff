package com.lordavia.core.ad.model;

/**
 * Stand-in for the ad library's native ad (the library can't be had here): its size in dp, and a
 * layout with its type, set only for ads shown in their own layout.
 */
public class NativeAd {
    public enum Type { TYPE_FACEBOOK_ALL, TYPE_FACEBOOK_SMALL }

    private final int width;
    private final int height;
    private int layout;
    private Type type;

    public NativeAd(String placementId, int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void setLayout(int layoutId, Type type) {
        this.layout = layoutId;
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getLayout() {
        return layout;
    }
}
