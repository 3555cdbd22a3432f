/*
 * Draws a 156 by 76 bitmap for a 3D text texture: R.string.oa, shrunk to fit and centred
 * horizontally, over a background drawable chosen by ScheduleManager.getDisplayCount. The inner
 * creator reaches the texture's context, paints, decode options and rectangles through its texture
 * field.
 */
package com.king.launcher.customitem.object3d.weather3d;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import com.launcher.light.theme3d.R;
import com.sys.gl.engine.texture.O3DTexture;

import java.io.FileNotFoundException;
import time.temporal.internal.lI1l1lIlIl;

import app.facade.ScheduleManager;

import app.engine.control.TextTexture;

import util.strings.text.StringDecoder;

public class ReversePlayTexture extends TextTexture {
    private static final String label = StringDecoder.decode(new byte[]{});
    private Context context2;
    private BitmapFactory.Options decodeOptions;
    private Paint paint;
    private TextPaint textPaint;
    private Rect dstRect;
    private Rect srcRect;

    /**
     * Rebuilds the texture each time its source finishes loading.
     */
    @Override
    protected void onSourceLoaded() {
        refreshTexture();
    }

    protected ReversePlayTexture() {
        super(null, null);
    }

    /**
     * Holds its ReversePlayTexture in texture and reads all drawing state through it, rather than
     * through the enclosing instance.
     */
    class ReverseWidgetPlayCreator extends O3DTexture.BitmapCreater {
        ReversePlayTexture texture;

        @Override
        public Bitmap create() {
            try {
                if (lI1l1lIlIl.Il1I11IIlI(7906)) {
                    throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
                }
                Bitmap bitmap;
                Bitmap createBitmap = Bitmap.createBitmap(156, 76, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(createBitmap);
                String string = this.texture.context2.getResources().getString(R.string.oa);
                float textSize = this.texture.textPaint.getTextSize();
                // Shrinks the text by one unit until it measures at most 110 pixels; the smaller
                // size stays on the shared textPaint for later calls.
                while (this.texture.textPaint.measureText(string) > 110.0f) {
                    textSize -= 1.0f;
                    this.texture.textPaint.setTextSize(textSize);
                }
                this.texture.textPaint.setTextSize(textSize);
                // Centres the text across the 156-pixel width, e.g. a width of 100 gives (156 -
                // 100) / 2 = 28.
                float measureText = (156.0f - this.texture.textPaint.measureText(string)) / 2.0f;
                int displayCount = ScheduleManager.getDisplayCount();
                // A count of 1 uses am1 and 2 uses alz; any other count returns the bitmap blank,
                // with neither background nor text.
                if (displayCount != 1) {
                    if (displayCount != 2) {
                        return createBitmap;
                    }
                    bitmap = BitmapFactory.decodeResource(this.texture.context2.getResources(), R.drawable.alz, this.texture.decodeOptions);
                } else {
                    bitmap = BitmapFactory.decodeResource(this.texture.context2.getResources(), R.drawable.am1, this.texture.decodeOptions);
                }
                canvas.drawBitmap(bitmap, this.texture.srcRect, this.texture.dstRect, this.texture.paint);
                // Draws the text with its baseline at y = 46.
                canvas.drawText(string, measureText, 46.0f, this.texture.textPaint);
                return createBitmap;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
