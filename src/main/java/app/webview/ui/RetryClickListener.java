/*
 * Click handler for the error view's refresh button that shows the host again, hides the error
 * view and reloads the host's start URL, reaching the host through the owning
 * BrowserWebViewClient.
 */
package app.webview.ui;

import android.view.View;

import androidx.core.widget.ll11III11I;

import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

class RetryClickListener implements View.OnClickListener {
    final BrowserWebViewClient client;

    RetryClickListener(BrowserWebViewClient browserWebViewClient) {
        this.client = browserWebViewClient;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        try {
            if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 254744229L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            // Makes the host visible and hides the error view before loading, so the reload shows
            // in place of the error screen.
            this.client.host.setVisibility(View.VISIBLE);
            this.client.host.errorView.setVisibility(View.GONE);
            // Reloads startUrl, not the URL that failed, and reports that same URL to the
            // callback's onReload.
            this.client.host.loadUrl(this.client.host.startUrl);
            this.client.host.callback.onReload(this.client.host.startUrl);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
