/**
 * Stand-in for the 3D engine's texture: keeps the bitmap it is given, or the creator that makes
 * it, and a texture handle; uploads nothing.
 */
package com.sys.gl.engine.texture;

import android.graphics.Bitmap;

import com.sys.gl.engine.vos.TextureElement;

public class O3DTexture {
    private Bitmap bitmap;
    private BitmapCreater creater;
    private final TextureElement element = new TextureElement(0);

    public O3DTexture() {
    }

    public O3DTexture(Bitmap bitmap) {
        a(bitmap);
    }

    public O3DTexture(BitmapCreater creater) {
        this.creater = creater;
    }

    /** Sets the bitmap. */
    public void a(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            element.setSize(bitmap.getWidth(), bitmap.getHeight());
        }
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmapCreater(BitmapCreater creater) {
        this.creater = creater;
    }

    public void setBitmapCreator(BitmapCreater creater) {
        setBitmapCreater(creater);
    }

    public void setCreator(BitmapCreater creater) {
        setBitmapCreater(creater);
    }

    /** Makes the bitmap from the creator when there is none yet. */
    public void prepare() {
        if (bitmap == null && creater != null) {
            a(creater.create());
        }
    }

    /** Drops the bitmap so the creator makes it again. */
    public void invalidate() {
        if (creater != null) {
            bitmap = null;
        }
    }

    /** Makes the bitmap again from the creator. */
    public void refresh() {
        invalidate();
        prepare();
    }

    /** Makes the bitmap again from the creator. */
    public void refreshTexture() {
        refresh();
    }

    /** Makes the bitmap again from the creator. */
    public void redraw() {
        refresh();
    }

    public boolean isReady() {
        return bitmap != null;
    }

    public TextureElement getElement() {
        return element;
    }

    /** Makes a texture's bitmap. */
    public abstract static class BitmapCreater {
        public BitmapCreater() {
        }

        public abstract Bitmap create();

        public boolean autoRecycle() {
            return true;
        }
    }
}
