/*
 * Runnable that calls attach on its WebBrowserActivity, passing the activity itself as the
 * argument. Any Throwable, checked ones included, leaves run through rethrow, because Runnable.run
 * cannot declare checked exceptions.
 */
package app.ssl.dialog;

import androidx.appcompat.app.I11IIlIll1;

import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

class BrowserInitTask implements Runnable {
    final WebBrowserActivity browser;

    BrowserInitTask(WebBrowserActivity browser) {
        this.browser = browser;
    }

    @Override
    public void run() {
        try {
            browser.attach(browser);

            if (I11IIlIll1.I1lIIlIl1l(524509113l)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{
                }));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
