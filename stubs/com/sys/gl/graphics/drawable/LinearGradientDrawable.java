/** Stand-in for the GL toolkit's linear gradient drawable: a framework drawable filling its bounds with the colours given, left to right (orientation 0) or top to bottom. */
package com.sys.gl.graphics.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class LinearGradientDrawable extends Drawable {
    private final int[] colors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int orientation;

    public LinearGradientDrawable(int startColor, int endColor) {
        colors = new int[] {startColor, endColor};
    }

    public LinearGradientDrawable(int startColor, int centerColor, int endColor) {
        colors = new int[] {startColor, centerColor, endColor};
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        updateShader(getBounds());
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        updateShader(bounds);
    }

    private void updateShader(Rect bounds) {
        float endX = orientation == 0 ? bounds.right : bounds.left;
        float endY = orientation == 0 ? bounds.top : bounds.bottom;
        paint.setShader(new LinearGradient(bounds.left, bounds.top, endX, endY, colors, null, Shader.TileMode.CLAMP));
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRect(getBounds(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
