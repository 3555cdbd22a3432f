package app.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draws the badge of a desktop icon (its unread count, or a plain dot) into a square of the
 * badge size (dimen dd) at the canvas origin; the icon view places the canvas first.
 */
public final class BadgeDrawer {

    /** The count that draws a plain dot instead of a number. */
    public static final int TYPE_DOT = -1;

    /** Counts above this are shown as this number and a plus. */
    private static final int MAX_COUNT = 99;

    private static final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private static final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private static final Rect textBounds = new Rect();

    static {
        fillPaint.setColor(Color.rgb(0xF4, 0x43, 0x36));
        fillPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    private BadgeDrawer() {
    }

    /** Draws the badge for {@code count}: a dot for {@link #TYPE_DOT}, the number for a positive count, nothing else. */
    public static void drawBadge(Context context, Canvas canvas, int count) {
        if (count != TYPE_DOT && count <= 0) {
            return;
        }
        float size = context.getResources().getDimension(com.launcher.light.theme3d.R.dimen.dd);
        float center = size / 2f;
        synchronized (fillPaint) {
            if (count == TYPE_DOT) {
                canvas.drawCircle(center, center, size / 4f, fillPaint);
                return;
            }
            canvas.drawCircle(center, center, center, fillPaint);
            String text = count > MAX_COUNT ? MAX_COUNT + "+" : Integer.toString(count);
            textPaint.setTextSize(size * (text.length() > 2 ? 0.4f : 0.55f));
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            canvas.drawText(text, center, center + textBounds.height() / 2f, textPaint);
        }
    }
}
