/*
 * Background animation loop that repeatedly draws an onboarding banner onto a BannerView2's
 * surface, reading nearly all its state from fields of that view. run paces frames from view.fps
 * and blocks on the view's monitor while view.waiting is set. Each pass calls drawFrame, which
 * under view.surfaceLock clears the canvas and, once contentReady is set, draws the background,
 * overlay callback, fallback or title with icon, and subtitle. Alpha, scale and slide come from
 * nanoseconds since view.createdNanos and, once the overlay shows, since view.fadeStartNanos. The
 * first subtitle pass records savedOffset, which later lifts both text lines.
 */
package app.onboarding.ui;

import app.log2.AppLog;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.Log;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.PerformanceTimer;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.sys.launcher.utils.DensityUtils;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.net.NoRouteToHostException;
import java.security.InvalidAlgorithmParameterException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateParsingException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

import core.perf.timing.FrameTimer;

/**
 * Writes back to the view as well as reading it: firstFrameDrawn, fadeStartNanos, readyNanos and
 * firstFrameListener are set from this thread, so any other code holding the view sees those
 * changes.
 */
class RenderThread extends Thread {

    final BannerView2 view;
    /**
     * Distance the title, icon and subtitle rise as the fade runs. It stays 0 until the first
     * subtitle pass sets it, so until then the lift term is zero.
     */
    private float savedOffset;
    private Paint paint = null; //wird zum clearen der leinwand benutzt
    private AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();    // text wischt weg und alpha davon
    private OvershootInterpolator overshootInterpolator = new OvershootInterpolator(); //untertitel wird groesser und alpha davon

    public RenderThread(BannerView2 zView) {
        super();
        this.view = zView;

        this.paint = new Paint();
        // The CLEAR transfer mode makes drawPaint wipe every pixel to transparent instead of
        // painting a colour, so each frame starts from an empty canvas.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        // Installed in the constructor so drawFrame can report the first frame. It replaces any
        // listener already on the view.
        this.view.firstFrameListener = new FrameTimer();
    }

