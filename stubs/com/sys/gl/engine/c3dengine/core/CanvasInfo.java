/**
 * Stand-in for the 3D engine's screen metrics: the display's size and density, and conversions
 * from density-independent and design units to the scene's pixel units (several under the short
 * names callers use).
 */
package com.sys.gl.engine.c3dengine.core;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class CanvasInfo {
    private static final DisplayMetrics METRICS = Resources.getSystem().getDisplayMetrics();

    public static float density = METRICS.density;
    public static float width = METRICS.widthPixels;
    public static float height = METRICS.heightPixels;
    public static int screenWidth = METRICS.widthPixels;
    public static int screenHeight = METRICS.heightPixels;
    /** The density. */
    public static float c = METRICS.density;
    /** The texture slip, a fraction of the width. */
    public static float e = 0f;
    /** The width. */
    public static float k = METRICS.widthPixels;
    /** The width. */
    public static float m = METRICS.widthPixels;
    /** The height. */
    public static float n = METRICS.heightPixels;
    /** Mesh divisions across. */
    public static int s = 16;
    /** Mesh divisions down. */
    public static int t = 16;

    private CanvasInfo() {
    }

    public static float dpToPx(float dp) {
        return dp * density;
    }

    public static int dpToPxInt(int dp) {
        return Math.round(dp * density);
    }

    public static float dpToPxPrecise(float dp) {
        return dp * density;
    }

    /** Density-independent to scene units. */
    public static float a(float dp) {
        return dpToPx(dp);
    }

    /** Density-independent to scene units. */
    public static float b(float dp) {
        return dpToPx(dp);
    }

    /** Density-independent to scene units. */
    public static float d(float dp) {
        return dpToPx(dp);
    }

    public static float fromDensityPixels(float dp) {
        return dpToPx(dp);
    }

    public static float fromDesignPixels(float px) {
        return dpToPx(px);
    }

    public static float fromPixels(float px) {
        return px;
    }

    public static float toSceneUnits(float px) {
        return px;
    }

    public static float scale(float dp) {
        return dpToPx(dp);
    }

    public static float scaleSize(float px) {
        return px;
    }

    public static float scaleText(float sp) {
        return sp * METRICS.scaledDensity;
    }

    public static float scaleToSceneUnits(float dp) {
        return dpToPx(dp);
    }
}
