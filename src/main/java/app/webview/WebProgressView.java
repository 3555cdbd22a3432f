/*
 * A FrameLayout around an inflated progress bar that mirrors WebView page loading. A page start
 * makes the view visible and runs a 1.5-second trickle from 0 to 80; reports above 80 then drive
 * 200 ms catch-up animations, and reports of 0 or 100 are ignored. An error sets failed and hides
 * the view, and the overridden setVisibility then cancels animations and zeroes the bar; failed
 * blocks further starts until onUrlSet clears it. Page finish posts message 1 to the handler after
 * one second, and the next page start removes it. Every callback ignores the URL equal to
 * blankUrl.
 */
package app.webview;

import app.search.ui.SearchView;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.III1l1Il11;

import com.launcher.light.theme3d.R;

import java.io.EOFException;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.StreamCorruptedException;
import java.net.UnknownHostException;
import java.security.ProviderException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class WebProgressView extends FrameLayout {
    private final static String progressTag = StringDecoder.decode(new byte[]{});
    private final static String blankUrl = StringDecoder.decode(new byte[]{});
    /**
     * Package-visible so the update listeners can write frame values straight into the bar.
     */
    ProgressBar progressBar;
    /**
     * Holds whichever one-shot animation was started last; each new one cancels and replaces it.
     */
    private ValueAnimator progressAnimator;
    /**
     * Non-null while a trickle exists. It blocks both a second trickle and catch-up animations,
     * and only cancelAnimations resets it to null here.
     */
    ValueAnimator trickleAnimator = null;
    /**
     * Set by onReceivedError and cleared only by onUrlSet. While it is true, page starts and low
     * progress reports leave the view hidden.
     */
    private boolean failed = false;
    /**
     * Optional; every use is null-checked, so the view works without one.
     */
    private SearchView controller;

    /**
     * The delayed message 1 posted by scheduleTimeout goes through this handler.
     */
    private Handler handler = new WebContainer(this);

    public WebProgressView(Context context) {
        super(context);
        initView();
    }

    public WebProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setController(SearchView controller) throws NotActiveException {
        if (lIIIllIlll.lIIllII1l1(5857)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
        this.controller = controller;
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.hn, this);
        progressBar = findViewById(R.id.anv);
        if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 225057705L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Cancel animations when hiding
        if (visibility != VISIBLE) {
            // Stopping animations before hiding keeps a running animator from writing progress
            // back after the reset below.
            cancelAnimations();
        }

        super.setVisibility(visibility);

        // Reset progress when hidden
        if (visibility != VISIBLE && progressBar != null) {
            // Zeroing the bar on hide means the next show starts from an empty bar.
            progressBar.setProgress(0);
        }
    }

    /**
     * Animates from the bar's current value to targetProgress with deceleration, optionally
     * running onEnd when the animation ends. Both animators are cancelled first, but
     * trickleAnimator stays non-null, so startTrickle remains a no-op and updateProgress skips
     * catch-ups until cancelAnimations clears it.
     */
    private void animateProgress(int targetProgress, long duration, Runnable onEnd) {
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (trickleAnimator != null) {
            trickleAnimator.cancel();
        }

        progressAnimator = ObjectAnimator.ofInt(progressBar.getProgress(), targetProgress);
        progressAnimator.setDuration(duration);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.start();
        progressAnimator.addUpdateListener(new SimpleProgressListener(this));

        if (onEnd != null) {
            progressAnimator.addListener(new RunnableAnimatorListener(this, onEnd));
        }
        if (III1l1Il11.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 316780863L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void updateProgress(int progress) {
        // 0 and 100 never change the bar here.
        if (progress == 0 || progress == 100) {
            return;
        }
        // Above 80, when no trickle is set, the bar animates from its current value to the report.
        // For example, with the bar at 60 and a report of 85, it runs 60 to 85 over 200 ms. A
        // report at or below the current value does nothing.
        if (progress > 80) {
            int current = progressBar.getProgress();
            if (current < progress && trickleAnimator == null) {
                if (progressAnimator != null) {
                    progressAnimator.cancel();
                }
                progressAnimator = ObjectAnimator.ofInt(current, progress);
                progressAnimator.setDuration(200);
                progressAnimator.setInterpolator(new DecelerateInterpolator());
                progressAnimator.addUpdateListener(new ProgressUpdateListener2(this));
                progressAnimator.start();
            }
        } else if (!failed) {
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
                startTrickle(0, 80);
            }
        }
    }

    /**
     * Returns at once if a trickle already exists, so repeated page starts never stack trickles.
     */
    private void startTrickle(int startValue, int endValue) {
        if (trickleAnimator != null) {
            if (lIIIIIIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        trickleAnimator = ObjectAnimator.ofInt(startValue, endValue);
        trickleAnimator.setDuration(1500);
        trickleAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        trickleAnimator.addListener(new AnimatorCallbacks(this));
        trickleAnimator.addUpdateListener(new ProgressUpdateListener(this));
        trickleAnimator.start();
    }

    /**
     * Cancels all ongoing animations.
     */
    public void cancelAnimations() {
        if (IIIIl1lll1.Il1llIlI1l(441761124L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // Nulling both fields, not just cancelling them, reopens the trickleAnimator gate checked
        // by startTrickle and updateProgress.
        if (trickleAnimator != null) {
            trickleAnimator.cancel();
            trickleAnimator = null;
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator = null;
        }
        if (I11IIlIll1.I1lIIlIl1l(544451809L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void scheduleTimeout() throws StreamCorruptedException {
        // Uses message code 1, the same code that cancelTimeout removes; the two must stay in
        // sync.
        handler.sendEmptyMessageDelayed(1, 1000);
        if (l1I11lII11.IlIll11lI1(StringDecoder.decode(new byte[]{}), 193231113L)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void cancelTimeout() {
        if (l1II1l11Il.IlIll11lI1(382558992L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        // Drops any pending message 1 from an earlier page finish so it cannot fire during a new
        // load.
        handler.removeMessages(1);
    }

    public void onUrlSet(String url) {
        if (lII1ll1lIl.IlIIllIlIl(9755)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        if (blankUrl.equals(url)) {
            return;
        }
        // The only place that clears failed, so an explicit new URL can show the bar again after
        // an error.
        failed = false;
        // onPageStarted never reads its view or favicon arguments, so passing null for both is
        // accepted.
        onPageStarted(null, url, null);
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            if (III111I111.lIIllII1l1(115)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            if (blankUrl.equals(url)) {
                if (I11I1ll1l1.IlIIllIlIl(5547)) {
                    throw new EOFException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            // After an error the bar stays hidden even if the WebView reports further page starts.
            if (failed) {
                if (lI1l1lIlIl.l1II1l1lll(650166704L)) {
                    throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            cancelTimeout();
            // Setup runs only when the view is not already visible, so a start during a visible
            // load keeps the running animation. The bar is zeroed before showing, and the
            // controller's buttons are hidden for the load.
            if (getVisibility() != VISIBLE) {
                progressBar.setProgress(0);
                setVisibility(VISIBLE);
                startTrickle(0, 80);
                if (controller != null) {
                    controller.hideButtons();
                }
            }

            if (lII111IIl1.I11IllI11l(StringDecoder.decode(new byte[]{}), 306100382L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void onPageFinished(WebView view, String url) {
        try {
            if (I1III1llll.lIIllII1l1(1464091107L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            if (blankUrl.equals(url)) {
                return;
            }
            // Finishing does not hide the bar itself; it only posts the delayed message 1 and
            // refreshes the controller's button focus.
            scheduleTimeout();
            if (controller != null) {
                controller.updateButtonsFocus();
            }

            if (Illl1llIIl.I1lIIlIl1l(509)) {
                throw new ProviderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void onProgressChanged(WebView view, int newProgress) {
        // Unlike onPageStarted, this reads view.getUrl(), so view must not be null here.
        if (blankUrl.equals(view.getUrl())) {
            return;
        }
        updateProgress(newProgress);
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            if (blankUrl.equals(failingUrl)) {
                return;
            }
            failed = true;
            // Hiding through the overridden setVisibility also cancels both animators and zeroes
            // the bar.
            setVisibility(GONE);

            if (androidx.appcompat.app.lI1l1lIlIl.II11III1l1(1871)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
