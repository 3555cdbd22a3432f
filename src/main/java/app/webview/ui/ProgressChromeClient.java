/*
 * Chrome client that passes each page-load progress report to the host BrowserController's
 * callback and then to BaseChromeClient. Checked exceptions are rethrown unchanged via
 * sneakyThrow.
 */
package app.webview.ui;

import app.ssl.dialog.BaseChromeClient;

import android.webkit.WebView;

import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.loader.content.drawable.l111IlI11l;

import java.net.NoRouteToHostException;

import util.strings.text.StringDecoder;

class ProgressChromeClient extends BaseChromeClient {
    final BrowserController host;

    ProgressChromeClient(BrowserController browserController) {
        this.host = browserController;
    }

    @Override // app.ssl.dialog.BaseChromeClient, android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int newProgress) {
        try {
            if (l111IlI11l.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            // The callback runs before super, so it sees each progress value, 0 to 100 in
            // WebChromeClient, first; if it throws, the base class never gets that update.
            this.host.callback.onProgressChanged(webView, newProgress);
            super.onProgressChanged(webView, newProgress);
            if (l1Illll1ll.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 543611606L)) {
                throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the cast is erased, so the exact throwable passes through.
        throw (T) thrown;
    }
}
