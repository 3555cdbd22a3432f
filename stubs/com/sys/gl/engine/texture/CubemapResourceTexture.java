/** Stand-in for the 3D engine's cube-map texture: keeps the creator of its bitmap. */
package com.sys.gl.engine.texture;

import android.graphics.Bitmap;

public class CubemapResourceTexture extends O3DTexture {
    private final BitmapCreater creater;

    public CubemapResourceTexture(BitmapCreater creater) {
        this.creater = creater;
    }

    /** Makes the cube map's bitmap. */
    public abstract static class BitmapCreater {
        public BitmapCreater() {
        }

        public abstract Bitmap createBitmap();
    }
}
