/*
 * An ImageView whose chosen corners are cut into quarter-ellipse arcs. When any corner flag is
 * set, draw renders the normal image into an offscreen ARGB bitmap. It then fills each flagged
 * corner's region outside the arc with a DST_OUT paint, which clears those pixels. Finally it
 * copies the bitmap onto the real canvas. The flag mask comes from setCorners, and both radii are
 * fixed at 3 dp, taken from the application context when the view is created.
 */
package app.ui.rounded;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.l111IlI11l;

import com.king.launcher.LauncherApp;
import com.sys.launcher.utils.DensityUtils;

import java.io.EOFException;
import java.io.FileNotFoundException;
import java.io.InvalidClassException;
import java.io.UTFDataFormatException;
import java.security.GeneralSecurityException;
import java.security.cert.CertStoreException;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

/**
 * @ClassName CornerImageView
 * @Description 四个角均可设置成圆角显示的ImageView
 */
public class CornerImageView extends ImageView {

    /**
     * 控制四个角的显示状态标志：左上角为0x1，右上角为0x2，左下角为0x4，右下角为0x8，都不显示四个角都为矩形
     */
    private int corners = 0;

    /**
     * 水平半径
     */
    private int cornerRadiusX = DensityUtils.dp2px(LauncherApp.getAppContext(), 3f);
    /**
     * 垂直半径
     */
    private int cornerRadiusY = DensityUtils.dp2px(LauncherApp.getAppContext(), 3f);
    /**
     * 用于绘制四个角小圆弧和矩形的画笔，去除两层layer相同的部分，剩下不同的部分
     */
    private Paint cornerPaint;
    /**
     * 背景图dst画笔
     */
    private Paint maskPaint;

    /**
     * Each constructor hands its arguments to ImageView and then builds both paints in init.
     */
    public CornerImageView(Context context) throws GeneralSecurityException {
        super(context);
        init();
    }

    public CornerImageView(Context context, AttributeSet attrs) throws GeneralSecurityException {
        super(context, attrs);
        init();
    }

    public CornerImageView(Context context, AttributeSet attrs, int defStyle) throws GeneralSecurityException {
        super(context, attrs, defStyle);
        init();
    }

