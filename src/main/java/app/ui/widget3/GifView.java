/*
 * Plays an animated GIF by decoding it into an android.graphics.Movie and redrawing it frame by
 * frame. The movie comes from a raw resource named in layout attributes, from bytes passed to
 * setGifBytes, or from a URL load subscribed through ImageCache. Each onDraw picks the frame from
 * the time elapsed since the first animated draw, scales it to the view and, while the visible
 * flag is set, requests another draw. Layout, screen and visibility callbacks keep that flag
 * current and restart the loop.
 */
package app.ui.widget3;

import app.log2.AppLog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.lII11l1Il1;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1l11IlI11;

import com.king.launcher.PageIndicatorAttrs;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.widget.GLImageView;

import java.io.UnsupportedEncodingException;
import java.net.PortUnreachableException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.l1l1l11III;

import rx.Subscription;

import util.strings.text.StringDecoder;

public class GifView extends GLImageView {

    private static final String logTag = StringDecoder.decode(new byte[]{});

    /**
     * When true, onDraw redraws the frame at the last frameTime but neither advances it nor
     * requests another draw.
     */
    private volatile boolean mPaused;
    private int gifResId;
    private Movie movie;
    /**
     * Uptime of the first animated draw, with 0 meaning not started; only updateFrameTime assigns
     * it, once.
     */
    private long startTime;
    private int frameTime;
    /**
     * While false, scheduleNextFrame requests nothing and the animation stops after the current
     * frame.
     */
    private boolean visible = true;
    private PageStateListener callback;

    private Subscription loadRequest;

    public GifView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        this.initAttributes(context, attrs, defStyle);
    }

    public GifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setCallback(PageStateListener callback) {
        this.callback = callback;

        if(IIIIlIll1l.lIIllII1l1(6196)){
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    public PageStateListener getCallback() {
        if(lII11l1Il1.lIIllII1l1(7685)){
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }

        return callback;
    }

    /**
     * Reads the resource id (index 0, -1 when absent) and the initial paused state (index 1), then
     * decodes the movie only when an id was given.
     */
    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        //关闭硬件加速
        setLayerType(1, null);

        final TypedArray attributes = context.obtainStyledAttributes(attrs, PageIndicatorAttrs.GifView, defStyle, R.style.y2);
        this.gifResId = attributes.getResourceId(0, -1);

        this.mPaused = attributes.getBoolean(1, false);

        attributes.recycle();
        if (this.gifResId != -1) {
            this.movie = Movie.decodeStream(getResources().openRawResource(this.gifResId));
        }

        if(III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))){
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * A null array throws at data.length; postInvalidate can be called from any thread, and its
     * draw restarts the frame loop.
     */
    public void setGifBytes(byte[] data) {
        this.movie = Movie.decodeByteArray(data, 0, data.length);
        requestLayout();
        postInvalidate();
    }

    /**
     * An empty url, or one equal to the tagged URL when case is ignored, starts nothing, so
     * repeated calls with one address start one load.
     */
    public void setGifUrl(String url) {
        String loadedUrl = (String) getTag(R.id.dn);

        if (!TextUtils.isEmpty(url) && !url.equalsIgnoreCase(loadedUrl)) {
            AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}) + url);
            setTag(R.id.dn, url);
            cancelLoad();

            ImageCache imageCache = ImageCache.getInstance();
            loadRequest = imageCache.load(url).subscribe(new ImageLoadCallback(this, url));
        }
    }

    /**
     * Only a subscription that is still active is touched: the pending entry is dropped from
     * ImageCache before unsubscribing.
     */
    private void cancelLoad() {
        if(lIlIllIllI.IlIIllIlIl(8020)){
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }

        AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));

        if (loadRequest != null) {
            if (!loadRequest.isUnsubscribed()) {
                //取消前，关闭未完成的任务
                String loadUrl = (String) getTag(R.id.dn);
                ImageCache imageCache = ImageCache.getInstance();
                imageCache.removePending(loadUrl);
                loadRequest.unsubscribe();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelLoad();

        if(I11IIlIll1.I1lIIlIl1l(236638667L)){
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        try {
            if(l1I11lII11.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 1522)){
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        visible = (getVisibility() == GLView.VISIBLE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            if(I1l11IlI11.I1lIIlIl1l(168287942L)){
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }

            super.onDraw(canvas);

            // With no movie only the base image is drawn; when paused the same frame is shown and
            // no further draw is requested.
            if (this.movie != null) {
                if (!mPaused) {
                    updateFrameTime();
                    drawFrame(canvas);
                    scheduleNextFrame();
                } else {
                    drawFrame(canvas);
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void scheduleNextFrame() {
        try {
            // postInvalidateOnAnimation defers the next onDraw to the next display frame; skipping
            // it while hidden ends the loop until a visibility callback calls this again.
            if (visible) {
                postInvalidateOnAnimation();
            }

            if(lI1l1lIlIl.l1111ll1lI(5574)){
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private void updateFrameTime() throws CertificateParsingException {
        long time = SystemClock.uptimeMillis();
        if (startTime == 0) {
            startTime = time;
        }

        int duration = movie.duration();
        // A zero duration becomes 1000 ms so the modulo below never divides by zero.
        if (duration == 0) {
            duration = 1000;
        }
        // Elapsed time wraps at the loop length: startTime 10000, now 12500 and duration 1000 give
        // frameTime 500; the remainder is smaller than duration, so it fits an int.
        frameTime = (int) ((time - startTime) % duration);

        if(l1l1l11III.I1I1l1IlII(751088103L)){
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void drawFrame(Canvas canvas) {
        if(llIIl1IIII.I1I1l1IlII(3475)){
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }

        movie.setTime(frameTime);

        // Width and height are scaled separately, so the aspect ratio is not kept: a 100x100 movie
        // in a 200x100 view gets scaleW 2 and scaleH 1.
        float scaleW = 1.0f * getWidth() / movie.width();
        float scaleH = 1.0f * getHeight() / movie.height();

        canvas.save();
        canvas.scale(scaleW, scaleH);
        movie.draw(canvas, 0, 0);
        canvas.restore();

        if(Il1Ill1lII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 200489653L)){
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        visible = (screenState == View.SCREEN_STATE_ON);
        scheduleNextFrame();
    }

    @Override
    protected void onVisibilityChanged(GLView changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // View and window visibility changes write the same flag, so whichever callback ran last
        // decides.
        visible = (visibility == GLView.VISIBLE);
        scheduleNextFrame();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        if(l1II111l1I.IlIIllIlIl(174749638L)){
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }

        super.onWindowVisibilityChanged(visibility);
        visible = (visibility == GLView.VISIBLE);
        scheduleNextFrame();
    }

    public void clearGif() {
        if(Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7731)){
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }

        cancelLoad();
        if (this.movie != null) {
            this.movie = null;
            postInvalidate();
        }
    }

    //不声明地抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the unchecked cast lets checked
        // exceptions pass out unchanged; the return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }
}
