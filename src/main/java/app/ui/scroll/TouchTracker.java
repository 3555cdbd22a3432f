/*
 * A runnable that asks its scroll host to lay out again each time it runs; anything thrown is
 * rethrown unchanged.
 */
package app.ui.scroll;

import androidx.appcompat.app.IIIIlIll1l;

import java.security.KeyException;

import util.strings.text.StringDecoder;

class TouchTracker implements Runnable {
    TouchTracker(ScrollHost host) {
    	this.host = host;
    }

    final ScrollHost host;

    @Override
    public void run() {
        try {
            if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            host.requestLayout();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates from run
        // without being wrapped.
        throw (T) thrown;
    }

}
