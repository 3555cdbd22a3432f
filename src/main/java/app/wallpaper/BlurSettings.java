package app.wallpaper;

import android.content.res.Resources;

/** A text shadow over the wallpaper: radius and offsets in dp (made pixels by scale()), and its colour. */
public class BlurSettings {
    private final float baseRadius;
    private final float baseDx;
    private final float baseDy;
    public float radius;
    public float dx;
    public float dy;
    public final int color;

    public BlurSettings(float radius, float dx, float dy, int color) {
        this.baseRadius = radius;
        this.baseDx = dx;
        this.baseDy = dy;
        this.color = color;
        scale();
    }

    /** Recomputes the pixel sizes for the screen's density. */
    public void scale() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        radius = baseRadius * density;
        dx = baseDx * density;
        dy = baseDy * density;
    }
}
