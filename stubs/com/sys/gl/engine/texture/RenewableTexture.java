/**
 * Stand-in for the 3D engine's reloadable texture: keeps its size and loaded bitmap; its load
 * hooks are for subclasses.
 */
package com.sys.gl.engine.texture;

import android.graphics.Bitmap;

import com.sys.gl.engine.vos.TextureElement;

public class RenewableTexture extends O3DTexture {
    protected final TextureElement texture = getElement();
    /** The texture handle, under its short name. */
    protected final TextureElement o = texture;
    private final int type;
    private int width;
    private int height;

    public RenewableTexture(int type) {
        this.type = type;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
        getElement().setSize(width, height);
    }

    public void setHeight(int height) {
        this.height = height;
        getElement().setSize(width, height);
    }

    public void setBitmap(Bitmap bitmap) {
        a(bitmap);
    }

    @Override
    public void a(Bitmap bitmap) {
        super.a(bitmap);
        if (bitmap != null) {
            setWidth(bitmap.getWidth());
            setHeight(bitmap.getHeight());
        }
    }

    /** Loads the texture. */
    public void c() {
        onLoad();
    }

    public void load() {
        onLoad();
    }

    public void onLoad() {
    }

    public void onLoaded(Bitmap bitmap) {
        a(bitmap);
    }

    public void onLoadFailed(Exception error) {
    }

    public void upload() {
    }
}
