/** Stand-in for the 3D engine's texture drawn from a bitmap the caller sets; uploads nothing. */
package com.sys.gl.engine.texture;

import android.graphics.Bitmap;

import com.sys.gl.engine.context.RenderContext;

public class CustomBitmapTexture extends O3DTexture {
    public CustomBitmapTexture() {
    }

    public void setBitmap(Bitmap bitmap) {
        setBitmap(bitmap, false);
    }

    public void setBitmap(Bitmap bitmap, boolean recycleOld) {
        Bitmap old = getBitmap();
        a(bitmap);
        if (recycleOld && old != null && old != bitmap && !old.isRecycled()) {
            old.recycle();
        }
    }

    public boolean hasBitmap() {
        return getBitmap() != null && !getBitmap().isRecycled();
    }

    public boolean hasTexture() {
        return hasBitmap();
    }

    public int getTextureWidth() {
        return getBitmap() == null ? 0 : getBitmap().getWidth();
    }

    public void reload() {
        invalidate();
        prepare();
    }

    public void draw(RenderContext context) {
    }

    public void onBitmapUploaded(Bitmap bitmap) {
    }

    public void onTextureInvalidated() {
    }
}
