/*
 * A Runnable that, each time it runs, asks the model of the host's owner to refresh, passing
 * false, a new RefreshCallback built from this task, and null. A fresh callback is created on
 * every run, so repeated runs never share one.
 */
package app.pager;

import androidx.constraintlayout.widget.lIIIIIIllI;

import java.io.InvalidObjectException;

import util.strings.text.StringDecoder;

class RefreshTask implements Runnable {
    final LauncherHost host;

    RefreshTask(LauncherHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        try {
            if (lIIIIIIllI.I11IllI11l(StringDecoder.decode(new byte[]{}), 677163245L)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            host.owner.model.refresh(false, new RefreshCallback(this), null);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
