/**
 * Stand-in for the 3D engine's colour value: red, green, blue and alpha from 0 to 255, the same
 * as fractions (redF, ...) and as one ARGB int; its own methods keep the three forms in step.
 */
package com.sys.gl.engine.vos;

public class Color4 {
    public int red = 255;
    public int green = 255;
    public int blue = 255;
    public int alpha = 255;
    public float redF = 1f;
    public float greenF = 1f;
    public float blueF = 1f;
    public float alphaF = 1f;
    public int argb = 0xffffffff;

    public Color4() {
    }

    public Color4(int red, int green, int blue, int alpha) {
        setAll(red, green, blue, alpha);
    }

    public Color4(int argb) {
        set(argb);
    }

    public Color4(Color4 other) {
        setAll(other.red, other.green, other.blue, other.alpha);
    }

    public void set(int argb) {
        setAll((argb >> 16) & 0xff, (argb >> 8) & 0xff, argb & 0xff, (argb >>> 24) & 0xff);
    }

    public void setAll(int red, int green, int blue, int alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
        refresh();
    }

    /** Sets red, green and blue from fractions of 1. */
    public void setRgb(float red, float green, float blue) {
        setAll(Math.round(red * 255), Math.round(green * 255), Math.round(blue * 255), alpha);
    }

    public void setAlpha(int alpha) {
        setAll(red, green, blue, alpha);
    }

    private void refresh() {
        redF = red / 255f;
        greenF = green / 255f;
        blueF = blue / 255f;
        alphaF = alpha / 255f;
        argb = (clamp(alpha) << 24) | (clamp(red) << 16) | (clamp(green) << 8) | clamp(blue);
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    public boolean sameColorAs(Color4 other) {
        return red == other.red && green == other.green && blue == other.blue && alpha == other.alpha;
    }
}
