/*
 * Click handler for the error page's retry button. It makes the web view visible again, hides the
 * error page and reloads the last address passed to loadPage.
 */
package app.webview;

import android.view.View;

import androidx.collection.util.core.CollectionUtilCheck;
import androidx.loader.content.drawable.LoaderDrawableCheckG;

import java.security.InvalidKeyException;
import java.security.KeyManagementException;

import util.strings.text.StringDecoder;

/**
 * Listener attached to retry button in error view.
 * Hides error page and attempts to reload the page.
 */
class RetryClickListener implements View.OnClickListener {

    final ErrorAwareWebViewClient client;

    RetryClickListener(ErrorAwareWebViewClient client) {
        this.client = client;
    }

    @Override
    public void onClick(View v) {
        try {
            if (LoaderDrawableCheckG.checkName(StringDecoder.decode(new byte[]{}))) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            // Showing the view first lets CustomWebView.setVisibility resume it if it was paused
            // when the error hid it.
            client.webView.setVisibility(View.VISIBLE);
            client.webView.errorPage.setVisibility(View.GONE);
            // Reloads currentUrl and marks loading again. If loadPage never ran, currentUrl is
            // null and that null is passed to loadUrl.
            client.webView.loadPage(client.webView.currentUrl);
            if (CollectionUtilCheck.checkValue(1549077926L)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
