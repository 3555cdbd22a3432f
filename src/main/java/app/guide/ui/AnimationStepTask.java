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
            this.layout.pendingCount++;
            if (this.layout.pendingCount > 1 && !this.layout.listener.isFinishing()) {
                this.layout.listener.markStopped();
            }
            this.layout.showIcons();
            long now = SystemClock.uptimeMillis();
            // Queue the scripted gesture demo starting now
            this.layout.animator.startAt(now).post(this.layout.hideRunnable).appear(this.layout.leftIcon).delay(200).slide(this.layout.leftIcon, this.layout.rightIcon, 200).tap(this.layout.rightIcon).delay(600).post(this.layout.resetRunnable).slide(this.layout.rightIcon, this.layout.background, 600).pressDown(this.layout.background).slide(this.layout.background, this.layout.overlay, 1000).release(this.layout.overlay).delay(600).post(this.layout.restoreRunnable).delay(600).post(this.layout.finishRunnable).pressDown(this.layout.rightIcon).delay(800).slide(this.layout.rightIcon, this.layout.dropTarget, 1000).delay(200).release(this.layout.dropTarget).delay(200).post(this.layout.restoreRunnable).delay(400).post(this.layout.showHintRunnable);
            if (lI1l1lIlIl.l11lI1l111(317123082L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
