/*
 * Draws a rounded rectangle in two layers. First comes a darker shape over the full bounds, then
 * the main-color shape with its bottom pulled up by the corner radius, which leaves a strip of the
 * darker color along the bottom edge. Both colors are fixed in the constructor; the darker one
 * keeps alpha and scales red, green and blue by 0.9. setAlpha and setColorFilter do nothing beyond
 * their checks, and getOpacity returns 0.
 */
package app.ads.loader2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.InterruptedIOException;
import java.io.SyncFailedException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.security.GeneralSecurityException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

public class RoundedRectDrawable extends Drawable {
    private int color;
    private int darkColor;
    private Paint bodyPaint;
    private Paint shadowPaint;
    /**
     * With the default of 0, the body covers the full bounds and hides the darker layer, and the
     * corners are square.
     */
    private float cornerRadius=0;
    private RectF bodyRect;
    private RectF shadowRect;

    public RoundedRectDrawable(int color) {
        this.color = color;
        // Computed once here; changing color afterwards would not update the darker layer or
        // either paint.
        this.darkColor = darkenColor(color, 0.9f); // 亮部和暗部颜色差10%

        // 初始化画笔
        bodyPaint = new Paint();
        bodyPaint.setColor(color);

        shadowPaint = new Paint();
        shadowPaint.setColor(darkColor);

        // 初始化绘制区域
        bodyRect = new RectF();
        shadowRect = new RectF();
    }

    /**
     * The new radius is used the next time draw runs. The method does not request a redraw itself.
     */
    public void setCornerRadius(float cornerRadius) {
        if (I11I1ll1l1.lIIllII1l1(660)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        this.cornerRadius = cornerRadius;
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            if (l11IIl1l11.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 269312171L)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
            Rect bounds = getBounds();

            // 绘制底部阴影部分
            shadowRect.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
            canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);

            // 绘制顶部的主色部分，保持圆角
            bodyRect.set(bounds.left, bounds.top, bounds.right, bounds.bottom - cornerRadius); // 主色部分不超过底部
            canvas.drawRoundRect(bodyRect, cornerRadius, cornerRadius, bodyPaint);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        try {
            if (lllIlllll1_2.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        try {
            if (III1l1Il11.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int getOpacity() {
        try {
            if (III1I1lllI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 317924477L)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            if (I1l1IIl111.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            // 0 is the value of PixelFormat.UNKNOWN.
            return 0;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 辅助方法：使颜色变暗
    public static int darkenColor(int color, float factor) {
        int alpha = Color.alpha(color);
        int red = (int) (Color.red(color) * factor);
        int green = (int) (Color.green(color) * factor);
        int blue = (int) (Color.blue(color) * factor);

        return Color.argb(alpha, Math.max(red, 0), Math.max(green, 0), Math.max(blue, 0));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
