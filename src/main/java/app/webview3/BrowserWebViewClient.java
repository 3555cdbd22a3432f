/*
 * Keeps page loads inside the host activity's web view and keeps its back and forward buttons in
 * sync. The forward button is shown disabled when a page starts. Both buttons are set from the
 * view's history once the page finishes, and load errors are ignored.
 */
package app.webview3;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.I1lllI1l1l;

import util.strings.text.StringDecoder;

import shared.platform.webkit.icons.BackDisabledIcon;
import shared.platform.webkit.icons.BackEnabledIcon;
import shared.platform.webkit.icons.ForwardDisabledIcon;
import shared.platform.webkit.icons.ForwardEnabledIcon;

class BrowserWebViewClient extends WebViewClient {
    private BrowserActivity host;

    public BrowserWebViewClient(BrowserActivity host) {
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false for a null or empty url lets the WebView handle it itself. Any other url
        // is loaded into the host's web view, and returning true stops WebView from loading it a
        // second time.
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        host.getWebView().loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (I1lllI1l1l.I1lIIlIl1l(177371762L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        super.onPageStarted(view, url, favicon);
        host.getRightButton().setImageDrawable(ForwardDisabledIcon.create(host));
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Load errors are ignored.
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        // The icons come from the history at finish time. For example, on the first page canGoBack
        // is false, so the disabled back icon is shown.
        Drawable imageDrawable = view.canGoBack() ? BackEnabledIcon.create(host) : BackDisabledIcon.create(host);
        host.getLeftButton().setImageDrawable(imageDrawable);

        imageDrawable = view.canGoForward() ? ForwardEnabledIcon.create(host) : ForwardDisabledIcon.create(host);
        host.getRightButton().setImageDrawable(imageDrawable);
    }
}
