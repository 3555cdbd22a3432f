/*
 * Draws a circular progress badge: a filled white disc (or a drawable while animating), a
 * translucent full-circle track, a coloured arc for the progress, and the progress percentage
 * followed by a label, centred inside. initDimensions reads base sizes from resources, can scale
 * them through LayoutSizeManager, and allocates an offscreen bitmap. updateLayout then multiplies
 * those bases by scale and derives the arc bounds, centre and text positions. onDraw paints
 * everything into that bitmap with drawContent and copies it, centred, onto the view's canvas;
 * because layout values come from the bases, updateLayout must run after initDimensions, as the
 * constructor and onMeasure do.
 */
package com.king.launcher.customitem;

import app.render.scene.AppConfigStore;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.collection.util.core.lI1l1lIlIl;
import androidx.core.graphics.sqlite.IIlII1IIll;

import com.king.launcher.LayoutSizeManager;
import com.launcher.light.theme3d.R;

import java.security.cert.CertificateException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

/**
 * Uses the inherited progress, color and animating values; progress is read as a fraction, where
 * 1.0 is a full ring and 100 percent.
 */
public class BoostIconView extends BoostIconBaseView {
    // 图标的尺寸
    private float size;

    // 画笔
    private Paint paint = new Paint();

    // 圆形进度条的边界
    private RectF arcBounds = new RectF();

    // 圆心的坐标
    private PointF center = new PointF();

    // 百分比文字的坐标
    private PointF percentPosition = new PointF();

    // 标签文字的坐标
    private PointF labelPosition = new PointF();

    // 缩放比例
    private float scale = 1.0f;

    // 描边宽度
    private float strokeWidth;

    // 圆形进度条的旋转角度
    private float rotation;

    // 百分比文字的内容
    private String percentText;

    // 标签文字的内容
    private String labelText = StringDecoder.decode(new byte[]{});

    // 百分比文字的大小
    private float textSize;

    // 标签文字的大小
    private float subTextSize;

    // 基础尺寸
    private float baseSize;

    // 基础描边宽度
    private float baseStrokeWidth;

    // 基础文字大小
    private float baseTextSize;

    // 基础标签文字大小
    private float baseSubTextSize;

    // 图标的缓冲区及其画布
    private Bitmap buffer;
    /**
     * This canvas draws into buffer, so whatever drawContent paints lands in the bitmap that
     * onDraw copies; initDimensions replaces both together.
     */
    private Canvas bufferCanvas;
    private Drawable iconDrawable;

    // 是否缩放
    private boolean scaled = true;

