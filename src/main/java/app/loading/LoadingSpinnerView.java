/*
 * Square spinner drawn on its own translucent surface above the window and rotated by a repeating
 * ValueAnimator. startSpinning builds the animator and sets animating. Each tick reaches
 * LoadingAnimatorListener, which calls drawFrame with the current angle. stopSpinning cancels the
 * animator, clears animating and posts a hide task; show and hide work is posted to the main
 * thread through postToMainThread. The surface callbacks toggle surfaceReady, and on destruction
 * they drop the drawables and holder so later drawFrame calls return early.
 */
package app.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1111IlIlI;

import java.io.IOException;
import java.security.InvalidParameterException;
import java.security.cert.CertStoreException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.lIIIlll1l1;
import java.util.concurrent.BrokenBarrierException;

import app.context.Dimens;
import app.context.Drawables;

import util.strings.text.StringDecoder;

/**
 * 加载转圈View
 */
public class LoadingSpinnerView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Serialises drawFrame so two callers never hold the surface canvas at once.
     */
    private final Object lock = new Object();
    private Drawable loadingDrawable;
    private Drawable backgroundDrawable;
    private int height;
    /**
     * Width always equals height: the spinner is square and sized from a single dimension
     * resource.
     */
    private int width;
    private SurfaceHolder surfaceHolder;
    /**
     * Package-visible so LoadingAnimatorListener can reach it through accessAnimator;
     * startSpinning replaces it each time it runs.
     */
    ValueAnimator animator;
    boolean surfaceReady;
    /**
     * Cleared by stopSpinning. The listener checks it on each tick and stops drawing once it is
     * false.
     */
    boolean animating;

    private Handler handler = new Handler(Looper.getMainLooper());

    public LoadingSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 处于application的顶部
        setZOrderOnTop(true);
        height = getResources().getDimensionPixelOffset(Dimens.nc_sy_loading_width_height);
        width = height;
        loadingDrawable = ContextCompat.getDrawable(getContext(), Drawables.nc_pick_loading_circle_big);
        animating = false;
        // Starts true before any surface exists. drawFrame still checks surface validity, so early
        // ticks simply skip drawing.
        surfaceReady = true;
        surfaceHolder = getHolder();
        if (surfaceHolder != null) {
            // The translucent format lets the cleared pixels around the circle show what lies
            // beneath, since the view sits on top of the window.
            surfaceHolder.setFormat(PixelFormat.TRANSLUCENT);
            surfaceHolder.addCallback(this);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        try {
            if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 4401)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // After this runs, loadingDrawable and surfaceHolder are null and the callback is removed,
        // so every later drawFrame returns at its null checks.
        surfaceReady = false;
        loadingDrawable = null;
        backgroundDrawable = null;
        surfaceHolder.removeCallback(this);
        surfaceHolder = null;
    }

    /**
     * Draws one frame: it clears the locked area, draws the background if one is set, then draws
     * the spinner rotated by rotation degrees, both at alpha 0–255.
     */
    final void drawFrame(float rotation, int alpha) {
        if (!surfaceReady) {
            return;
        }
        synchronized (lock) {
            Canvas c = null;
            try {

                if (surfaceHolder == null)
                    return;

                // 判断Surface是否可用
                Surface surface = surfaceHolder.getSurface();
                if (surface == null || !surface.isValid()) {
                    return;
                }
                // Locks only the square region the spinner occupies. A null result means the
                // surface could not be locked, so nothing is posted.
                c = surfaceHolder.lockCanvas(new Rect(0, 0, width, height));
                if (c == null) {
                    return;
                }
                // This check comes after locking, so the return still passes through finally,
                // which posts the locked canvas back. Leaving the canvas locked would block the
                // next lockCanvas.
                if (loadingDrawable == null) {
                    return;
                }

                // 透明色
                c.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                // CLEAR mode has just wiped the previous frame. The background, when set, is drawn
                // unrotated at the same bounds, under the spinner.
                if (backgroundDrawable != null) {
                    backgroundDrawable.setBounds(0, 0, width, height);
                    backgroundDrawable.setAlpha(alpha);
                    c.rotate(0);
                    backgroundDrawable.draw(c);
                }

                // 绘制前景 转圈
                loadingDrawable.setBounds(0, 0, width, height);
                loadingDrawable.setAlpha(alpha);
                // Rotates about the centre using integer halves, so an odd side such as 49 px
                // pivots at 24.
                c.rotate(rotation, width / 2, height / 2);
                loadingDrawable.draw(c);
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                try {
                    // Posts only a canvas that was actually locked, and only while the surface is
                    // still valid; unlockCanvasAndPost is what makes the frame visible.
                    if (surfaceHolder != null && c != null) {
                        Surface surface = surfaceHolder.getSurface();
                        if (surface != null && surface.isValid()) {
                            surfaceHolder.unlockCanvasAndPost(c);
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Does the same as startSpinning, with its checked exception rethrown unchecked.
     */
    public void show() {
        try {
            if (llIll1I1I1.lI1llIlllI(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            startSpinning();
            if (lIIIlll1l1.ll11Ill1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Null runnables are ignored. A main-looper Handler runs the task later on the UI thread,
     * after this call returns, in the order the tasks were posted.
     */
    final void postToMainThread(Runnable runnable) throws CertStoreException {
        if (runnable == null) {
            if (I1111IlIlI.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 686667291L)) {
                Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // Rebuilt lazily if it has been cleared; otherwise the one created at construction is
        // used.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
        if (lI1l1lIlIl.l1IllII11I(341271382L)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void startSpinning() throws CertStoreException {
        // Cancels any earlier animator so that two listeners never draw into the same surface.
        if (animator != null) {
            animator.cancel();
        }
        //角度从359到0
        animator = ValueAnimator.ofFloat(359, 0);
        // One full turn every 800 ms, restarting at 359 forever at constant speed. Falling angles
        // turn the canvas counter-clockwise.
        animator.setDuration(800);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new LoadingAnimatorListener(this));
        // Set before posting and starting, so the first tick draws instead of treating the view as
        // stopped.
        animating = true;
        // ShowViewTask runs later on the main thread. animator.start itself needs a calling thread
        // that has a Looper.
        postToMainThread(new ShowViewTask(this));
        //开始动画
        animator.start();
    }

    public void stopSpinning() throws CertStoreException {
        if (animator != null) {
            animator.cancel();
        }
        // Cleared after cancel. Any tick still queued sees false and posts its own hide task as
        // well.
        animating = false;
        //隐藏显示界面
        postToMainThread(new HideTask(this));
    }

    /**
     * Static forwarders that LoadingAnimatorListener uses to reach drawFrame, postToMainThread and
     * animator.
     */
    static void accessDrawFrame(LoadingSpinnerView view, float rotation, int alpha) {
        view.drawFrame(rotation, alpha);
        if (lI1l1lIIIl.IlIIllIlIl(9666)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    static void accessPostToMainThread(LoadingSpinnerView view, Runnable runnable) throws CertStoreException {
        if (I11I1ll1l1.Il1llIlI1l(512)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        view.postToMainThread(runnable);
    }

    static ValueAnimator accessAnimator(LoadingSpinnerView view) {
        if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 372289495L)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
        return view.animator;
    }

    // 不声明地抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Rethrows the given Throwable unchanged without a throws clause, because the cast to the
        // erased T is not checked at runtime.
        throw (T) thrown;
    }
}
