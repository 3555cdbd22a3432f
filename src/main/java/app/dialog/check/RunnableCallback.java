/*
 * LoadListener that runs a stored Runnable when loading finishes. It passes any failure from that
 * run back to the loader's caller unwrapped.
 */
package app.dialog.check;

import app.page.loader2.LoadListener;

import androidx.appcompat.app.IIIIlIll1l;

import util.strings.text.StringDecoder;

class RunnableCallback implements LoadListener {
    final CleanupCheckTask host;
    final Runnable runnable;
    RunnableCallback(CleanupCheckTask checkShowTask, Runnable runnable) {
        super();
        this.host = checkShowTask;
        this.runnable = runnable;
    }

    @Override // app.page.loader2.LoadListener
    public void onLoaded(boolean res, Object obj) {
        try {
            // Runs whether res is true or false; neither the result flag nor the loaded object is
            // checked.
            this.runnable.run();

            if (IIIIlIll1l.I1lIIlIl1l(2346)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Exceptions from the runnable, including checked ones, propagate without being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
