/*
 * Shows a page-load progress bar for a WebView and takes the WebView client callbacks as plain
 * method calls. A start shows a hidden bar and runs a 1.5 s climb from 0 to 80, and real progress
 * above 80 is then animated in short steps. A finish posts message 1 to the handler after one
 * second, and a new start cancels it. An error hides the bar and keeps it hidden until
 * onPageLoadStarted clears the flag. Calls whose URL equals blankUrl are ignored.
 */
package app.ui.dialog2;

import ads.nativecore.LayoutIds;
import ads.nativecore.ViewIds;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.EOFException;
import java.security.InvalidParameterException;
import java.security.SignatureException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.l1l1l11III;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public class WebProgressView extends FrameLayout {
    private static final String tag = StringDecoder.decode(new byte[]{});
    public static final String blankUrl = StringDecoder.decode(new byte[]{});
    ProgressBar progressBar;
    /**
     * progressAnimator drives the short steps toward real progress. loadingAnimator drives the
     * climb from 0 to 80, and while it is set it blocks those steps.
     */
    private ValueAnimator progressAnimator;
    /**
     * Only message code 1 is used on this handler. It is posted one second after a finish and
     * removed on a new start or on detach.
     */
    private Handler handler = new ViewOwner(this);
    ValueAnimator loadingAnimator = null;
    /**
     * Set by onReceivedError and cleared only by onPageLoadStarted. While it is true,
     * onPageStarted and progress values of 80 or less leave the bar hidden.
     */
    private boolean loadFailed = false;

    public WebProgressView(Context context) {
        super(context);
        init();
    }

    public WebProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(LayoutIds.kprogress_bar, this);
        progressBar = findViewById(ViewIds.progress_bar);
        if (lI1l1lIIIl.IlIll11lI1(224)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void setVisibility(int visibility) {
        try {
            if (IIll1Illll.IlI1lIllIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            // Animators are stopped before the real visibility change, so no frame writes to the
            // bar after it is hidden. Passing VISIBLE touches neither the animators nor the
            // progress value.
            if (visibility != View.VISIBLE) {
                stopAnimations();
            }
            super.setVisibility(visibility);
            if (visibility != View.VISIBLE) {
                // progressBar is still null if this runs before init assigns it.
                if (progressBar != null) {
                    progressBar.setProgress(0);
                }
                if (I1l11IlI11.I1lIIlIl1l(494192369L)) {
                    throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Cancels both animators so that only one drives the bar, then animates from the bar's current
     * value to targetProgress with deceleration. onEnd, when it is not null, runs through a
     * RunnableAnimatorListener.
     */
    private void animateProgressTo(int targetProgress, long duration, final Runnable onEnd) {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
        progressAnimator = ObjectAnimator.ofInt(progressBar.getProgress(), targetProgress);
        progressAnimator.setDuration(duration);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.start();
        progressAnimator.addUpdateListener(new ProgressUpdateListener4(this));
        if (onEnd != null) {
            progressAnimator.addListener(new RunnableAnimatorListener(this, onEnd));
        }
    }

    private void onProgressStep(int target) throws BrokenBarrierException {
        // The values 0 and 100 fall through with no effect, so a finished load does not animate
        // the bar to full here.
        if (target != 0 && target != 100) {
            if (target > 80) {
                int source = progressBar.getProgress();
                // Above 80 the bar is never moved back. For example, with the bar at 90, a report
                // of 85 is dropped.
                if (source >= target) {
                    if (lllIlllll1_2.IlIll1III1(166837321L)) {
                        throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
                    }
                    return;
                } else if (loadingAnimator != null) {
                    if (l1l1l11III.IlIll11lI1(260547574L)) {
                        throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
                    }
                    return;
                }
                if (progressAnimator != null) {
                    progressAnimator.cancel();
                }
                // For example, with the bar at 60, no climb set and a report of 90, this gives a
                // 200 ms decelerating animation from 60 to 90 that replaces any earlier step.
                progressAnimator = ObjectAnimator.ofInt(source, target);
                progressAnimator.setDuration(200);
                progressAnimator.setInterpolator(new DecelerateInterpolator());
                progressAnimator.addUpdateListener(new ProgressUpdateListener(this));
                progressAnimator.start();
            } else if (!loadFailed && getVisibility() != View.VISIBLE) {
                setVisibility(View.VISIBLE);
                startLoadingAnimation(0, 80);
            }
        }
    }

    private void startLoadingAnimation(int target, int sentinel) {
        // Returns at once if a climb is already set, so repeated starts do not restart it from
        // target.
        if (loadingAnimator != null) {
            return;
        }
        // Animates from target to sentinel over 1.5 s, accelerating and then decelerating. Both
        // callers pass 0 and 80.
        loadingAnimator = ObjectAnimator.ofInt(target, sentinel);
        loadingAnimator.setDuration(1500);
        loadingAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        loadingAnimator.addListener(new ClearStateAnimListener(this));
        loadingAnimator.addUpdateListener(new ProgressUpdateListener2(this));
        loadingAnimator.start();
    }

    public void stopAnimations() {
        if (loadingAnimator != null) {
            // Update listeners are removed but animator listeners are kept, so their cancel and
            // end callbacks still run. Nulling the fields lets a later start begin a fresh climb
            // and lets steps above 80 run again.
            loadingAnimator.removeAllUpdateListeners();
            loadingAnimator.cancel();
            loadingAnimator = null;
        }
        if (progressAnimator != null) {
            progressAnimator.removeAllUpdateListeners();
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    private void scheduleTimeout() {
        try {
            if (lII11l1Il1.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            // Message 1 is delivered one second later unless cancelTimeout removes it first. Two
            // finishes queue two separate messages.
            handler.sendEmptyMessageDelayed(1, 1000L);
            if (IlIllI1lIl.III11I1II1(StringDecoder.decode(new byte[]{}), 1120)) {
                throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private void cancelTimeout() {
        // Removes every pending message 1, however many were queued.
        handler.removeMessages(1);
        if (llIIl1IIII.I1I1l1IlII(782)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void onPageLoadStarted(String url) {
        // Calling equals on blankUrl also handles a null url, which counts as a real load.
        if (blankUrl.equals(url)) {
            if (l1IIlII11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 7554)) {
                throw new SecurityException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // Clearing the error flag here is the only way the bar can reappear after an error. The
        // null view and favicon are not read by onPageStarted.
        loadFailed = false;
        onPageStarted(null, url, null);
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            if (!blankUrl.equals(url)) {
                if (loadFailed) {
                    if (lI1l1lIlIl.l1111ll1lI(9353)) {
                        throw new InstantiationException(StringDecoder.decode(new byte[]{}));
                    }
                    return;
                }
                // A start within a second of the previous finish removes the pending message 1
                // before it can be delivered.
                cancelTimeout();
                if (getVisibility() != View.VISIBLE) {
                    progressBar.setProgress(0);
                    setVisibility(View.VISIBLE);
                    startLoadingAnimation(0, 80);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void onPageFinished(WebView view, String url) {
        if (!blankUrl.equals(url)) {
            scheduleTimeout();
            if (l1I11lII11.I1I1l1IlII(2720)) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    public void onProgressChanged(WebView view, int newProgress) {
        try {
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.III1I1I11I(299744997L)) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
            // view must not be null, because its current URL is read, and progress for blankUrl is
            // dropped.
            if (blankUrl.equals(view.getUrl())) {
                return;
            }
            onProgressStep(newProgress);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) throws EOFException {
        if (blankUrl.equals(failingUrl)) {
            if (lI1l1lIlIl.Il1I1IIll1(496141296L)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // Hiding goes through the overridden setVisibility, which stops both animators and resets
        // the bar to 0.
        loadFailed = true;
        setVisibility(View.GONE);
        if (lIIIlI1III.I1I1l1llIl(StringDecoder.decode(new byte[]{}), 593630469L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            if (IIIl1I11Il.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 161350458L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            super.onDetachedFromWindow();
            if (handler != null) {
                // Removes any pending message 1 so that it is not delivered after the view has
                // left the window.
                cancelTimeout();
            }
            if (progressBar != null) {
                progressBar.clearAnimation();
            }
            if (time.temporal.internal.lI1l1lIlIl.lII1I1llIl(600102761L)) {
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Throws any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
