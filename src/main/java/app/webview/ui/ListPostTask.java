/*
 * Runnable that, when run, calls runDeferred on the held ItemAdapter3, passing that same object as
 * the argument; failures are rethrown unchanged through sneakyThrow.
 */
package app.webview.ui;

import androidx.collection.util.core.lIlIllIllI;

import java.io.InvalidObjectException;

import util.strings.text.StringDecoder;

class ListPostTask implements Runnable {
    final ItemAdapter3 activity;

    ListPostTask(ItemAdapter3 browserActivity) {
        this.activity = browserActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // Read into a local so the same instance is both receiver and argument of runDeferred.
            ItemAdapter3 browserActivity = this.activity;
            browserActivity.runDeferred(browserActivity);
            if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns; the return type only lets the catch block use throw.
        throw (T) thrown;
    }
}