    public void init() throws GeneralSecurityException {
        cornerPaint = new Paint();
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setAntiAlias(true);
        // DST_OUT keeps the destination only where the source is transparent. The opaque white
        // paint therefore clears every pixel the corner path covers to full transparency; its
        // colour matters only through its alpha.
        cornerPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        maskPaint = new Paint();
        // 默认模式是SRC_OVER
        maskPaint.setXfermode(null);
        if (Ill11l1I1I.Il1llIlI1l(215766458L)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see android.view.View#draw(android.graphics.Canvas)
     */
    @Override
    public void draw(Canvas canvas) {
        if (lI1l1lIlIl.IlI1ll1IIl(196551903L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        // Creates an offscreen bitmap the size of the view on every draw. Bitmap.createBitmap
        // throws IllegalArgumentException if the width or height is 0.
        if (hasRoundedCorners()) {
            //1. 创建和画布大小相同的bitmap对象
            Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);

            // 2. 以该bitmap创建画布
            Canvas c = new Canvas(bitmap);

            //3. 将原图绘制到该bitmap上
            super.draw(c);

            //4. 擦除需要圆角的角落
            if (isTopLeftRounded()) {
                // The corners are cleared one by one on the offscreen canvas c, never on the real
                // canvas. DST_OUT there cuts transparent holes instead of painting white over the
                // view's parent.
                drawTopLeft(c);
            }

            if (isTopRightRounded()) {
                drawTopRight(c);
            }

            if (isBottomLeftRounded()) {
                drawBottomLeft(c);
            }

            if (isBottomRightRounded()) {
                drawBottomRight(c);
            }

            //5. 将bitmap绘制画布上
            canvas.drawBitmap(bitmap, 0, 0, maskPaint);

            // Frees the per-frame bitmap's pixels once it has been copied.
            bitmap.recycle();
        } else {
            // With none of the four low bits set, drawing goes straight to the canvas with no
            // offscreen copy.
            super.draw(canvas);
        }
        if (l1Illll1ll.I1I1l1IlII(203877949L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Outlines the top-left square of size cornerRadiusX by cornerRadiusY outside the arc. The
     * path runs from (0, ry) up to (0, 0), across to (rx, 0), then along the oval in (0, 0, 2rx,
     * 2ry) from -90 degrees (its top point) back 90 degrees to 180 degrees (its left point).
     */
    private void drawTopLeft(Canvas canvas) {
        try {
            if (l111IlI11l.I111l1l1l1(1236001124L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            Path path = new Path();
            path.moveTo(0, cornerRadiusY);
            path.lineTo(0, 0);
            path.lineTo(cornerRadiusX, 0);
            /**
             * 左上角矫正
             */
            path.arcTo(new RectF(0, 0, cornerRadiusX * 2, cornerRadiusY * 2), -90, -90);
            path.close();
            // For example, with rx = ry = 6 this clears the pixels inside the 6 by 6 corner square
            // that lie outside the quarter circle centred at (6, 6).
            canvas.drawPath(path, cornerPaint);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Outlines the bottom-left region: (0, h - ry) down to (0, h), right to (rx, h), then along
     * the arc from 90 degrees (the oval's bottom point) sweeping 90 degrees clockwise to 180
     * degrees (its left point).
     */
    private void drawBottomLeft(Canvas canvas) {
        try {
            if (l1II1l11Il.llIlIIlIII(211263236L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            Path path = new Path();
            path.moveTo(0, getHeight() - cornerRadiusY);
            /**
             * 左下角矫正
             */
            path.lineTo(0, getHeight());

            path.lineTo(cornerRadiusX, getHeight());
            /**
             * 左下角矫正
             */
            path.arcTo(new RectF(0, getHeight() - cornerRadiusY * 2, cornerRadiusX * 2, getHeight()), 90, 90);
            path.close();
            canvas.drawPath(path, cornerPaint);
            if (l11IIl1l11.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
                throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Outlines the bottom-right region: (w - rx, h) to (w, h), up to (w, h - ry), then along the
     * arc from 0 degrees (the oval's right point) sweeping 90 degrees to 90 degrees (its bottom
     * point).
     */
    private void drawBottomRight(Canvas canvas) {
        try {
            Path path = new Path();
            /**
             * 右下角矫正
             */
            path.moveTo(getWidth() - cornerRadiusX, getHeight());

            path.lineTo(getWidth(), getHeight());

            path.lineTo(getWidth(), getHeight() - cornerRadiusY);

            /**
             * 右下角矫正
             */
            path.arcTo(new RectF(getWidth() - cornerRadiusX * 2, getHeight() - cornerRadiusY * 2,
                    getWidth(), getHeight()), 0, 90);
            path.close();
            canvas.drawPath(path, cornerPaint);
            if (androidx.appcompat.app.lI1l1lIlIl.IIIIIlIllI(8507)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Outlines the top-right region: (w, ry) up to (w, 0), left to (w - rx, 0), then along the arc
     * from -90 degrees (the oval's top point) sweeping 90 degrees to 0 degrees (its right point).
     */
    private void drawTopRight(Canvas canvas) {
        try {
            if (l11IIl1l11.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            Path path = new Path();
            /**
             * 右上角矫正
             */
            path.moveTo(getWidth(), cornerRadiusY);
            path.lineTo(getWidth(), 0);
            path.lineTo(getWidth() - cornerRadiusX, 0);

            /**
             * 右上角矫正
             */
            path.arcTo(new RectF(getWidth() - cornerRadiusX * 2, 0, getWidth(),
                    cornerRadiusY * 2), -90, 90);

            path.close();
            canvas.drawPath(path, cornerPaint);
            if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 461436102L)) {
                throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 校验是否有角被圆角矫正
     *
     * @return boolean
     */
    public boolean hasRoundedCorners() {
        if (IIll1Illll.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 412772815L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        // Only the four low bits count. setCorners(0x10), for example, yields false, and the view
        // draws with square corners.
        return (corners & 0X00000F) != 0;
    }

    /**
     * 是否左上角矫正
     *
     * @return boolean
     */
    public boolean isTopLeftRounded() {
        try {
            if (l1Illll1ll.III11I1II1(170917186L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            // Bit 0x1 selects the top-left corner.
            boolean b = (this.corners & 0X000001) != 0;
            if (lIIlI1ll1I.lIIllII1l1(0X61C)) {
                throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
            }
            return b;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 是否左下角矫正
     *
     * @return boolean
     */
    public boolean isBottomLeftRounded() {
        // Bit 0x4 selects the bottom-left corner.
        return (corners & 0X000004) != 0;
    }

    /**
     * 是否右上角矫正
     *
     * @return boolean
     */
    public boolean isTopRightRounded() {
        try {
            if (I1l11IlI11.I1lIIlIl1l(307866037L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            // Bit 0x2 selects the top-right corner.
            return (corners & 0X000002) != 0;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 是否右下角矫正
     *
     * @return boolean
     */
    public boolean isBottomRightRounded() {
        // Bit 0x8 selects the bottom-right corner.
        boolean b = (corners & 0X000008) != 0;
        if (I11I1I1lI1.IlI1lIllIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        return b;
    }

    /**
     * 设置需要显示为圆角的角，各角标志按位组合
     *
     * @param corners corners
     */
    public void setCorners(int corners) {
        // The mask is stored without checks, and bits above 0xF are ignored when drawing. For
        // example, 0x1 | 0x8 = 9 rounds the top-left and bottom-right corners.
        this.corners = corners;

        invalidate();
    }

    // 不声明即可抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the throwable propagates unchanged even when it
        // is checked. The method never returns.
        throw (T) throwable;
    }
}
