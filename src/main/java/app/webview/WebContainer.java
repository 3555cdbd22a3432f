package app.webview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The progress view's timer: a page that finished loading (message 1, sent a second after) gets its bar filled and hidden.
 */
class WebContainer extends Handler {
    final WebProgressView webView;

    WebContainer(WebProgressView webView) {
        super(Looper.getMainLooper());
        this.webView = webView;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            webView.cancelAnimations();
            if (webView.progressBar != null) {
                webView.progressBar.setProgress(100);
            }
            webView.postDelayed(new HideViewRunnable(this), 200);
        }
    }
}