    /**
     * 构造函数。
     *
     * @param context 上下文对象。
     * @param attrs   属性集合。
     */
    public BoostIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 初始化图标的尺寸
        initDimensions(context, true);
        // 更新图标的布局
        updateLayout();
    }

    @Override
    protected void onDraw(Canvas c) {
        // 画布保存当前状态
        c.save();

        // 平移画布，使图标居中
        c.translate((getWidth() - size) / 2, (getHeight() - size) / 2);
        // Content is rendered in the buffer's own coordinates from 0,0, then copied at the
        // translated origin: for a view 120 px wide and size 100 it lands 10 px in from the left.
        drawContent(bufferCanvas);
        c.drawBitmap(buffer, 0.0f, 0.0f, null);
        // 画布恢复到之前保存的状态
        c.restore();
    }

    /**
     * 绘制图标的内容。
     *
     * @param c 画布对象。
     */
    private void drawContent(Canvas c) {
        if (lI1l1lIlIl.I11llII1Il(230295711L)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        // 设置画笔的抗锯齿和颜色
        paint.setAntiAlias(true);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.FILL);

        // 如果没有动画效果，绘制白色圆形背景，否则绘制图标
        if (!animating) {
            // The radius shrinks by one pixel when the leftover width is odd: width 101 and size
            // 100 give (101 - 100) % 2 = 1, so the disc radius is 49 instead of 50.
            c.drawCircle(center.x, center.y, size / 2.0f - ((getWidth() - size) % 2), paint);
        } else {
            // The drawable is stretched over the whole icon square, with size truncated to whole
            // pixels.
            iconDrawable.setBounds(0, 0, (int) size, (int) size);
            iconDrawable.draw(c);
        }

        // 绘制百分比文字和标签文字
        if (percentText != null) {
            // 设置画笔的描边宽度和文字大小
            paint.setStrokeWidth(1.0f);
            paint.setStyle(Paint.Style.FILL);
            // updateLayout, which the constructor runs, always sets percentText, so this text pass
            // runs on each draw; the label uses the same colour but the smaller sub-text size.
            paint.setTextSize(textSize);
            // 设置画笔的颜色
            paint.setColor(color);

            // 绘制百分比文字
            c.drawText(percentText, percentPosition.x, percentPosition.y, paint);
            // 设置画笔的文字大小
            paint.setTextSize(subTextSize);
            // 绘制标签文字
            c.drawText(labelText, labelPosition.x, labelPosition.y, paint);
        }

        // 设置画笔的颜色、描边样式和宽度
        paint.setColor(0x1C000000);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);

        // 如果没有动画效果，绘制进度条的轨道和进度
        if (!animating) {
            // Angles run clockwise from three o'clock, so 90 starts the track at the bottom and a
            // 360 sweep closes it into a full ring.
            c.drawArc(arcBounds, 90.0f, 360.0f, false, paint);

            // 设置画笔的颜色，并根据进度百分比和旋转角度绘制进度条
            paint.setColor(color);
            c.rotate(rotation, center.x, center.y);
            // The sweep is progress times 360 degrees, so progress 0.25 draws a quarter ring
            // starting at the bottom, turned by the rotation applied just before.
            c.drawArc(arcBounds, 90.0f, progress * 360.0f, false, paint);
        }

        // 画布保存当前状态
        c.save();
        // 画布恢复到之前保存的状态
        c.restore();
    }

    /**
     * 初始化图标的尺寸。
     *
     * @param context  上下文对象。
     * @param scaled 是否缩放图标的尺寸。
     */
    public void initDimensions(Context context, boolean scaled) {
        Resources res = getResources();
        this.scaled = scaled;
        // 初始化基础尺寸、描边宽度和文字大小
        baseSize = res.getDimensionPixelSize(R.dimen.cw);
        // When AppConfigStore reports theme info, another dimension replaces the base size, but
        // the buffer side below still comes from the default dimension.
        if (AppConfigStore.getInstance().getThemeInfo() != null) {
            baseSize = res.getDimensionPixelSize(R.dimen.cx);
        }
        baseStrokeWidth = res.getDimensionPixelSize(R.dimen.d6);
        baseTextSize = res.getDimensionPixelSize(R.dimen.d8);
        baseSubTextSize = res.getDimensionPixelSize(R.dimen.d7);

        // 计算图标的缓冲区大小并创建画布
        int bufferSize = context.getResources().getDimensionPixelSize(R.dimen.cw);
        if (scaled) {
            baseStrokeWidth = LayoutSizeManager.getInstance().scale(baseStrokeWidth);
            baseTextSize = LayoutSizeManager.getInstance().scale(baseTextSize);
            baseSubTextSize = LayoutSizeManager.getInstance().scale(baseSubTextSize);
            baseSize = LayoutSizeManager.getInstance().scale(baseSize);
            // The four bases and the buffer side are scaled together so the bitmap keeps matching
            // the icon; the cast truncates the scaled side to whole pixels.
            bufferSize = (int) LayoutSizeManager.getInstance().scale(bufferSize);
        }
        // A new bitmap is made on each call; Bitmap.createBitmap rejects a side of zero or less,
        // so the resolved dimension must be positive.
        buffer = Bitmap.createBitmap(bufferSize, bufferSize, Bitmap.Config.ARGB_8888);
        bufferCanvas = new Canvas(buffer);

        if (IIlII1IIll.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Recomputes every size and position from the bases and scale, then invalidates so the next
     * onDraw uses them.
     */
    private void updateLayout() {
        try {
            if (IIIIl1lll1.I11IllI11l(StringDecoder.decode(new byte[]{}),
                    184816537L)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            // 计算图标的尺寸、文字大小和描边宽度
            size = baseSize * scale;
            textSize = baseTextSize * scale;
            subTextSize = baseSubTextSize * scale;
            strokeWidth = baseStrokeWidth * scale;

            // 设置圆形进度条的边界和圆心坐标
            arcBounds.left = strokeWidth;
            // The arc rectangle is inset by the full stroke width on every side, so a stroke
            // centred on the arc path stays inside the size square.
            arcBounds.top = strokeWidth;
            arcBounds.right = size - strokeWidth;
            arcBounds.bottom = size - strokeWidth;
            center.x = size / 2.0f;
            center.y = size / 2.0f;

            // 设置画笔的端点为圆形
            paint.setStrokeCap(Paint.Cap.ROUND);

            // 计算百分比文字的位置和内容
            percentText = String.valueOf((int) (progress * 100.0f));
            // 设置百分比文字的大小和位置
            paint.setTextSize(textSize);
            // Progress is truncated, not rounded: 0.456 gives 45.6, cast to 45; the width is
            // measured at the percentage text size.
            float percentTextWidth = paint.measureText(percentText);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Centres the text box vertically; top is negative, so size 100, top -20 and bottom 5
            // put the baseline at 50 - 12.5 + 20 = 57.5.
            percentPosition.y = size / 2.0f - (fontMetrics.bottom - fontMetrics.top) / 2.0f - fontMetrics.top;

            // 计算标签文字的位置和内容
            paint.setTextSize(subTextSize);
            float labelTextWidth = paint.measureText(labelText);
            fontMetrics = paint.getFontMetrics();
            // The label gets the same centring at its smaller size, so both texts share a vertical
            // centre but can have different baselines.
            labelPosition.y = size / 2.0f - (fontMetrics.bottom - fontMetrics.top) / 2.0f - fontMetrics.top;

            // 计算百分比文字和标签文字的横向位置
            percentPosition.x = (size - (percentTextWidth + labelTextWidth)) / 2.0f;
            // Both texts sit side by side with their combined width centred: size 100 and widths
            // 30 and 10 put the percentage at x 30 and the label at x 60.
            labelPosition.x = percentPosition.x + percentTextWidth;

            invalidate();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 调用父类方法，测量视图的宽度和高度
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 更新视图的布局
        updateLayout();
    }

    // 以非受检方式重新抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so any Throwable, checked or not, propagates unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
