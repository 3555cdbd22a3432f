package app.ui.progress;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import app.webview.ui.BrowserController;

/**
 * The thin progress bar over the search panel's result page: shown while a page loads, following its progress, and
 * hidden when it finishes or fails.
 */
public class AnimatedBarHolder extends ProgressBar implements BrowserController.ProgressCallback {

    public AnimatedBarHolder(Context context) {
        this(context, null);
    }

    public AnimatedBarHolder(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        setProgress(0);
        setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        setProgress(100);
        setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        setVisibility(View.GONE);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        setProgress(newProgress);
        setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onReload(String url) {
        setProgress(0);
        setVisibility(View.VISIBLE);
    }
}
