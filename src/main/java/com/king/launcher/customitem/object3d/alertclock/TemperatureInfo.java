/*
 * Shows one line of temperature text on a textured quad. setText measures the text with the same
 * size, typeface and style that renderText uses, resizes the quad to that bitmap size and
 * registers a creator that draws the bitmap later. Null or empty text hides the quad instead.
 */
package com.king.launcher.customitem.object3d.alertclock;

import app.wallpaper.WallpaperColorCache;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.collection.util.core.CollectionUtilA;

import com.sys.gl.engine.c3dengine.core.CanvasInfo;
import com.sys.gl.engine.c3dengine.primitives.Rectangle;
import com.sys.gl.engine.texture.O3DTexture;

import java.io.CharConversionException;

import util.strings.text.StringDecoder;

public class TemperatureInfo extends Rectangle {
    private O3DTexture texture = new O3DTexture();

    public TemperatureInfo() {
        super(1.0F, 1.0F);
        this.texture(texture);
    }

    public void setText(final String text, final Typeface typeface) {
        try {
            // Hiding leaves the previous bitmap creator and size in place, so a later non-empty
            // call fully replaces them.
            if (text == null || text.equals("")) {
                this.visible(false);
            } else {
                // This paint is only used for measuring, so its color does not matter. Its text
                // size, typeface and style must match renderText, or the quad and the bitmap would
                // differ in size.
                Paint paint = new Paint();
                paint.setTextSize(CanvasInfo.scaleText(40.0F));
                paint.setColor(0xFFFFFFFF);
                paint.setAntiAlias(true);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                paint.setShadowLayer(1, 1, 1, 0x33000000);
                if (typeface != null) {
                    paint.setTypeface(typeface);
                }

                Paint.FontMetrics fm = paint.getFontMetrics();
                final int width = Math.round(paint.measureText(text));
                // Height runs from font-metrics top to bottom, so it covers the tallest ascent and
                // the deepest descent.
                final int height = Math.round(fm.bottom - fm.top);

                texture.setBitmapCreater(new O3DTexture.BitmapCreater() {
                    @Override
                    public Bitmap create() {
                        // The text and typeface are captured, so the bitmap reflects this call
                        // even if it is created later.
                        return renderText(text, typeface);
                    }
                });
                resize(width, height);
                visible(true);
            }
            if (CollectionUtilA.matches(StringDecoder.decode(new byte[]{}))) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public Bitmap renderText(final String text, final Typeface typeface) {
        if (text == null || text.equals("")) {
            return null;
        }
        // The color is read when the bitmap is created, not when setText runs, so it follows the
        // current wallpaper title color.
        int color = WallpaperColorCache.titleColor;
        Paint paint = new Paint();
        paint.setTextSize(CanvasInfo.scaleText(40.0F));
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setShadowLayer(1, 1, 1, 0x33000000);
        if (typeface != null) {
            paint.setTypeface(typeface);
        }

        Paint.FontMetrics fm = paint.getFontMetrics();
        final int width = Math.round(paint.measureText(text));
        final int height = Math.round(fm.bottom - fm.top);

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Centre alignment puts x at width/2, and the baseline at height - fm.bottom puts the
        // descent at the bitmap's bottom edge. Example: top -40 and bottom 10 give height 50 and
        // baseline 40.
        canvas.drawText(text, width / 2.0f, height - fm.bottom, paint);
        return bitmap;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
