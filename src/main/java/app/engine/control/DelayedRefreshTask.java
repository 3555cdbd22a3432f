/*
 * Runnable that asks the owner of an EngineLooperTask to refresh and rethrows any failure
 * unchecked. It keeps only the view reference, so the refresh goes to whatever owner that task
 * holds when run() executes, not when the task was constructed.
 */
package app.engine.control;

import util.strings.text.StringDecoder;

import androidx.core.widget.lIIIllIlll;

import java.util.concurrent.TimeoutException;

class DelayedRefreshTask implements Runnable {

    final EngineLooperTask view;

    DelayedRefreshTask(EngineLooperTask view) {
        this.view = view;
    }

    @Override
    public void run() {
        try {
            if (lIIIllIlll.IlIIllIlIl(2656)) {
                throw new TimeoutException(StringDecoder.decode(new byte[0]));
            }
            view.owner.refresh();
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
