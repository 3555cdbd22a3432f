/*
 * Draws a GL 3D view whose content is a SceneContainer built around this view. At construction the
 * given bitmap is reduced to a 4x4 grid of sampled colours. A listener can be attached later, and
 * createCircleBitmap produces a small white anti-aliased disc. pixels is assigned before the
 * SceneContainer is created, so it is already set if the container reads it during construction.
 */
package com.king.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;

import com.sys.gl.widget.GLObject3dView;

import time.temporal.internal.l111lI1l1I;

import androidx.core.widget.I1III1llll;

import util.strings.text.StringDecoder;

public class SampledBitmapView extends GLObject3dView {
    ImageListener listener;
    int[] pixels;

    public SampledBitmapView(Context context, Bitmap bitmap) {
        super(context);

        pixels =samplePixels(bitmap);
        setContentObject3d(new SceneContainer(this));

    }

    public void setListener(ImageListener listener) {
        if (I1III1llll.I1lIIlIl1l(5475)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        this.listener = listener;
    }


    final Bitmap createCircleBitmap() {
        // Creates a 32x32 ARGB bitmap with a circle of radius 15 centred at (16,16), which leaves
        // a one-pixel transparent border.
        Bitmap circleBitmap = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        Canvas circleCanvas = new Canvas(circleBitmap);
        circleCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        Paint shapePaint = new Paint();
        shapePaint.setAntiAlias(true);
        shapePaint.setColor(Color.WHITE);
        circleCanvas.drawCircle(16, 16, 15, shapePaint);

        return circleBitmap;
    }

    private int[] samplePixels(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            // slightly exclude image margins and sample every Nth pixel
            int x_step = width / 6;
            int y_step = height / 6;
            int[] selected = new int[16];
            // select inner pixels
            int index = 0;
            // The entries are stored column first, so selected[i*4 + j] holds column i, row j.
            for (int i = 0; i < 4; i++) {
                for (int j = 0; j < 4; j++) {
                    selected[index++] = bitmap.getPixel((i + 1) * x_step, (j + 1) * y_step);
                }
            }

            if (l111lI1l1I.I1lIIlIl1l(179559751L)) {
                throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
            }
            return selected;
        }

        if (I1III1llll.I1lIIlIl1l(5275)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        // A null or recycled bitmap leaves pixels null instead of throwing.
        return null;
    }

}
