/*
 * WebViewClient that keeps the browser activity's state in step with page loads. A page start
 * records currentUrl and clears loadError. A load error swaps errorView in for contentView and
 * sets loadError. A page finish stamps lastLoadTime and refreshes the title or shows the content.
 * Each of these steps first notifies eventListener. SSL errors are handed to SslDialogRegistry
 * rather than answered here.
 */
package app.ssl.dialog;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.io.InterruptedIOException;
import java.io.StreamCorruptedException;
import java.security.UnrecoverableKeyException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

class BrowserWebViewClient extends WebViewClient {
    final WebBrowserActivity browser;

    BrowserWebViewClient(WebBrowserActivity browser) {
        this.browser = browser;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{
            }))) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{
                }));
            }

            if (lI1lII1Il1.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{
                }));
            }

            // Returning false lets the WebView load the URL itself instead of handing it to the
            // app.
            return false;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        try {
            if (lI1l1lIlIl.l1lIlIIl1I(7562)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{
                }));
            }

            super.onPageStarted(view, url, favicon);
            // currentUrl is set before eventListener is notified, and loadError is cleared last,
            // so a new load starts without the previous page's error flag.
            browser.currentUrl = url;
            browser.eventListener.onPageStarted(view, url, favicon);
            browser.loadError = false;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        try {
            // The failed page is replaced by a load of the address from StringDecoder, and loading
            // is then stopped before the error is reported.
            view.loadUrl(StringDecoder.decode(new byte[]{
            }));
            view.stopLoading();

            browser.eventListener.onReceivedError(view, errorCode, description, failingUrl);

            // errorView replaces contentView; loadError stays true until the next onPageStarted
            // resets it.
            browser.errorView.setVisibility(View.VISIBLE);
            browser.contentView.setVisibility(View.GONE);
            browser.loadError = true;

            if (I1111IlIlI.l11II1lI1I(StringDecoder.decode(new byte[]{
            }), 309815585l)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{
                }));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onReceivedSslError(WebView view, final SslErrorHandler handler, final SslError error) {
        // The handler is neither proceeded nor cancelled here; the registry stores it under a new
        // id and opens SslDialogActivity, using the browser activity as the launching Context.
        SslDialogRegistry.getInstance().showSslError(handler, error,
                browser);

    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Finish time in milliseconds since the epoch.
        browser.lastLoadTime = System.currentTimeMillis();
        browser.eventListener.onPageFinished(view, url);

        String receivedTitle = view.getTitle();
        // A non-empty title that differs from the stored one updates title and the title bar, but
        // only when titleView exists. An empty title shows the content directly unless
        // titlePending is set.
        if (!TextUtils.isEmpty(receivedTitle)) {
            if (browser.titleView != null && !receivedTitle.equals(browser.title)) {
                browser.title = receivedTitle;
                browser.updateTitle(receivedTitle);
            }
        } else if (!browser.titlePending) browser.showContent();


    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
