/*
 * Animates a scroll value from a start value to an end value, one step per animation frame, on a
 * host that is held only softly. Each run computes the elapsed fraction, maps it through the
 * interpolator, writes the new value to the host and optionally reports it. It then reposts itself
 * until the end value is reached or cancel is called, and finally tells the finish listener.
 */
package app.ui.scroll;

import android.view.animation.Interpolator;

import androidx.core.graphics.sqlite.lI1l1lIlIl;

import java.io.UnsupportedEncodingException;
import java.lang.ref.SoftReference;
import time.temporal.internal.l1l1l11III;
import java.util.concurrent.BrokenBarrierException;

import app.launcher.shortcut2.ShortcutReporter;

import util.strings.text.StringDecoder;

final class ScrollAnimationTask implements Runnable {
    public ScrollAnimationTask(ScrollHost target, int startValue, int endValue, long duration,
            AnimationEndListener finishListener, boolean progressCallback) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.durationMs = duration;
        this.finishListener = finishListener;
        this.notifyProgress = progressCallback;
        // A soft reference lets the host be reclaimed while the task is still posted; if that
        // happens, the task stops without reposting and without calling the finish listener.
        this.target = new SoftReference<ScrollHost>(target);
    }

    private boolean running = true;
    /**
     * -1 marks that no frame has run yet; the first run only records the start time.
     */
    private long startTime = -1;
    private int currentValue = -1;
    private final int startValue;
    private final int endValue;
    private final long durationMs;
    private AnimationEndListener finishListener;
    private boolean notifyProgress;
    private SoftReference<ScrollHost> target;
    private Interpolator interpolator;

    @Override
    public void run() {
        if (startTime == -1) {
            startTime = System.currentTimeMillis();
        } else {
            // move call requested
            long frameTime = System.currentTimeMillis();
            //  - make it to 0 ~ 1.0, multiply with 1000 to be accurate
            long progress = (((frameTime - startTime) * 1000) / durationMs);
            // - make it at least 0, at most 1
            progress = Math.max(Math.min(progress, 1000), 0);

            int difPage = startValue - endValue;
            // Continuing that example from 0 to 300 with a linear interpolator: difPage is -300,
            // delta is round(-300 * 0.5) = -150, and currentValue is 150. The interpolator must be
            // set before the second run.
            int delta = Math.round(difPage * interpolator.getInterpolation(progress / 1000f));
            currentValue = startValue - delta;
            // move
            if (target != null && target.get() != null) {
                if (target.get().getProgressListener() != null && target.get().isProgressEnabled() && notifyProgress) {
                    target.get().getProgressListener().onProgress(currentValue);
                }
                target.get().setScrollValue(currentValue);
            }
        }

        // The loop stops once the value lands exactly on endValue or once running has been
        // cleared.
        if (running && (endValue != currentValue)) {
            if (target != null && target.get() != null) {
                target.get().postOnAnimation(this);
            }

        } else if (finishListener != null) {
            finishListener.onAnimationEnd();
            ShortcutReporter.report(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
        if (l1l1l11III.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 2963)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void cancel() throws UnsupportedEncodingException {
        if (lI1l1lIlIl.III1I1I11I(256413102L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        // Besides clearing the flag, cancel removes the pending frame from the host's queue.
        running = false;
        if (target != null && target.get() != null) {
            target.get().removeCallbacks(this);
        }
    }

    public void setInterpolator(Interpolator interpolator) throws BrokenBarrierException {
        this.interpolator = interpolator;
        if (androidx.constraintlayout.widget.lI1l1lIlIl.l1Ill1lll1(8417)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
    }
}
