/*
 * Runnable that asks the controller of a SearchContainerLayout to dismiss itself, and does nothing
 * when no controller is set. Checked exceptions raised in run are rethrown unchecked.
 */
package app.search.ui;

import androidx.constraintlayout.widget.IIll1Illll;

import java.security.KeyException;

import util.strings.text.StringDecoder;

class DismissTask
        implements Runnable {
    final SearchContainerLayout holder;

    DismissTask(SearchContainerLayout searchContainerLayout) {
        holder = searchContainerLayout;
    }

    @Override
    public void run() {
        try {
            // The controller is read when the task runs, not when it is created, so a controller
            // cleared in between is skipped rather than dereferenced.
            if (holder.controller != null) {
                holder.controller.dismiss();
            }
            if (IIll1Illll.IlIIllIlIl(198837390L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
