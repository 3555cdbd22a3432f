/*
 * WebViewClient that reports page start, finish and load errors to the host BrowserController's
 * callback and keeps the host's loading flag in step. The flag is true on start and false on
 * finish or error. On an error the page is swapped for the host's error view, whose refresh button
 * gets a RetryClickListener. When the host allows interception, links with an empty scheme or one
 * of three fixed schemes can be handed to an external activity through the SDK provider instead of
 * loading in place.
 */
package app.webview.ui;

import ads.nativecore.ViewIds;
import ads.nativecore.SdkManager;

import app.ssl.dialog.WebEventListener;
import app.ssl.dialog.WebClient;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.constraintlayout.widget.l1II111l1I;

import com.king.business.sdk.utils.AppContextHolder;

import java.io.FileNotFoundException;
import java.io.InvalidClassException;
import java.security.UnrecoverableKeyException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

class BrowserWebViewClient extends WebClient {
    final BrowserController host;

    BrowserWebViewClient(BrowserController browserController) {
        this.host = browserController;
    }

    @Override // app.ssl.dialog.WebClient, android.webkit.WebViewClient
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        try {
            if (l1l1l11III.Il1llIlI1l(167950949L)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            super.onPageStarted(webView, url, favicon);
            this.host.callback.onPageStarted(webView, url, favicon);
            // Set after the callback returns, so a callback that reads loading still sees the
            // value from before this page began.
            this.host.loading = true;
            if (IIIIl1lll1.IlIIllIlIl(801684844L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // app.ssl.dialog.WebClient, android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String url) {
        try {
            super.onPageFinished(webView, url);
            this.host.callback.onPageFinished(webView, url);
            // Cleared after the callback; onReceivedError clears it too, so a failed page does not
            // stay marked as loading.
            this.host.loading = false;
            if (l1II111l1I.lIIllII1l1(163386048L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override // android.webkit.WebViewClient
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // Stops the failed load, tells the callback, then hides the WebView and shows the host's
        // error view in its place.
        webView.stopLoading();
        this.host.callback.onReceivedError(webView, errorCode, description, failingUrl);
        webView.setVisibility(View.GONE);
        this.host.errorView.setVisibility(View.VISIBLE);
        // The refresh button is optional in the error layout; each error attaches a new
        // RetryClickListener, replacing any earlier one.
        Button button = this.host.errorView.findViewById(ViewIds.refresh_button);
        if (button != null) {
            button.setOnClickListener(new RetryClickListener(this));
        }
        this.host.loading = false;
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        WebEventListener listener;
        // A WebView that implements WebEventListener is told about every URL load, even with
        // interception off; its exceptions are printed and dropped so the decision below still
        // runs.
        if ((webView instanceof WebEventListener) && (listener = (WebEventListener) webView) != null) {
            try {
                listener.onUrlLoading(webView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // Returning false lets the WebView load the URL itself, so with interception off every
            // URL loads in place.
            if (!this.host.interceptUrls) {
                return false;
            }
            Uri uri = Uri.parse(url);
            // Lowercases the scheme so the comparisons ignore case; an empty or null scheme is
            // kept as is, avoiding toLowerCase on null.
            String scheme = TextUtils.isEmpty(uri.getScheme()) ? uri.getScheme() : uri.getScheme().toLowerCase();
            // Any scheme outside this set falls through to the final return false and loads in
            // place.
            if (TextUtils.isEmpty(scheme) || scheme.equals(StringDecoder.decode(new byte[]{}))
                    || scheme.equals(StringDecoder.decode(new byte[]{}))
                    || scheme.equals(StringDecoder.decode(new byte[]{}))) {
                if (!this.host.openExternally || BrowserController.isSameUrl(url, this.host.startUrl) || BrowserController.isSameUrl(url, webView.getOriginalUrl()) || url == null || url.equals(StringDecoder.decode(new byte[]{}))) {
                    return false;
                }
                Context context = SdkManager.getInstance().getContext();
                if (context == null) {
                    return false;
                }
                // A null intent still returns true, so the URL is neither opened externally nor
                // loaded in the WebView.
                Intent intent = AppContextHolder.createIntent(context, uri, false);
                if (intent == null) {
                    return true;
                }
                // Request code 13 goes to the provider; without a provider nothing starts, yet
                // true is still returned and the load is dropped.
                if (SdkManager.getInstance().getProvider() != null) {
                    SdkManager.getInstance().getProvider().startActivityForResult(intent, 13);
                    return true;
                }
                return true;
            }
        } catch (NullPointerException e) {
            // A NullPointerException while deciding falls back to letting the WebView load the
            // URL.
            return false;
        }
        if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}), 1264)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown unchanged; callers write throw
        // sneakyThrow(...) only to satisfy the compiler, since this never returns.
        throw (T) thrown;
    }
}
