/*
 * A Runnable that, when executed, sets the state of the ItemCallbackHost it was built with to 0.
 * The host is fixed at construction, and the same task can be posted and run any number of times.
 */
package app.ui.touch;

import androidx.arch.core.internal.Il1Ill1lII;

import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

class DeferredCallTask implements Runnable {

    final ItemCallbackHost host;

    DeferredCallTask(ItemCallbackHost host) {
        this.host = host;
    }

    @Override
    public void run() {
        if (Il1Ill1lII.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
            throw sneakyThrow(new CertPathValidatorException(StringDecoder.decode(new byte[]{})));
        }
        // Each run writes state 0 again, so repeated runs leave the same result.
        this.host.setState(0);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
