/*
 * Plain pair of public float fields for a width and a height.
 */
package com.lordavia.catmate.config;

public class Size {
    public float width;
    public float height;
}
