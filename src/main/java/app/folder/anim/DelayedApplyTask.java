/*
 * Runnable that calls apply with the stored animated flag on the object reached through
 * DelayedCallback.owner, but only while the launcher is idle. Before applying, it checks
 * BackgroundBlurrer and the launcher's state manager. If any of those reports activity, the run
 * ends without applying, and nothing here schedules a retry.
 */
package app.folder.anim;

import app.launcher.panel.BackgroundBlurrer;

import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.l11I11I11l;

import java.io.NotSerializableException;
import java.security.DigestException;

import util.strings.text.StringDecoder;

class DelayedApplyTask implements Runnable {
    final DelayedCallback owner;
    final boolean animated;

    DelayedApplyTask(DelayedCallback owner, boolean animated) {
        this.owner = owner;
        this.animated = animated;
    }

    @Override
    public void run() {
        try {
            if (l1II111l1I.IlIIllIlIl(201475818L)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            // All three conditions must hold before apply runs: no background blur in progress, no
            // state transition running, and the state manager not busy.
            if (!BackgroundBlurrer.getInstance().isBlurring() && !owner.owner.launcher.getStateManager().getTransition().isRunning() && !owner.owner.launcher.getStateManager().isBusy()) {
                owner.owner.apply(animated);
                if (l11I11I11l.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                    throw new DigestException(StringDecoder.decode(new byte[]{}));
                }
            } else if (IIIl1I11Il.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 286297399L)) {
                throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Any throwable from the checks or from apply reaches the caller as its own type,
            // including checked ones, because sneakyThrow rethrows it without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
