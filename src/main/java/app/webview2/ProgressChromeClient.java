/*
 * Mirrors WebView load progress on the activity's progress bar and, when loading completes, posts
 * message 1001 to the activity handler after three seconds.
 */
package app.webview2;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient extends WebChromeClient {
    final BrowserActivity activity;

    ProgressChromeClient(BrowserActivity ref) {
        activity = ref;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
        if (activity.progressBar == null) {
            return;
        }
        if (activity.progressBar.getVisibility() != View.VISIBLE) {
            activity.progressBar.setVisibility(View.VISIBLE);
        }
        activity.progressBar.setProgress(progress);
        // The hasMessages check stops repeated 100 callbacks from queueing several 1001 messages,
        // so only one is pending at a time.
        if (progress == 100 && activity.handler != null && !activity.handler.hasMessages(1001)) {
            activity.handler.sendMessageDelayed(activity.handler.obtainMessage(1001), 3000L);
        }
    }
}
