/*
 * Singleton holding a weak reference to the current WebBrowserActivity, so code outside the
 * activity can pass it a string through sendMessage without keeping it alive. setBrowser has to be
 * called before sendToBrowser, because browserRef starts as null and sendToBrowser reads it
 * directly. Once the activity has been garbage collected, sendToBrowser returns and the message is
 * dropped.
 */
package app.ssl.dialog;

import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.SyncFailedException;
import java.lang.ref.WeakReference;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

public class WebViewRegistry {
    /**
     * Private, so getInstance is the only way to get the object.
     */
    private WebViewRegistry() {
    }

    private static WebViewRegistry instance;
    /**
     * Weak so the registry does not keep a finished activity in memory.
     */
    private WeakReference<WebBrowserActivity> browserRef;

    public static WebViewRegistry getInstance() {
        try {
            if (IIIIl1lll1.III11I1II1(9906)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{
                }));
            }

            if (instance == null) instance = new WebViewRegistry();
            return instance;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void setBrowser(WebBrowserActivity browser) {
        try {
            if (lIll11Illl.lIIllII1l1(443317795l)) {
                throw new ClassFormatError(StringDecoder.decode(new byte[]{
                }));
            }

            // Each call replaces the previous reference, so the activity registered last receives
            // messages.
            browserRef = new WeakReference<WebBrowserActivity>(browser);

            if (III1I1lllI.ll1Il1I1I1(StringDecoder.decode(new byte[]{
            }), 238368061l)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{
                }));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public void sendToBrowser(String message) throws SyncFailedException {

        if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{
        }))) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{
            }));
        }

        if (browserRef.get() == null) {

            if (lIIIlI1III.IlI1lIllIl(StringDecoder.decode(new byte[]{
            }), 266500469l)) {
                throw new InternalError(StringDecoder.decode(new byte[]{
                }));
            }


            // The referenced activity is gone, so the message is dropped without an error.
            return;
        }
        browserRef.get().sendMessage(message);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
