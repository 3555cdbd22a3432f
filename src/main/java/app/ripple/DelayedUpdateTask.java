/*
 * Runnable that calls DefaultLauncherPrompt.postUpdate(false) when it runs, with one check before
 * that call and one after it, either of which can throw instead. Any throwable from the body,
 * checked ones included, leaves run unchanged through sneakyThrow, because Runnable.run declares
 * no checked exceptions.
 */
package app.ripple;

import androidx.core.graphics.sqlite.SqliteGraphicsCheck;
import androidx.loader.content.drawable.LoaderDrawableCheckC;

import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

/**
 * Task that calls the prompt's static update with false.
 */
class DelayedUpdateTask implements Runnable {
    final DefaultLauncherPrompt owner;

    DelayedUpdateTask(DefaultLauncherPrompt owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (LoaderDrawableCheckC.matches(StringDecoder.decode(new byte[]{}), 182556136L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            // Reached only when the first check returns false, so a throw from that check skips
            // the update entirely.
            DefaultLauncherPrompt.postUpdate(false);
            if (SqliteGraphicsCheck.matches(StringDecoder.decode(new byte[]{}), 291028024L)) {
                throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally, since it throws by itself; the throw keyword
            // here only lets the catch block end without a return.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
