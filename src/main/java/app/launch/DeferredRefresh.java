/*
 * Runnable that, when run, moves the given SplashActivity into state 1 through the static
 * SplashActivity.setState, passing the activity's current state and false, and then has the
 * activity refresh; anything thrown escapes run() unwrapped.
 */
package app.launch;

import app.ripple.SplashActivity;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

class DeferredRefresh implements Runnable {
    final SplashActivity owner;

    DeferredRefresh(SplashActivity splashActivity) {
        owner = splashActivity;
    }

    @Override
    public void run() {
        try {
            SplashActivity.setState(owner, 1, owner.state, false);
            owner.refreshState();
            if (lI1l1lIlIl.l1lIlIIl1I(3638)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            // Any Throwable, checked or not, leaves run() as the same object rather than wrapped
            // in a new RuntimeException.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
