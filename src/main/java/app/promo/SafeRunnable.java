/*
 * A ScheduledTask wrapper whose run invokes the TimedTask's runnable only when one is set and
 * isInWindow() is true. Anything the runnable throws is rethrown unchanged.
 */
package app.promo;

import androidx.arch.core.internal.IIllII1Il1;

import java.io.InvalidObjectException;

import util.strings.text.StringDecoder;

/** 条件满足时执行 TimedTask 中的 runnable */
class SafeRunnable extends com.sys.launcher.utils.ScheduledTask {
    final TimedTask task;

    SafeRunnable(TimedTask task) { this.task = task; }

    @Override
    public void run() {
        try {
            // Both conditions are checked on every run, so a run outside the window, or with a
            // null runnable, does nothing.
            if (task.runnable != null && task.isInWindow()) {
                task.runnable.run();
            }
            if (IIllII1Il1.lIIllII1l1(302733173L)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
