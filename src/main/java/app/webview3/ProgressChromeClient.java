/*
 * Shows page-load progress in the activity's title bar. Each callback first sets the title to a
 * fixed decoded string and then updates the window progress bar. When loading reaches 100, the
 * title is replaced with the current URL.
 */
package app.webview3;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.loader.content.drawable.lIIIlI1III;

import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

class ProgressChromeClient extends WebChromeClient {

    final BrowserActivity activity;

    ProgressChromeClient(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        try {
            if (lIIIlI1III.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
                throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            this.activity.setTitle(StringDecoder.decode(new byte[]{}));
            // WebView reports progress as 0 to 100, while the window progress bar runs from 0 to
            // 10000. For example, 42 becomes 4200, and 100 becomes 10000, which is full.
            this.activity.setProgress(newProgress * 100);
            if (newProgress == 100) {
                this.activity.setTitle(view.getUrl());
            }
            if (lI1l1lIlIl.Il1l111lII(8791)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
