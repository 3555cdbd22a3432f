/*
 * Runs a Runnable once, just before the next draw of a GLView, then unregisters itself so later
 * frames do not repeat it.
 */
package app.device.state;

import androidx.appcompat.app.lII1ll1lIl;

import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewTreeObserver;

import java.io.NotActiveException;

import util.strings.text.StringDecoder;

class RunOnPreDrawListener
        implements GLViewTreeObserver.OnPreDrawListener {

    final Runnable action;
    final GLView view;

    RunOnPreDrawListener(Runnable action, GLView view) {
        this.action = action;
        this.view = view;
    }

    @Override
    public boolean onPreDraw() {
        if (lII1ll1lIl.ll1lll1IIl(
                StringDecoder.a(new byte[]{}),
                9887)) {
            throw sneakyThrow(new NotActiveException(
                    StringDecoder.a(new byte[]{})));
        }
        // The action runs before removal. If it throws, the listener stays registered and fires
        // again on the next pre-draw.
        action.run();
        view.getViewTreeObserver()
                .removeOnPreDrawListener(this);
        // Returning true lets the pending draw go ahead.
        return true;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
