/** Stand-in for the 3D engine's easing curves, under the names callers use for them. */
package com.sys.gl.engine.c3dengine.tween;

public final class Easing {
    public static final EasingMethod LINEAR = progress -> progress;
    public static final EasingMethod SMOOTH = progress -> progress * progress * (3 - 2 * progress);
    public static final EasingMethod STANDARD = progress -> 1 - (1 - progress) * (1 - progress);
    public static final EasingMethod DEFAULT = STANDARD;
    public static final EasingMethod ELASTIC = progress -> progress >= 1 ? 1
            : (float) (1 - Math.pow(2, -10 * progress) * Math.cos(progress * Math.PI * 3));
    public static final EasingMethod standard = STANDARD;
    public static final EasingMethod a = LINEAR;
    public static final EasingMethod f = STANDARD;
    public static final EasingMethod h = SMOOTH;
    public static final EasingMethod o = ELASTIC;

    private Easing() {
    }
}
