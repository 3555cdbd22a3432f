/*
 * Chrome client for the browser activity that reports progress to eventListener and copies page
 * titles into the activity. Each callback defers to BaseChromeClient, so a WebEventListener view
 * is still notified.
 */
package app.ssl.dialog;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.loader.content.drawable.lIll11Illl;

import util.strings.text.StringDecoder;

class TitleChromeClient extends BaseChromeClient {
    final WebBrowserActivity browser;

    TitleChromeClient(WebBrowserActivity browser) {
        this.browser = browser;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

        if (lIll11Illl.lIIllII1l1(219860392l)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{
            }));
        }

        if (browser.eventListener != null) {
            // eventListener is checked for null here, unlike in BrowserWebViewClient, which calls
            // it directly.
            browser.eventListener.onProgressChanged(view, newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // title is stored even when empty, but updateTitle runs only for a non-empty title and
        // only when titleView exists.
        browser.title = title;

        if (browser.titleView != null && !TextUtils.isEmpty(browser.title)) {
            browser.title = title;
            browser.updateTitle(title);
        }
    }
}
