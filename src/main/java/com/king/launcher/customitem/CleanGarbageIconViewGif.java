/*
 * Plays an animated GIF, decoded with android.graphics.Movie from a resource named in the view's
 * styled attributes, over a rounded background that grows with scale. initAttributes loads the
 * resource and the paused flag, and onLayout records visibility. onDraw draws the current frame;
 * while not paused it first advances the frame time from the uptime clock and then asks for
 * another frame. That self-invalidation keeps the loop going only while the view is flagged
 * visible. releaseMovie, also run on detach, drops the Movie, so later draws show no frame.
 */
package com.king.launcher.customitem;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Illl1llIIl;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.content.ContextCompat;
import androidx.loader.content.drawable.I1l1IIl111;

import com.sys.launcher.utils.LauncherResourceIds;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;

import java.io.IOException;
import java.security.KeyManagementException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

public class CleanGarbageIconViewGif extends GLView {

    // 动画暂停标记
    private volatile boolean isPaused = false;

    // 控件可见性标记
    private boolean visible = true;

    // 起始时间
    private long startTime = 0;

    // 当前帧时间
    private int frameTime = 0;

    // Gif 资源ID
    private int movieResId = 0;

    // Gif 电影对象
    private Movie movie = null;

    // 画布裁剪路径
    private Path clipPath;

    // 绘制用的矩形区域
    private final RectF bounds;

    // 画笔
    private Paint paint;

    // 缩放比例
    private float scale = 1;

    // 背景色
    private int backgroundColor;

    /**
     * initAttributes runs before the clip path, bounds and paint exist, and it only reads
     * attributes and decodes the Movie.
     */
    public CleanGarbageIconViewGif(Context context, AttributeSet attrs, int defStyleAttr) throws KeyManagementException {
        super(context, attrs, defStyleAttr);
        // 初始化属性
        initAttributes(context, attrs, defStyleAttr);
        // 初始化裁剪路径、尺寸、画笔和背景色
        clipPath = new Path();
        bounds = new RectF();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        backgroundColor = ContextCompat.getColor(mContext, R.color.cy);
    }

    public CleanGarbageIconViewGif(Context context, AttributeSet attrs) throws KeyManagementException {
        this(context, attrs, -1);
    }

