/** Stand-in for the GL toolkit's blurred-wallpaper drawable: a framework drawable tied to the wallpaper texture info; draws nothing. */
package com.sys.gl.graphics.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class BlurTextureDrawable extends Drawable {
    private final WallpaperTextureInfo info;
    private int alpha = 255;

    public BlurTextureDrawable(WallpaperTextureInfo info) {
        this.info = info;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** Where the shared wallpaper texture stands. */
    public static class WallpaperTextureInfo {
        /** The shared wallpaper texture. */
        public com.sys.gl.engine.texture.CustomBitmapTexture texture;
        /** Set when the texture was lost and must be uploaded again. */
        public boolean invalidated;

        public WallpaperTextureInfo() {
        }

        /** Draws the wallpaper texture in the given render context (the stand-in draws nothing). */
        public void draw(com.sys.gl.engine.command.context.TextureModelRenderContext context) {
            invalidated = false;
        }
    }
}
