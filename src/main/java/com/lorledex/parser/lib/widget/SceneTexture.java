package com.lorledex.parser.lib.widget;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/** Bitmaps loaded as textures for 3D theme scenes; all are freed together when a theme is destroyed. */
public class SceneTexture {
    private static final List<SceneTexture> textures = new ArrayList<>();

    private Bitmap bitmap;

    public SceneTexture(Bitmap bitmap) {
        this.bitmap = bitmap;
        synchronized (textures) {
            textures.add(this);
        }
    }

    public void release() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }

    public static void releaseAll() {
        synchronized (textures) {
            for (SceneTexture texture : textures) {
                texture.release();
            }
            textures.clear();
        }
    }
}
