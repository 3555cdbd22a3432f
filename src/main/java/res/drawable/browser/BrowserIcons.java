package res.drawable.browser;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/** The small browser's toolbar art (app.webview3.BrowserActivity), drawn in code: a bar and four glyphs. */
public enum BrowserIcons {
    background, leftArrow, rightArrow, reload, close;

    private static final int SIZE_DP = 32;

    public Drawable getDrawable(Context context) {
        if (this == background) {
            return new ColorDrawable(0xFFEEEEEE);
        }
        int size = Math.round(SIZE_DP * context.getResources().getDisplayMetrics().density);
        return new Glyph(this, size, Color.DKGRAY);
    }

    /** Draws one glyph as strokes, in the given colour. */
    public static final class Glyph extends Drawable {
        private final BrowserIcons icon;
        private final int size;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public Glyph(BrowserIcons icon, int size, int color) {
            this.icon = icon;
            this.size = size;
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(Math.max(2f, size / 12f));
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width() > 0 ? getBounds().width() : size;
            float h = getBounds().height() > 0 ? getBounds().height() : size;
            float l = getBounds().left + w * 0.3f, r = getBounds().left + w * 0.7f;
            float t = getBounds().top + h * 0.3f, b = getBounds().top + h * 0.7f;
            float cy = (t + b) / 2, cx = (l + r) / 2;
            Path path = new Path();
            switch (icon) {
                case leftArrow:
                    path.moveTo(r, t);
                    path.lineTo(l, cy);
                    path.lineTo(r, b);
                    canvas.drawPath(path, paint);
                    break;
                case rightArrow:
                    path.moveTo(l, t);
                    path.lineTo(r, cy);
                    path.lineTo(l, b);
                    canvas.drawPath(path, paint);
                    break;
                case reload:
                    canvas.drawArc(new RectF(l, t, r, b), -60, 300, false, paint);
                    path.moveTo(cx + (r - l) * 0.25f, t);
                    path.lineTo(r, t);
                    path.lineTo(r, t + (b - t) * 0.25f);
                    canvas.drawPath(path, paint);
                    break;
                case close:
                    canvas.drawLine(l, t, r, b, paint);
                    canvas.drawLine(r, t, l, b, paint);
                    break;
                default:
                    break;
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
            invalidateSelf();
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
            invalidateSelf();
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