    @Override
    public void run() {
        super.run();
        // Background priority keeps this loop from competing with the UI thread for CPU.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

        //animation
        long startMillis;
        long elapsed;
        // Integer division: fps 60 gives 16 ms and fps 30 gives 33 ms. An fps of 0 would throw
        // ArithmeticException here before the loop starts.
        long frameTime = 1000 / view.fps;

        // isRunning is checked once per frame, after any sleep, so stopping takes effect at most
        // one frame later.
        while (view.isRunning()) {

            startMillis = System.currentTimeMillis();
            synchronized (view) {
                // waiting is read under the view's monitor, so another thread must notify on the
                // view to resume. The wait is not in a loop: after one wakeup a frame is drawn,
                // and waiting is only rechecked on the next iteration.
                if (view.waiting) {
                    try {
                        view.wait();
                    } catch (Exception e) {
                        AppLog.error(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), e);
                    }
                }
            }

            drawFrame();

            // ohne 60 fps bleibt hier die startzeit stehen, dann wird nicht geschlafen
            elapsed = startMillis;
            if (view.fps == 60) {
                elapsed = System.currentTimeMillis() - startMillis;
            }

            // Example at 60 fps: a frame that took 5 ms sleeps 16 - 5 = 11 ms. An interrupt just
            // ends the sleep early and the loop carries on.
            if (elapsed < frameTime) {
                try {
                    sleep(frameTime - elapsed);
                } catch (InterruptedException e) {
                }
            }
        }
    }

    private void drawFrame() {
        // surfaceReady is read under surfaceLock, and the lock is held until the canvas has been
        // posted.
        synchronized (view.surfaceLock) {
            if (view.surfaceReady) {
                Canvas canvas = view.getHolder().lockCanvas();
                // lockCanvas can return null when the surface is not available; the frame is then
                // skipped without drawing.
                if (canvas != null) {
                    try {
                        // The clear runs before the contentReady check, so the previous frame is
                        // erased even while content is not ready.
                        canvas.drawPaint(paint);

                        if (view.contentReady) {
                            drawContent(canvas);
                        }

                        // Reported once per view, on the first successfully locked canvas, even if
                        // only the clear ran. The value is the uptime elapsed since
                        // PerformanceTimer's start time.
                        if (!view.firstFrameDrawn) {
                            view.firstFrameDrawn = true;
                            if (view.firstFrameListener != null) {
                                view.firstFrameListener.onFirstFrame(
                                        SystemClock.uptimeMillis() - PerformanceTimer.getStartMillis()
                                );
                            }
                        }
                    } catch (Exception e) {
                        // Any drawing exception, including the checked ones drawContent declares,
                        // is logged here. The finally block still unlocks and posts the canvas.
                        AppLog.warn(BannerView2.TAG, StringDecoder.decode(new byte[]{}), e);
                    } finally {
                        if (canvas != null) {
                            try {
                                view.getHolder().unlockCanvasAndPost(canvas);
                            } catch (Exception e) {
                                AppLog.warn(BannerView2.TAG, StringDecoder.decode(new byte[]{}), e);
                            }
                        }
                    }
                }
            }
        }
        // Runs after surfaceLock is released. sneakyThrow lets the checked
        // NotSerializableException leave a method that declares no checked exceptions.
        if (Il1IIl1lII.IlIIllIlIl(601126826L)) {
            throw sneakyThrow(new NotSerializableException(StringDecoder.decode(new byte[]{})));
        }
    }

    private void drawContent(Canvas canvas) throws IOException, ClassNotFoundException, CloneNotSupportedException, InvalidAlgorithmParameterException, SignatureException, UnrecoverableEntryException, CertStoreException, CertificateException, TimeoutException {
        if (lll11IIIlI.IlIIllIlIl(227587750L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        // While paused, the background, the readyNanos stamp and the overlay callback are skipped,
        // but the title and subtitle still draw.
        if (!(view.paused)) {
            trackElapsed(canvas);
            drawOverlay(canvas);
        }

        // Once the overlay is showing, one of two things happens: the fallback replaces the title
        // and subtitle entirely through the early return, or the fade clock is started.
        if (view.overlay != null && view.overlay.isShowing()) {

            // fallbackRenderer takes precedence; the view's own drawFallback is used only when
            // fallbackRenderer is null.
            if (view.animationCallback != null && view.animationCallback.shouldShowFallback()) {
                LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
                if (activity != null) {
                    activity.isDestroyed();
                }

                //einblenden wird gestoppt und fallback wird nun eingeblendet
                if (view.fallbackRenderer != null) {
                    view.fallbackRenderer.draw(canvas);
                } else {
                    view.drawFallback();
                }

                if (IlIIll1II1.lIIllII1l1(205735498L)) {
                    throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
                }
                return;
            } else {
                // A value of 0 means the fade has not started, so the timestamp is taken once, on
                // the first frame where the overlay shows. drawTitle and drawSubtitle measure the
                // upward slide from it.
                if (view.fadeStartNanos == 0) {
                    view.fadeStartNanos = System.nanoTime();

                    if (view.animationCallback != null) {
                        view.animationCallback.onFadeStart(view.fadeStartNanos);
                    }
                }
            }
        }

        //titel
        drawTitle(canvas);

        //untertitel
        drawSubtitle(canvas);

        // The overlay is drawn last so it sits above the title and subtitle.
        if (view.overlay != null) {
            view.overlay.draw(canvas);
        }
        if (llIIl1IIII.I11IllI11l(5943)) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void trackElapsed(Canvas canvas) throws InterruptedIOException {
        if (!(III1l1Il11.IlIll11lI1(922147436L))) {
            // The background is drawn first, so the overlay callback and the text land on top of
            // it.
            if (view.backgroundRenderer != null) {
                view.backgroundRenderer.draw(canvas);
            }

            // 4E9F nanoseconds is 4 seconds after createdNanos. From then on, readyNanos is
            // stamped once and left unchanged on later frames.
            if ((System.nanoTime() - view.createdNanos) > 4E9F) {
                if (view.readyNanos == 0) {
                    view.readyNanos = System.nanoTime();
                }
            }

            if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 5914)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        } else {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    private void drawOverlay(Canvas canvas) throws InvalidObjectException, CertificateParsingException, TimeoutException {
        // Both the time gate and contentReady must hold. animationCallback must be non-null once
        // showAtNanos has passed, because it is dereferenced directly.
        if (System.nanoTime() >= view.showAtNanos && view.contentReady) {
            view.animationCallback.draw(canvas);
            if (I1I11II1lI.IlIll1III1(352330786L)) {
                throw new ClassCastException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    private void drawTitle(Canvas canvas) throws TimeoutException {
        // 8E8F nanoseconds is 0.8 s. signum is -1 before then, so the title and icon are not drawn
        // at all during the first 0.8 s.
        float signum = Math.signum((System.nanoTime() - view.createdNanos) - 8E8F);
        if (signum < 0) return;

        float overshootFactor = 0;
        // AccelerateInterpolator with its default factor squares its input, so a progress of 0.5
        // gives an overshootFactor of 0.25 and lifts the title by a quarter of savedOffset.
        if (view.overlay != null && view.overlay.isShowing() && view.fadeStartNanos > 0) {
        float relative = AnimTimeUtil.computeProgress(view.fadeStartNanos, BannerView2.SWEEP_START, BannerView2.SWEEP_END);
            overshootFactor = accelerateInterpolator.getInterpolation(relative);
        }

        // Two separate progress values are used: this one drives title and icon alpha through
        // titleInterpolator, and the next drives the horizontal slide through
        // subtitleInterpolator.
        float relative = AnimTimeUtil.computeProgress(view.createdNanos, 0.8f, .5f);
        float interpolation = view.titleInterpolator.getInterpolation(relative);

        float relativeMove = AnimTimeUtil.computeProgress(view.createdNanos, 1.4f, .6f);
        float interpolationMove = view.subtitleInterpolator.getInterpolation(relativeMove);

        //titel
        view.textPaint.setAlpha((int) ((interpolation) * 255));
        // Size and bold are reset on every frame because textPaint is shared with drawSubtitle,
        // which sets 16 * scale.
        view.textPaint.setTextSize(29 * view.scale);
        view.textPaint.setFakeBoldText(false);

        //icon
        int x1 = (int) ((canvas.getWidth() - view.icon.getWidth() - view.margin - (15 * view.scale)) / 2);
        // x11 centres the icon on its own, while x1 centres the icon plus margin and a 15 * scale
        // gap. Example: width 1000, icon 100, margin 200, scale 2 gives x1 = (1000 - 100 - 200 -
        // 30) / 2 = 335 and x11 = 450.
        float x11 = ((float) (canvas.getWidth() - view.icon.getWidth()) / 2);

        //x2 offset
        int x2 = (int) (x1 + view.icon.getWidth() + (15 * view.scale));
        // In that example xoff = 335 - 450 = -115, so at full slide the icon moves 115 px left,
        // from 450 to 335.
        float xoff = x1 - x11;
        // With x2 = 335 + 100 + 30 = 465, xoff2 = 465 + 115 = 580, which is the text's left edge
        // before the slide.
        float xoff2 = x2 - xoff;

        float xoffAnimated = xoff * interpolationMove;
        // The icon is lifted by the same savedOffset * overshootFactor as the text, plus a fixed 3
        // dp nudge upward.
        canvas.drawBitmap(view.icon, x11 + xoffAnimated, view.baseY - savedOffset * overshootFactor - DensityUtils.dpToPx(view.getContext(), 3.0F), view.textPaint);

        //jetzt malen wir text mit offset
        float textLeft = xoffAnimated + xoff2;

        // The clip starts at textLeft, spans the measured title width and is 34 * scale tall, so
        // text still to its left stays hidden.
        RectF rectF = new RectF(textLeft, view.baseY - (overshootFactor * savedOffset), textLeft + view.textPaint.measureText(view.title), view.baseY - (overshootFactor * savedOffset) + (view.scale * 29) + (5 * view.scale));

        canvas.save();
        canvas.clipRect(rectF);

        // Moving xoff2 one title width left places the text just outside the clip. In the example,
        // with a width w, the text starts at 580 - w, left of the clip edge at 580.
        xoff2 = xoff2 - view.textPaint.measureText(view.title);

        //diesen offset bauen wir auch ein und lassen ihn heransliden
        xoff2 += (x2 - xoff2) * interpolationMove;

        // With the slide applied, the text goes from 580 - w at move 0 to x2 = 465 at move 1,
        // while the clip edge moves from 580 to 465. The title therefore appears to slide out from
        // behind the icon.
        canvas.drawText(view.title, xoff2, view.baseY - (overshootFactor * savedOffset) + (view.scale * 29), view.textPaint);
        // Restoring removes the clip so that drawSubtitle is not cut off by it.
        canvas.restore();
    }

    private void drawSubtitle(Canvas canvas) throws TimeoutException {
        // 2.0999999E9F nanoseconds is about 2.1 s, so the subtitle only appears after the title
        // has been showing for a while.
        if (Math.signum((System.nanoTime() - view.createdNanos) - 2.0999999E9F) < 0) return;
        // The subtitle is centred using view.contentWidth rather than its own measured width.
        float x = (canvas.getWidth() - view.contentWidth) / 2;
        float y = view.baseTop + (view.scale * 60);
        float overshootFactor = 0;
        if (view.overlay != null && view.overlay.isShowing()) {
            float relative = AnimTimeUtil.computeProgress(view.fadeStartNanos, BannerView2.SWEEP_MID, BannerView2.SWEEP_END);
            overshootFactor = accelerateInterpolator.getInterpolation(relative);
        }

        float relative = AnimTimeUtil.computeProgress(view.createdNanos, 2.1f, .8f);
        float interpolation = overshootInterpolator.getInterpolation(relative);

        view.textPaint.setTextSize(16 * view.scale);

        // Alpha is capped at 0.6 of full, which is 153. OvershootInterpolator passes 1 near the
        // end: 1.1 gives 1.1 * 255 * 0.6 ≈ 168, which is clamped back to 153.
        int theAlpha = (int) ((interpolation * 255) * .6f);
        if (theAlpha > 153) {
            theAlpha = (int) (255 * .6f);
        }

        view.textPaint.setAlpha(theAlpha);
        view.textPaint.setFakeBoldText(false);

        canvas.save();

        // The vertical scale uses the same overshooting value, pivoting 16 * scale above y. The
        // subtitle grows from a flat line and briefly stretches past full height.
        canvas.scale(1, interpolation, x, y - (16 * view.scale));

        //diesen text sollen aber dann nachher wieder hochrutschen, her mit dem overlayfactor
        y = y - (overshootFactor * savedOffset);

        // Captured once, on the first drawn subtitle, while the lift is still 0. Example: baseTop
        // 100 and scale 2 give y = 220 and savedOffset = 252, so at overshootFactor 1 the subtitle
        // baseline sits at -32, above the canvas.
        if (savedOffset == 0) {
            savedOffset = y + (16 * view.scale);
        }

        canvas.drawText(view.subtitle, x, y - (10 * view.scale), view.textPaint);
        canvas.restore();
    }

    // reicht eine geprueft ausnahme ohne throws-deklaration weiter
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the exception is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
