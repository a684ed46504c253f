/*
 * Holds screen measurements (density, width and height in pixels, and title bar height) behind
 * plain getters and setters; every field is zero until its setter runs, and no setter checks its
 * input.
 */
package com.az.launcheralo.models;

public class SizePhoneModel {
    private float density;

    private float heightPixels;

    /**
     * The only whole-number measurement; the other three are floats.
     */
    private int titleBarHeight;

    private float widthPixels;

    public float getDensity() {
        return this.density;
    }

    public float getHeightPixels() {
        return this.heightPixels;
    }

    public int getTitleBarHeight() {
        return this.titleBarHeight;
    }

    public float getWidthPixels() {
        return this.widthPixels;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public void setHeightPixels(float heightPixels) {
        this.heightPixels = heightPixels;
    }

    public void setTitleBarHeight(int titleBarHeight) {
        this.titleBarHeight = titleBarHeight;
    }

    public void setWidthPixels(float widthPixels) {
        this.widthPixels = widthPixels;
    }
}
