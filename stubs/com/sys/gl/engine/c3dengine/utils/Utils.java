/** Stand-in for the 3D engine's helpers: bitmap decoding and coordinate conversion. */
package com.sys.gl.engine.c3dengine.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sys.gl.engine.c3dengine.primitives.Object3d;

public final class Utils {
    private Utils() {
    }

    public static Bitmap decodeResource(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    public static Bitmap decodeBitmap(Context context, int resId) {
        return decodeResource(context, resId);
    }

    /** Decodes a resource (the overlay menu's page art). */
    public static Bitmap loadBitmap(Context context, int resId) {
        return decodeResource(context, resId);
    }

    /** Decodes a resource. */
    public static Bitmap a(Context context, int resId) {
        return decodeResource(context, resId);
    }

    /** Turns view coordinates into the scene's, origin at the centre and y up. */
    public static float[] toGlCoordinates(float x, float y) {
        android.util.DisplayMetrics metrics = android.content.res.Resources.getSystem().getDisplayMetrics();
        return new float[] {x - metrics.widthPixels / 2f, metrics.heightPixels / 2f - y};
    }

    /** Adds a quad face to a mesh; the stand-in keeps no faces. */
    public static void addQuad(Object3d mesh, int a, int b, int c, int d) {
    }
}
