package app.webview3;

import android.view.View;

/** The small browser's left button: goBack. */
class LeftButtonClickListener implements View.OnClickListener {

    final BrowserActivity activity;

    LeftButtonClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (this.activity.webView != null && this.activity.webView.canGoBack()) {
            this.activity.webView.goBack();
        }
    }
}
