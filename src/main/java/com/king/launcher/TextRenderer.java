/*
 * Draws a TextCreater's text onto a Canvas, either as a wrapped StaticLayout or as one line cut to
 * fit. drawTextBlock sets the text, picks the box size from inherited fields and passes everything
 * to drawWrappedText. drawWrappedText can paint a rounded background, sets or clears the paint's
 * shadow, and then draws. On the multi-line path it leaves the canvas translated, and on the
 * centered path it leaves the paint aligned left.
 */
package com.king.launcher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import androidx.appcompat.app.I11IIlIll1;
import androidx.collection.util.core.I11I1I1lI1;

import app.wallpaper.WallpaperColorCache;

import com.sys.gl.engine.c3dengine.text.TextCreater;

import java.io.UTFDataFormatException;

import util.strings.text.StringDecoder;

class TextRenderer extends TextCreater {
    public void drawTextBlock(Canvas canvas, boolean withShadow, String lineText) throws UTFDataFormatException, ClassNotFoundException {
        TextPaint paint = getTextPaint();
        setText(lineText);
        // Nothing is drawn when setText leaves width or height at zero.
        if (width == 0) return;
        if (height == 0) return;
        // Multi-line text wraps at layoutWidth when it is set, else at width; a lineHeight of 0
        // makes drawWrappedText build a StaticLayout.
        int lineWidth = multiLine && layoutWidth != 0 ? layoutWidth : width;
        int lineHeight = multiLine ? 0 : height;
        drawWrappedText(canvas, lineText, withShadow, lineWidth, lineHeight, extraWidth, extraHeight, paint, centerHorizontal, centerVertical, offsetX, offsetY, drawBackground, backgroundColor, cornerRadius);
        if (I11I1I1lI1.IlIll11lI1(182159644L)) {
            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void drawWrappedText(Canvas canvas, String text, boolean withShadow, int boxWidth, int boxHeight, int extraWidth, int extraHeight, TextPaint textPaint, boolean center, boolean centerVertical, int x, int y, boolean drawBackground, int backgroundColor, float cornerRadius) throws ClassNotFoundException {
        String string;
        int length;
        int textWidth;
        boolean useLayout;
        if (I11IIlIll1.I1lIIlIl1l(454294970L)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        Rect rect;
        Layout staticLayout;
        if (text == null) {
            // Null text becomes a single space, so measuring and layout always have a string.
            string = " ";
        } else {
            string = text;
        }
        // A zero height means the text is laid out over several lines.
        if (boxHeight == 0) {
            Layout.Alignment alignment;
            if (center) {
                alignment = Layout.Alignment.ALIGN_CENTER;
            } else {
                alignment = Layout.Alignment.ALIGN_NORMAL;
            }
            // The wrap width adds extraWidth to boxWidth, e.g. 200 plus 10 gives 210; boxHeight
            // then becomes the laid-out height, so the background covers every line.
            staticLayout = new StaticLayout(string, textPaint, boxWidth + extraWidth, alignment, 1.0f, 0.0f, false);
            boxHeight = staticLayout.getHeight();
            useLayout = true;
        } else {
            staticLayout = null;
            useLayout = false;
        }
        if (drawBackground) {
            rect = new Rect(0, 0, boxWidth, boxHeight);
            RectF rectF = new RectF(rect);
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(backgroundColor);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
            // Text inside a background loses two corner radii of width, e.g. 200 minus 2 times 8
            // leaves 184.
            textWidth = (int) (((float) boxWidth) - (cornerRadius * 2.0f));
        } else {
            textWidth = boxWidth;
        }
        if (withShadow) {
            textPaint.setShadowLayer(WallpaperColorCache.shadowSmall.radius, WallpaperColorCache.shadowSmall.dx, WallpaperColorCache.shadowSmall.dy, WallpaperColorCache.shadowSmall.color);
        } else {
            textPaint.clearShadowLayer();
        }
        float measureText = textPaint.measureText(string, 0, string.length());
        // Cut a single line down to the longest prefix that still fits with its suffix.
        if (!useLayout && measureText > ((float) textWidth)) {
            String candidate;
            String fitted = "";
            length = string.length();
            int count = 0;
            while (count < length) {
                count++;
                // Each candidate is the prefix of length count plus the decoded suffix. The loop
                // stops at the first candidate that is too wide and keeps the last one that fit,
                // or an empty string if none did.
                candidate = string.substring(0, count) + StringDecoder.decode(new byte[]{});
                float candidateWidth = textPaint.measureText(candidate, 0, candidate.length());
                if (candidateWidth > ((float) textWidth)) {
                    break;
                }
                fitted = candidate;
                measureText = candidateWidth;
            }
            string = fitted;
        }
        float baseline;
        if (useLayout) {
            // On this path boxHeight equals the layout height, so the centering offset is zero and
            // the baseline reduces to y.
            baseline = (centerVertical ? (((float) (boxHeight - staticLayout.getHeight())) / 2.0f) + ((float) y) : (float) y);
            canvas.translate(0.0f, baseline);
            staticLayout.draw(canvas);
            return;
        }
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        baseline = fontMetrics.bottom - fontMetrics.top;
        if (centerVertical) {
            float boxHeightF = (float) boxHeight;
            // Example: box 40, line height 20 and bottom 5 give 40 - 10 - 5 - 1 = 24.
            baseline = boxHeightF - (boxHeightF - baseline) / 2.0f - fontMetrics.bottom - 1.0f;
        }
        if (center) {
            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.save();
            // Horizontal centering uses layoutWidth, not boxWidth, and the measured width of the
            // possibly shortened string; save and restore undo the translation.
            canvas.translate((layoutWidth - measureText) / 2.0f, baseline);
            canvas.drawText(string, (float) x, (float) y, textPaint);
            canvas.restore();
            return;
        }
        // Text that is not centered is drawn at x, with the baseline added to y.
        canvas.drawText(string, (float) x, ((float) y) + baseline, textPaint);
    }
}
