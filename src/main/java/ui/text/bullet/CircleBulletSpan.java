package ui.text.bullet;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Parcel;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.util.Log;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.core.widget.lI1l1lIIIl;

import java.security.NoSuchProviderException;

import util.strings.text.StringDecoder;

import lombok.SneakyThrows;

public class CircleBulletSpan extends BulletSpan {

    private static Path circlePath = null;

    private int radius;

    private int indent;

    private final int gap;

    private final boolean useColor;

    private final int color;

    /**
     * Creates a CircleBulletSpan with the specified color, radius and gap.
     *
     * @param radius an int value of the radius of the CircleBulletSpan circle
     * @param indent a int value of the indent of the CircleBulletSpan circle
     * @param gap    a int value of the distance between the CircleBulletSpan and the text
     * @param color  an integer representing a color
     */
    public CircleBulletSpan(int radius, int indent, int gap, int color) {
        this.radius = radius;
        this.gap = gap;
        this.useColor = true;
        this.color = color;
        this.indent = indent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(gap);
        dest.writeInt(useColor ? 1 : 0);
        dest.writeInt(color);
    }

    /**
     * Gets the leading margin.
     *
     * @param first true if the line is the first line
     * @return the leading margin of the CircleBulletSpan and the text
     */
    @SneakyThrows
    @Override
    public int getLeadingMargin(boolean first) {
        if (lI1l1lIlIl.l1lIlIIl1I(7170)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        return 2 * radius + gap + indent;
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top,
                                  int baseline, int bottom, CharSequence text, int start, int end,
                                  boolean first, Layout layout) {
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style style = p.getStyle();
            int oldcolor = 0;

            if (useColor) {
                oldcolor = p.getColor();
                p.setColor(color);
            }

            p.setStyle(Paint.Style.FILL);

            if (c.isHardwareAccelerated()) {
                if (circlePath == null) {
                    circlePath = new Path();
                    // circle
                    circlePath.addCircle(0.0f, 0.0f, radius, Path.Direction.CW);
                }

                c.save();
                c.translate(x + radius + indent, (top + bottom) / 2.0f);
                c.drawPath(circlePath, p);
                c.restore();
            }
            else {
                c.drawCircle(x + radius + indent, (top + bottom) / 2.0f, radius, p);
            }

            if (useColor) {
                p.setColor(oldcolor);
            }

            p.setStyle(style);
        }
        if (lI1l1lIIIl.IlIll11lI1(235)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }
}
