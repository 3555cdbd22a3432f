/** Stand-in for the 3D engine's texture made from a drawable resource: decodes it on load and keeps its size. */
package com.sys.gl.engine.texture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ResourceTexture extends RenewableTexture {
    private final Context context;
    private final int resId;

    public ResourceTexture(Context context, int resId) {
        super(1);
        this.context = context;
        this.resId = resId;
    }

    public static ResourceTexture a(Context context, int resId) {
        return load(context, resId, true);
    }

    public static ResourceTexture a(Context context, int resId, boolean now) {
        return load(context, resId, now);
    }

    public static ResourceTexture load(Context context, int resId) {
        return load(context, resId, true);
    }

    public static ResourceTexture load(Context context, int resId, boolean now) {
        ResourceTexture texture = new ResourceTexture(context, resId);
        if (now) {
            texture.c();
        }
        return texture;
    }

    public static ResourceTexture create(Context context, int resId, boolean now) {
        return load(context, resId, now);
    }

    @Override
    public void onLoad() {
        if (getBitmap() == null && context != null && resId != 0) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            if (bitmap != null) {
                onLoaded(bitmap);
            }
        }
    }

    public int bitmapWidth() {
        return getWidth();
    }

    public int bitmapHeight() {
        return getHeight();
    }

    /** The width. */
    public float R_() {
        return getWidth();
    }

    /** The height. */
    public float S_() {
        return getHeight();
    }

    /** The texture id. */
    public int k() {
        return getElement().getTextureId();
    }
}
