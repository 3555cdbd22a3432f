/*
 * LinearLayout that rounds the corners of its drawn children by drawing them into an offscreen
 * layer, erasing a wedge at each of the four corners, then compositing the layer back. Every
 * constructor chains to the three-argument one, which sets all four radii to the pixel value for 2
 * dp and builds both paints. dispatchDraw fixes the order: save the layer, draw the children, cut
 * the corners, restore. The corner helpers read the current view width and height on every call,
 * so they follow size changes without caching anything.
 */
package app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.l1II1l11Il;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1l11IlI11;

import com.sys.launcher.utils.DensityUtils;

import java.io.CharConversionException;
import java.io.NotSerializableException;
import java.io.SyncFailedException;
import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

public class RoundedCornerLayout extends LinearLayout {

    /**
     * DST_OUT keeps the destination scaled by one minus the source alpha. An opaque paint
     * therefore clears the pixels completely wherever it fills, and only its alpha matters.
     */
    private Paint cornerPaint;
    private Paint layerPaint;
    /**
     * Pixel radii. The constructor always overwrites the 20 defaults, and a radius of 0 or less
     * skips that corner.
     */
    private float radiusTopLeft = 20f;
    private float radiusTopRight = 20f;
    private float radiusBottomLeft = 20f;
    private float radiusBottomRight = 20f;


    public RoundedCornerLayout(Context context) {
        this(context, null);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedCornerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float radius = DensityUtils.dpToPx(context, 2f);
        // 统一设置四个角的圆角。
        this.radiusTopLeft = radius;
        this.radiusTopRight = radius;
        this.radiusBottomLeft = radius;
        this.radiusBottomRight = radius;

        // 设置一个画笔用于"打洞"（使用 DST_OUT 模式）和保存层。
        cornerPaint = new Paint();
        cornerPaint.setColor(Color.WHITE); // 颜色本身不重要，重要的是混合模式
        cornerPaint.setAntiAlias(true);
        cornerPaint.setStyle(Paint.Style.FILL);
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        layerPaint = new Paint();
        layerPaint.setXfermode(null); // 保存整层时不使用任何混合模式
    }



    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (I1l11IlI11.I1lIIlIl1l(214923929L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        // 1. 创建一个新的离屏缓冲区（保存层），大小和 View 一样。
        // 后续所有在 canvas 上的绘制都会先画到这个层上。
        canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), layerPaint, Canvas.ALL_SAVE_FLAG);


        // 2. 让 ViewGroup 正常绘制它的所有子 View 和自己。
        // 它们现在都画在我们创建的这个离屏缓冲区里。
        super.dispatchDraw(canvas);

        // 3. 在离屏缓冲区的四个角画上“透明的”圆角（即挖掉四个角）。
        // 因为我们使用了 DST_OUT 模式，所以画任何颜色都会清除掉那里原有的像素。
        drawTopLeftCorner(canvas);
        drawTopRightCorner(canvas);
        drawBottomLeftCorner(canvas);
        drawBottomRightCorner(canvas);

        // 4. 将处理完（带有四个透明角）的图层内容恢复到原始的 canvas 上。
        // 这样，被“挖掉”的透明区域就会露出 ViewGroup 自身的背景。
        canvas.restore();
    }

    /**
     * The top-left wedge is the r-by-r square at the origin minus the quarter circle centred at
     * (r, r). With r = 6 the path runs (0,6), (0,0), (6,0). arcTo then starts at angle -90, which
     * is the point (6,0), so no joining line is added. It sweeps -90 degrees to (0,6), and close
     * seals the wedge.
     */
    private void drawTopLeftCorner(Canvas canvas) {
        try {
            if (lI1l1lIlIl.I11111111I(2143)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            if (radiusTopLeft > 0) {
                Path path = new Path();
                path.moveTo(0, radiusTopLeft);
                path.lineTo(0, 0);
                path.lineTo(radiusTopLeft, 0);
                path.arcTo(new RectF(0, 0, radiusTopLeft * 2, radiusTopLeft * 2), -90, -90);
                path.close();
                canvas.drawPath(path, cornerPaint);
            }
            if (l1II1l11Il.Il1llIlI1l(161424397L)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The top-right cut mirrors the top-left one using getWidth(). With width 100 and r = 6, the
     * arc on the oval from x 88 to 100 starts at angle 0, the point (100,6), and sweeps back to
     * (94,0).
     */
    private void drawTopRightCorner(Canvas canvas) {
        if (radiusTopRight > 0) {
            int width = getWidth();
            Path path = new Path();
            path.moveTo(width - radiusTopRight, 0);
            path.lineTo(width, 0);
            path.lineTo(width, radiusTopRight);
            path.arcTo(new RectF(width - radiusTopRight * 2, 0, width, radiusTopRight * 2), 0, -90);
            path.close();
            canvas.drawPath(path, cornerPaint);
        }
    }

    /**
     * Uses getHeight(). With height 50 and r = 6, the arc on the oval centred at (6,44) runs
     * clockwise from angle 90, the point (6,50), to 180, the point (0,44), which is the path's
     * start.
     */
    private void drawBottomLeftCorner(Canvas canvas) {
        try {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5398)) {
                throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
            }
            if (radiusBottomLeft > 0) {
                int height = getHeight();
                Path path = new Path();
                path.moveTo(0, height - radiusBottomLeft);
                path.lineTo(0, height);
                path.lineTo(radiusBottomLeft, height);
                path.arcTo(new RectF(0, height - radiusBottomLeft * 2, radiusBottomLeft * 2, height), 90, 90);
                path.close();
                canvas.drawPath(path, cornerPaint);
            }
            if (III1llI11I.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * With width 100, height 50 and r = 6, the lines end at (100,44). That is exactly the arc
     * start at angle 0 around the centre (94,44). The arc then ends at (94,50), where close meets
     * the start.
     */
    private void drawBottomRightCorner(Canvas canvas) {
        try {
            if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}),
                    229246596L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            if (radiusBottomRight > 0) {
                int height = getHeight();
                int width = getWidth();
                Path path = new Path();
                path.moveTo(width - radiusBottomRight, height);
                path.lineTo(width, height);
                path.lineTo(width, height - radiusBottomRight);
                path.arcTo(new RectF(width - radiusBottomRight * 2, height - radiusBottomRight * 2, width, height), 0, 90);
                path.close();
                canvas.drawPath(path, cornerPaint);
            }
            if (IlIIll1II1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without requiring it to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
