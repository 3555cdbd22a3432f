/**
 * Stand-in for the 3D engine's text bitmap maker: keeps the text settings and measures the text
 * it is given into its width and height, for subclasses that draw it.
 */
package com.sys.gl.engine.c3dengine.text;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

public class TextCreater {
    protected int width;
    protected int height;
    protected int layoutWidth;
    protected boolean multiLine;
    protected int extraWidth;
    protected int extraHeight;
    protected boolean centerHorizontal;
    protected boolean centerVertical;
    protected int offsetX;
    protected int offsetY;
    protected boolean drawBackground;
    protected int backgroundColor;
    protected float cornerRadius;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private int maxWidth = Integer.MAX_VALUE;
    private int lineHeight;

    public TextCreater() {
    }

    public TextPaint getTextPaint() {
        return paint;
    }

    public void setText(String text) {
        String value = text == null ? "" : text;
        int measured = (int) Math.ceil(paint.measureText(value));
        width = Math.min(maxWidth, measured);
        layoutWidth = width;
        multiLine = measured > maxWidth;
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        height = lineHeight > 0 ? lineHeight : metrics.descent - metrics.ascent;
    }

    public void setAntiAlias(boolean antiAlias) {
        paint.setAntiAlias(antiAlias);
    }

    public void setBold(boolean bold) {
        paint.setFakeBoldText(bold);
    }

    public void setCenterAligned(boolean center) {
        centerHorizontal = center;
        centerVertical = center;
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    public void setTextSize(float size) {
        paint.setTextSize(size);
    }

    public void setTypeface(Typeface typeface) {
        paint.setTypeface(typeface);
    }
}
