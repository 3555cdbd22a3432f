/*
 * Chrome client that passes each page-load progress report to the WebProgressView held by a
 * CustomWebView, then to BaseChromeClient.
 */
package app.webview;

import android.webkit.WebView;

import androidx.arch.core.internal.ll1IllI1II;

import app.ssl.dialog.BaseChromeClient;

import util.strings.text.StringDecoder;

class WebViewChromeClient extends BaseChromeClient {
    final CustomWebView webView;

    WebViewChromeClient(CustomWebView webView) {
        super();
        this.webView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // webView.progressBar must be set before any page loads; if it is still null, this call
        // throws.
        webView.progressBar.onProgressChanged(view, newProgress);
        super.onProgressChanged(view, newProgress);
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2360)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }

}
