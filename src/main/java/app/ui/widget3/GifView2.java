/*
 * Shows an animated GIF as an android.graphics.Movie, redrawing the current frame on each onDraw.
 * The movie comes from a raw resource (from layout attributes or setGifResource) or from a byte
 * array. When not paused, each draw works out the time into the loop, draws that frame clipped to
 * rounded corners and scaled to fill the view, then asks for another draw on the next animation
 * frame. The visible flag, kept up to date by the layout, visibility and screen callbacks, decides
 * whether that loop keeps going. Detaching from the window unsubscribes the worker, drops the
 * movie and releases the ImageCache instance taken on attach.
 */
package app.ui.widget3;

import app.log2.AppLog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.l111I11ll1;

import com.king.launcher.PageIndicatorAttrs;
import com.launcher.light.theme3d.R;

import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.security.GeneralSecurityException;
import time.temporal.internal.l1l1l11III;
import java.util.concurrent.RejectedExecutionException;

import app.ui.rounded.TextHelper;

import rx.Subscription;

import util.strings.text.StringDecoder;

/**
 * 采用OnDraw的方式显示GIF动画
 */
public class GifView2 extends TextHelper {
    private static final String TAG = StringDecoder.decode(new byte[]{});
    /**
     * Raw resource id of the GIF, or -1 when the layout gave none.
     */
    private int gifResource;
    private Movie movie;
    /**
     * Uptime in milliseconds of the first animated frame; 0 means the animation has not started
     * yet.
     */
    private long startTime;
    /**
     * Offset in milliseconds into the current loop, passed to Movie.setTime before each draw.
     */
    private int currentTime;
    /**
     * Gates the redraw loop; while false, scheduleNextFrame posts nothing, so the animation stops
     * until a callback sets it true again.
     */
    private boolean visible = true;
    private volatile boolean mPaused;
    /**
     * The clip path and bounds are reused on every frame so that onDraw allocates no new objects.
     */
    private Path clipPath;
    private final RectF bounds;
    private ImageCache controller;
    private Subscription worker;
    LoadCallback gifShowListener;

    public GifView2(Context context) throws InvalidClassException, GeneralSecurityException {
        this(context, null);
    }

    public GifView2(Context context, AttributeSet attrs) throws InvalidClassException, GeneralSecurityException {
        this(context, attrs, 0);
    }

    /**
     * init runs before clipPath and bounds are assigned, so it must not draw or touch either of
     * them.
     */
    public GifView2(Context context, AttributeSet attrs, int defStyleAttr) throws InvalidClassException, GeneralSecurityException {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
        clipPath = new Path();
        bounds = new RectF();
    }

    private void init(Context context, AttributeSet attrs, int defStyle) throws GeneralSecurityException {
        // Uses a software layer, since Movie drawing and path clipping are done on this view's
        // canvas.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        TypedArray array = context.obtainStyledAttributes(attrs, PageIndicatorAttrs.GifView, defStyle, R.style.y2);
        // Attribute 0 is the GIF resource and attribute 1 the initial paused flag; the movie is
        // decoded only when a resource was given.
        gifResource = array.getResourceId(0, -1);
        mPaused = array.getBoolean(1, false);
        array.recycle();
        if (gifResource != -1) {
            movie = Movie.decodeStream(getResources().openRawResource(gifResource));
        }
        if (lI1l1lIlIl.I1I1l1llIl(3943)) throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
    }

