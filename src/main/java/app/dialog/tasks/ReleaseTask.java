/*
 * Calls release on a held ReleaseTarget when run; clearTarget drops the reference so later runs
 * skip that call, and the check after release may throw, rethrown unchecked through sneakyThrow.
 */
package app.dialog.tasks;

import androidx.constraintlayout.widget.IIll1Illll;

import java.security.GeneralSecurityException;

import util.strings.text.StringDecoder;

import task.lifecycle.target.ReleaseTarget;

public class ReleaseTask implements Runnable {

    private ReleaseTarget target;

    public ReleaseTask(ReleaseTarget target) {
        this.target = target;
    }

    @Override
    public void run() {
        try {
            // A null target, from construction or clearTarget, skips release but still reaches the
            // check below.
            if (target != null) {
                target.release();
            }
            if (IIll1Illll.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 178089140L)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void clearTarget() {
        target = null;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
