/*
 * Runnable that asks the GestureInterceptLayout's controller to show the keyboard when it runs,
 * and does nothing if no controller is set.
 */
package app.search.ui;

import androidx.core.widget.l1I1l11111_2;

import java.net.NoRouteToHostException;

import util.strings.text.StringDecoder;

class DelayedRefreshTask implements Runnable {
    final GestureInterceptLayout panelHost;

    DelayedRefreshTask(GestureInterceptLayout panelHost) {
        this.panelHost = panelHost;
    }

    @Override
    public void run() {
        try {
            if (l1I1l11111_2.I1IllIlII1(StringDecoder.decode(new byte[]{}), 172575113L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            // The controller is read when the task runs, not when it is built. A controller
            // assigned after the task was created is therefore still used, and a null one is
            // skipped.
            if (panelHost.controller != null) {
                panelHost.controller.showKeyboard();
            }
        } catch (Throwable thrown) {
            // Any Throwable leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
