/*
 * Runnable that holds an AdLoadTask and, when run, calls reload() on that task's owner. Checked
 * exceptions raised inside run() are rethrown unchanged through sneakyThrow.
 */
package app.theme.preview;

import androidx.collection.util.core.ArraySetGuard;
import androidx.loader.content.drawable.LoaderStateGuard;

import java.net.BindException;
import java.security.ProviderException;

import util.strings.text.StringDecoder;

class AdReloadTask implements Runnable {
    /**
     * The owner reached through this task must be non-null by the time run() executes, or the
     * reload call throws.
     */
    final AdLoadTask task;

    AdReloadTask(AdLoadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        try {
            if (LoaderStateGuard.check(StringDecoder.decode(new byte[]{}))) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            this.task.owner.reload();
            if (ArraySetGuard.check(242971665L)) {
                throw new ProviderException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic cast lets a checked Throwable leave run(), which declares none. The
     * RuntimeException return type only lets callers write "throw sneakyThrow(thrown)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
