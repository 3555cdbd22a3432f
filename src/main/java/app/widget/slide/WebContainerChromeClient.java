package app.widget.slide;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

/** Shows a WebContainerView's loading progress in its bar (hidden when done) and the page's title in its title view. */
class WebContainerChromeClient extends WebChromeClient {

    final WebContainerView owner;

    WebContainerChromeClient(WebContainerView owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        ProgressBar bar = WebContainerView.Companion.getProgressBar(owner);
        if (bar != null) {
            bar.setProgress(newProgress);
            bar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        TextView titleView = WebContainerView.Companion.getTitleView(owner);
        if (titleView != null && title != null) {
            titleView.setText(title);
        }
        super.onReceivedTitle(view, title);
    }
}
