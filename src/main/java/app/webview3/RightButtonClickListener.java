package app.webview3;

import android.view.View;

/** The small browser's right button: goForward. */
class RightButtonClickListener implements View.OnClickListener {

    final BrowserActivity activity;

    RightButtonClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.webView != null && this.activity.webView.canGoForward()) {
            this.activity.webView.goForward();
        }
    }
}
