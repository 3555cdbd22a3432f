/** Stand-in for the 3D engine's texture uploader: gives the handle an id and the bitmap's size; uploads nothing. */
package com.sys.gl.engine.texture;

import android.graphics.Bitmap;

import com.sys.gl.engine.vos.TextureElement;

public final class TextureManager {
    private static int nextId = 1;

    private TextureManager() {
    }

    public static synchronized void upload(TextureElement texture, Bitmap bitmap, boolean recycle) {
        if (texture.getTextureId() == 0) {
            texture.setTextureId(nextId++);
        }
        if (bitmap != null) {
            texture.setSize(bitmap.getWidth(), bitmap.getHeight());
        }
    }

    public static void loadTexture(TextureElement texture, Bitmap bitmap, boolean recycle) {
        upload(texture, bitmap, recycle);
    }

    /** Uploads a bitmap into a texture. */
    public static void a(TextureElement texture, Bitmap bitmap, boolean recycle) {
        upload(texture, bitmap, recycle);
    }
}