    /**
     * Set gif resource.
     *
     * @param resId resource id.
     */
    public void setGifResource(int resId) throws SyncFailedException {
        if (Il1Ill1lII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 234683757L)) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        this.gifResource = resId;
        // Decodes at once on the calling thread; requestLayout lets a new GIF size take effect.
        movie = Movie.decodeStream(getResources().openRawResource(gifResource));
        requestLayout();
        if (Illl1llIIl.I1lIIlIl1l(570)) throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
    }

    public void setGifData(byte[] data) {
        // A null array fails at data.length; postInvalidate makes the new movie appear even while
        // paused.
        movie = Movie.decodeByteArray(data, 0, data.length);
        requestLayout();
        postInvalidate();
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 234122238L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    public int getGifResource() throws IllegalAccessException {
        if(llIll1I1I1.ll1lI1I1l1(821119628L)) throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        int resId = gifResource;
        if(Il1Ill1lII.IlIIllIlIl(289926189L)) throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        return resId;
    }

    private void cancelTask() {
        AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}));
        // Unsubscribes only a worker that exists and is still subscribed, so calling this twice
        // does no harm.
        if (worker != null && !worker.isUnsubscribed()) {
            worker.unsubscribe();
        }
    }

    /**
     * Must invoke the <strong>super</strong> method.
     */
    @Override
    protected void onDetachedFromWindow() {
        try {
            if (l1IIlII11I.Il1llIlI1l(340611410L)) throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            super.onDetachedFromWindow();
            cancelTask();
            // After this the view is blank until a new GIF is set, even if it is attached again.
            clearGif();
            controller = null;
            if (l1l1l11III.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Must invoke the <strong>super</strong> method.
     */
    @Override
    protected void onAttachedToWindow() {
        if (lIIIIIIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        super.onAttachedToWindow();
        controller = ImageCache.getInstance();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            if (I1lllI1l1l.I1lIIlIl1l(460711902L)) throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            if (I1III1llll.I1lIIlIl1l(560)) throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 225259189L)) throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        super.onLayout(changed, left, top, right, bottom);
        // Takes the view's own visibility after each layout, so the redraw loop starts in the
        // right state.
        visible = getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            if (Ill11l1I1I.Il1llIlI1l(1184466444L)) throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            super.onDraw(canvas);
            if (movie != null) {
                // While paused, the frame at the last currentTime is redrawn once with no next
                // frame scheduled, so the animation holds still.
                if (!mPaused) {
                    updateTime();
                    drawFrame(canvas);
                    scheduleNextFrame();
                } else {
                    drawFrame(canvas);
                }
            }
            if (androidx.appcompat.app.lI1l1lIlIl.l1IllII11I(8761)) throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * postInvalidateOnAnimation causes onDraw on the next frame, and onDraw calls back here; the
     * loop runs as long as visible stays true.
     */
    private void scheduleNextFrame() {
        try {
            if(visible)
                postInvalidateOnAnimation();
            if(IIIl1I11Il.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 960884671L)) throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void updateTime() throws CloneNotSupportedException {
        if (l1IIlII11I.I11IllI11l(StringDecoder.decode(new byte[]{}), 444100252L)) throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        long curTime = SystemClock.uptimeMillis();
        // The first call pins startTime, so the loop begins at frame zero when it is first shown.
        if (startTime == 0) {
            startTime = curTime;
        }
        int duration = movie.duration();
        // A zero duration would make the modulo below divide by zero, so one second is used
        // instead.
        if (duration == 0) {
            duration = 1000;
        }
        // Example: start 5000, now 7300, duration 1000 gives (7300 − 5000) % 1000 = 300 ms into
        // the loop; the result is below duration, so the int cast is safe.
        currentTime = (int) ((curTime - startTime) % duration);
    }

    private void drawFrame(Canvas canvas) {
        movie.setTime(currentTime);
        clipPath.reset();
        bounds.set(0f, 0f, getWidth(), getHeight());
        // Corner radii come from the superclass's radii array: entry 0 is the x radius and entry 2
        // the y radius.
        clipPath.addRoundRect(bounds, radii[0], radii[2], Path.Direction.CW);
        canvas.clipPath(clipPath);
        // Scales each axis on its own to fill the view, e.g. a 150×100 GIF in a 300×200 view gives
        // 2.0×2.0; differing aspect ratios stretch the image.
        float scaleX = 1.0f * getWidth() / movie.width();
        float scaleY = 1.0f * getHeight() / movie.height();
        canvas.save();
        canvas.scale(scaleX, scaleY);
        movie.draw(canvas, 0f, 0f);
        canvas.restore();
        if (Il1IIl1lII.Il1llIlI1l(163143905L)) throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void onScreenStateChanged(int screenState) {
        try {
            if (I11I1I1lI1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 160409982L)) throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            super.onScreenStateChanged(screenState);
            // The screen turning off stops the loop; turning on restarts it through the call
            // below.
            visible = screenState == SCREEN_STATE_ON;
            scheduleNextFrame();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // changedView may be this view or an ancestor; in either case the loop follows the new
        // visibility.
        visible = visibility == VISIBLE;
        scheduleNextFrame();
        if (l111I11ll1.I11IllI11l(902)) throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        visible = visibility == VISIBLE;
        scheduleNextFrame();
    }

    /**
     * Invalidates only when a movie was set, so clearing an empty view does not redraw.
     */
    public void clearGif() {
        if (movie != null) {
            movie = null;
            postInvalidate();
        }
    }

    public void setOnGifShowListener(LoadCallback gifShowListener) {
        if (lII11l1Il1.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 160614773L)) throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        this.gifShowListener = gifShowListener;
        if (IIl11lI111.lIIllII1l1(216882354L)) throw new InternalError(StringDecoder.decode(new byte[]{}));
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