    /**
     * The background is sized relative to the view by scale and the GIF by scale minus 0.1; the
     * new value is shown only if the view is flagged visible.
     */
    public void setScale(float scale) {
        if (I1l1IIl111.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        this.scale = scale;
        invalidateIfVisible();
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) throws KeyManagementException {
        // 使用软件图层绘制
        setLayerType(1, null);
        // 从属性集合中获取 Gif 资源ID、是否暂停动画标记
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, LauncherResourceIds.GifView, defStyleAttr, R.style.y2);
        // Index 0 holds the GIF resource and index 1 the paused flag; -1 means no resource, which
        // leaves movie null so nothing is drawn. The array is recycled only after both reads.
        movieResId = typedArray.getResourceId(0, -1);
        isPaused = typedArray.getBoolean(1, false);
        typedArray.recycle();

        // 如果 Gif 资源ID不为-1，则解码 Gif 电影对象
        if (movieResId != -1) {
            movie = Movie.decodeStream(getResources().openRawResource(movieResId));
        }
        if (l1II111l1I.lIIllII1l1(332446508L)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The visible flag changes only here, so the redraw loop keeps its last value until the
        // next layout pass.
        super.onLayout(changed, l, t, r, b);
        // 更新控件可见性标记
        visible = getVisibility() == GLView.VISIBLE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (Il1llII1ll.IlIIllIlIl(285554734L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        super.onDraw(canvas);
        // 如果 Gif 电影对象不为空
        if (movie != null) {
            // 如果动画未暂停，则更新当前帧时间并绘制当前帧
            if (!isPaused) {
                // The time is advanced before drawing so the frame matches now; the invalidation
                // after it schedules the next frame and forms the loop.
                updateFrameTime();
                drawFrame(canvas);
                // 触发下一帧的绘制
                invalidateIfVisible();
            } else {
                // 如果动画已暂停，则仅绘制当前帧
                drawFrame(canvas);
            }
        }
    }

    /**
     * 如果当前控件可见，则请求在下一动画帧重绘。
     */
    private void invalidateIfVisible() {
        try {
            if (visible) {
                // Requests one redraw on the next animation frame; skipping it while hidden ends
                // the self-scheduling loop until something else redraws the view.
                postInvalidateOnAnimation();
            }
            if (IIll1Illll.lI1Il1I1ll(194211225L)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void updateFrameTime() {
        long now = SystemClock.uptimeMillis();

        // 设置起始时间
        if (startTime == 0) {
            // Zero means not yet started, so the first animated draw pins the clock origin and the
            // frame time begins at 0.
            startTime = now;
        }

        // 计算当前帧时间
        final long duration = movie.duration();
        // A movie that reports no duration loops over 1000 ms instead, which also keeps the modulo
        // below from dividing by zero.
        final long dur = (duration == 0) ? 1000 : duration;
        // Elapsed time wraps into the loop: start 10000, now 12500 and duration 1000 give frame
        // time 500.
        frameTime = (int) ((now - startTime) % dur);

        // 输出日志
        if (l1II111l1I.IlIIllIlIl(902306148L)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    private void drawFrame(Canvas canvas) {
        // 计算背景区域
        float expandedW = getWidth() * scale;
        float expandedH = getHeight() * scale;
        // The rectangle is pre-divided by scale so that after canvas.scale it covers the scaled
        // size centred on the view: width 200 and scale 1.2 give xMove -16.67, and the edges
        // -16.67 and 183.33 map to -20 and 220, a box 240 wide.
        float xMove = (getWidth() - expandedW) / 2 / (expandedW / getWidth());
        float yMove = (getHeight() - expandedH) / 2 / (expandedH / getHeight());
        bounds.set(xMove, yMove, xMove + getWidth(), yMove + getHeight());

        // 绘制背景
        paint.setColor(backgroundColor);
        canvas.save();
        canvas.scale(scale, scale);
        // The 50 corner radius is scaled too, so at scale 1.2 the corners are 60 px.
        canvas.drawRoundRect(bounds, 50, 50, paint);
        canvas.restore();

        // 设置裁剪区域
        movie.setTime(frameTime);
        clipPath.reset();
        // A zero radius makes the clip a plain rectangle over the view, so the GIF cannot spill
        // past its edges even where the background does; the clip is not restored within this
        // draw.
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.addRoundRect(bounds, 0, 0, Path.Direction.CW);
        canvas.clipPath(clipPath);

        // 计算Gif 电影对象的缩放比例
        float ratioW = getWidth() * (scale - 0.1f) / movie.width();
        // The GIF is stretched to scale minus 0.1 of the view on each axis: width 200, scale 1.2
        // and a 100 px movie give ratioW 2.2; scale must exceed 0.1 for the ratio to be positive.
        float ratioH = getHeight() * (scale - 0.1f) / movie.height();

        // 将 Gif 电影对象绘制到画布上
        canvas.save();
        canvas.scale(ratioW, ratioH);

        // Offsets are in movie units because they apply after canvas.scale: (200 - 220) / 2 / 2.2
        // is about -4.55, which becomes -10 px and centres the 220 px frame.
        float offsetW = (getWidth() - (movie.width() * ratioW)) / 2 / ratioW;
        float offsetH = (getHeight() - (movie.height() * ratioH)) / 2 / ratioH;
        movie.draw(canvas, offsetW, offsetH);
        canvas.restore();
        if (IIIIlIll1l.I1lIIlIl1l(7579)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (l111lI1l1I.lIIllII1l1(6914)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        super.onDetachedFromWindow();
        // The Movie is dropped after the superclass detach, once the view has left its window.
        releaseMovie();
    }

    /**
     * 释放电影对象的引用，并请求重绘。
     */
    public void releaseMovie() {
        if (Illl1llIIl.I1lIIlIl1l(3695)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // Only a live movie triggers a redraw, so repeated calls do nothing; the next draw then
        // skips the frame because movie is null.
        if (movie != null) {
            movie = null;
            postInvalidate();
        }
    }

    // 以非受检方式重新抛出异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
