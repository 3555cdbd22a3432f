package com.king.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * Draws the soft glow around a pressed icon: the shape of the picture's opaque pixels is blurred
 * outwards and drawn back in the given colours. {@link #maxInset} is the room the glow takes
 * around the picture.
 */
public class BlurShadowRenderer {

    private static BlurShadowRenderer instance;

    /** Pixels the glow reaches outside the picture. */
    public final int maxInset;

    private final Paint blurPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint drawPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint erasePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final BlurMaskFilter outerBlur;
    private final BlurMaskFilter thickOuterBlur;
    private final BlurMaskFilter innerBlur;

    private BlurShadowRenderer(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        maxInset = Math.round(12f * density);
        outerBlur = new BlurMaskFilter(6f * density, BlurMaskFilter.Blur.OUTER);
        thickOuterBlur = new BlurMaskFilter(12f * density, BlurMaskFilter.Blur.OUTER);
        innerBlur = new BlurMaskFilter(density, BlurMaskFilter.Blur.NORMAL);
        erasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    public static synchronized BlurShadowRenderer getInstance(Context context) {
        if (instance == null) {
            instance = new BlurShadowRenderer(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Replaces the picture in {@code bitmap} (drawn on {@code canvas}) by its glow: an outer blur
     * in {@code shadowColor} and a thin edge in {@code highlightColor}; {@code thick} makes the
     * outer glow twice as wide.
     */
    public void drawOuterShadow(Bitmap bitmap, Canvas canvas, int highlightColor, int shadowColor, boolean thick) {
        Bitmap alpha = bitmap.extractAlpha();

        blurPaint.setMaskFilter(thick ? thickOuterBlur : outerBlur);
        int[] outerOffset = new int[2];
        Bitmap outer = alpha.extractAlpha(blurPaint, outerOffset);

        blurPaint.setMaskFilter(innerBlur);
        int[] innerOffset = new int[2];
        Bitmap inner = alpha.extractAlpha(blurPaint, innerOffset);

        // keep only the edge: the sharp shape minus its slightly blurred copy
        Canvas edgeCanvas = new Canvas(inner);
        edgeCanvas.drawBitmap(alpha, -innerOffset[0], -innerOffset[1], erasePaint);

        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        drawPaint.setColor(shadowColor);
        canvas.drawBitmap(outer, outerOffset[0], outerOffset[1], drawPaint);
        drawPaint.setColor(highlightColor);
        canvas.drawBitmap(inner, innerOffset[0], innerOffset[1], drawPaint);

        edgeCanvas.setBitmap(null);
        outer.recycle();
        inner.recycle();
        alpha.recycle();
    }
}
