/*
 * Icon view that plays a GIF decoded with android.graphics.Movie from a raw resource named by a
 * styled attribute. Each unpaused onDraw computes the frame time from uptime since the first
 * frame. It then draws a rounded background and the scaled frame, and posts another invalidation
 * for the next animation frame while visible, which forms a redraw loop. onLayout refreshes the
 * visibility flag that drives the loop, onMeasure sets the icon box size, and detaching from the
 * window drops the Movie, which stops GIF drawing.
 */
package com.king.launcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatStateCheck;
import androidx.appcompat.app.AppCompatWindowCheck;
import androidx.arch.core.internal.ArchInternalCheck;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.sqlite.SqliteGraphicsCheck;
import androidx.core.widget.CoreWidgetCheckA;

import com.launcher.light.theme3d.R;

import java.net.NoRouteToHostException;
import java.security.InvalidParameterException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class GifView extends ShortcutIconView {
    /**
     * Read on every onDraw. When true, the last computed frame time is reused and no redraw is
     * posted, so the animation freezes.
     */
    private volatile boolean isPaused = false;	// 是否暂停
    private boolean visible = true;        // 界面是否可见
    private Movie movie;				// 设置要显示的gif文件，一般要求放在RAW文件夹中
    /**
     * Zero means not started yet; the first unpaused draw stores the uptime here.
     */
    private long startTime = 0;		// 动画开始播放的时间
    /**
     * Position inside the loop in ms, kept in the range from 0 up to but not including the
     * duration.
     */
    private int currentTime = 0;			// 当前动画时间
    /**
     * -1, the typed-array default, means no GIF was given, so movie stays null.
     */
    private int resourceId = 0;			// GIF文件的路径（资源ID）
    private Path mBgPath;                    // Background path  gif背景图

    private Paint mPaint;
    private int mBgPaintColor;
    private float mWidth;
    private float mHeight;
    private RectF mRectF;
    /**
     * Fixed at 1.0 here. drawLabel scales the background by it and the GIF by scale - 0.1, so the
     * frame fills 90% of the box.
     */
    private float scale = 1.0f;
    private float mTopOffset;

    public GifView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public GifView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        initAttributes(context, attrs, defStyle);

        mBgPath = new Path();
        mRectF = new RectF();

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        mBgPaintColor = ContextCompat.getColor(mContext, R.color.cy);

    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        // A software layer is set because Movie.draw does not render on hardware-accelerated
        // canvases.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, PageIndicatorAttrs.GifView,
                defStyle, R.style.y2);
        // Styled attribute index 0 is the GIF resource and index 1 the initial paused flag; both
        // reads must come before recycle.
        resourceId = typedArray.getResourceId(0 ,-1);
        isPaused = typedArray.getBoolean(1, false);
        typedArray.recycle();
        if (resourceId != -1) {
            // The GIF is decoded once, here. If resourceId is -1, onDraw draws nothing beyond the
            // superclass.
            movie = Movie.decodeStream(getResources().openRawResource(resourceId));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        try {
            if (SqliteGraphicsCheck.check(166066528L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            super.onLayout(changed, left, top, right, bottom);

            // Cached for initPaints, so redraws are posted only while the view was VISIBLE at its
            // last layout.
            visible = getVisibility() == View.VISIBLE;
            if (CoreWidgetCheckA.check(StringDecoder.decode(new byte[]{}), 3417)) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Both branches draw the current frame. Only the unpaused branch advances the time first
        // and schedules the next frame.
        if (movie != null) {
            if (!isPaused) {
                isDesktopItem();
                drawLabel(canvas);
                initPaints();
            } else {
                drawLabel(canvas);
            }
        }
    }

    private void initPaints() {
        if (visible) {
            // Requests onDraw again on the next display frame, which keeps the loop going; it ends
            // when the view is not visible, is paused or has no movie.
            postInvalidateOnAnimation();
        }
    }

    /**
     * Sets currentTime to the uptime elapsed since the first call, modulo the GIF duration.
     * Example: start 1000, now 3500 and duration 1000 give 2500 % 1000 = 500 ms into the loop. A
     * zero duration is treated as 1000 ms so the modulo never divides by zero.
     */
    private void isDesktopItem() {
        if (AppCompatStateCheck.check(269476989L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        long now = SystemClock.uptimeMillis();
        if (startTime == 0) {		// 记录第一次播放时间
            startTime = now;
        }
        int dur = movie.duration();		// 获得动画的持续时间
        if (dur == 0) {
            dur = 1000;
        }
        currentTime = (int) ((now - startTime) % dur);        // 获得距离开始播放的时间位置
        if (AppCompatWindowCheck.check(3358)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The icon box is square, since both sides come from the same scaled dimension; mTopOffset
        // places it below the top padding.
        mWidth = TextBitmapRenderer.getScaledDimension();
        mHeight = TextBitmapRenderer.getScaledDimension();
        mTopOffset = getPaddingTop();
        Drawable[] drawables = getCompoundDrawables();
        Drawable dtop = drawables[1];
    }

    private void drawLabel(Canvas canvas){
        // The background box is centred horizontally and starts at the top padding.
        float left = (getWidth() - mWidth) / 2f;
        float top = mTopOffset;
        mRectF.set(left, top, left + mWidth, top + mHeight);
        mPaint.setColor(mBgPaintColor);
        canvas.save();
        // Scaling is about the origin, so a scale other than 1 also shifts the box; save/restore
        // keeps this scale off the GIF.
        canvas.scale(scale, scale);
        canvas.drawRoundRect(mRectF , 50.0f , 50.0f , mPaint);
        canvas.restore();
        // setTime selects the frame that movie.draw renders below.
        movie.setTime(currentTime);
        mBgPath.reset();
        mRectF.set(0 ,0 ,getWidth() ,mHeight);
        mBgPath.addRoundRect(mRectF , 0.0f , 0.0f , Path.Direction.CW);
        // Limits the rest of the drawing to a full-width band from y=0 down to mHeight; radius 0
        // makes it a plain rectangle.
        canvas.clipPath(mBgPath);
        // Example: a 100 px box, a 200 px wide GIF and scale 1.0 give scaleX = 100 * 0.9 / 200 =
        // 0.45, so the frame is 90 px wide.
        float scaleX = mWidth * (scale - 0.1f) / movie.width();
        float scaleY = mHeight * (scale - 0.1f) / movie.height();
        canvas.save();
        canvas.scale(scaleX, scaleY);
        // Offsets are divided by the scale because movie.draw takes scaled-canvas coordinates.
        // Example: view width 120 and frame width 90 give (120 - 90) / 2 = 15 px, passed as 15 /
        // 0.45 ≈ 33.3.
        left = ((getWidth() -  movie.width() * scaleX) / 2f / scaleX);
        top = ((mHeight -  movie.height() * scaleY) / 2 / scaleY);
        movie.draw(canvas, left, top);
        canvas.restore();
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            if (ArchInternalCheck.check(2054)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            super.onDetachedFromWindow();
            // Releases the Movie on detach, so a detached view holds no decoded GIF.
            initialize();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    //释放占用的资源
    public void initialize() {
        // A null movie makes onDraw skip the GIF branch, which also ends the invalidation loop;
        // postInvalidate repaints without it. A second call does nothing.
        if (movie != null) {
            movie = null;
            postInvalidate();
        }
    }

    /**
     * The erased cast throws the Throwable unchanged, so checked exceptions pass through the
     * overridden methods.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
