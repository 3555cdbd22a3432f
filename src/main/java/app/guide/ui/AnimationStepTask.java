/*
 * Each run counts itself in the HintLayout's pendingCount, shows the layout's icons, then queues
 * one long chain of timed steps on the layout's animator, starting at the current uptime. The
 * chain moves between the left icon, right icon, background, overlay and drop target. Between
 * those moves it posts the layout's hide, reset, restore, finish and show-hint runnables.
 */
package app.guide.ui;

import android.os.SystemClock;

import androidx.core.widget.lI1l1lIlIl;

import java.io.FileNotFoundException;

import util.strings.text.StringDecoder;

class AnimationStepTask implements Runnable {
    final HintLayout layout;

    AnimationStepTask(HintLayout hintLayout) {
        this.layout = hintLayout;
    }

    @Override
    public void run() {
        try {
            // pendingCount counts runs of this task. From the second run on, listener.markStopped
            // is called unless the listener reports isFinishing.
            this.layout.pendingCount++;
            if (this.layout.pendingCount > 1 && !this.layout.listener.isFinishing()) {
                this.layout.listener.markStopped();
            }
            this.layout.showIcons();
            // SystemClock.uptimeMillis is the base given to setDelay, so the steps are timed from
            // this moment and not from wall-clock time.
            long now = SystemClock.uptimeMillis();
            // Queue the scripted gesture demo starting now
            this.layout.animator.setDelay(now).postAction(this.layout.hideRunnable).animateLater(this.layout.leftIcon).delayBy(200).animateBetween(this.layout.leftIcon, this.layout.rightIcon, 200).animateIn(this.layout.rightIcon).delayBy(600).postAction(this.layout.resetRunnable).animateBetween(this.layout.rightIcon, this.layout.background, 600).sendMove(this.layout.background).animateBetween(this.layout.background, this.layout.overlay, 1000).sendDone(this.layout.overlay).delayBy(600).postAction(this.layout.restoreRunnable).delayBy(600).postAction(this.layout.finishRunnable).sendMove(this.layout.rightIcon).delayBy(800).animateBetween(this.layout.rightIcon, this.layout.dropTarget, 1000).delayBy(200).sendDone(this.layout.dropTarget).delayBy(200).postAction(this.layout.restoreRunnable).delayBy(400).postAction(this.layout.showHintRunnable);
            if (lI1l1lIlIl.l11lI1l111(317123082L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            // Runnable.run can declare no checked exceptions, so any throwable from the chain or
            // the check above leaves through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original throwable propagates
        // as it is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
