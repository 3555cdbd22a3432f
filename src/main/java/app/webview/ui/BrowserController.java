package app.webview.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ssl.dialog.WebEventListener;

/**
 * The search panel's result page: a web view that reports its progress to the panel's bar, shows the panel's error
 * page on failure (with a retry button) and hands downloads and foreign links to other apps.
 */
public class BrowserController extends WebEventListener {

    /** What the page's progress is told to (the search panel's progress bar). */
    public interface ProgressCallback {
        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);

        void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

        void onProgressChanged(WebView view, int newProgress);

        void onReload(String url);
    }

    private static final ProgressCallback NO_PROGRESS = new ProgressCallback() {
        public void onPageStarted(WebView view, String url, Bitmap favicon) { }

        public void onPageFinished(WebView view, String url) { }

        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) { }

        public void onProgressChanged(WebView view, int newProgress) { }

        public void onReload(String url) { }
    };

    final Context context;
    ProgressCallback callback = NO_PROGRESS;
    View errorView;
    boolean loading;
    boolean interceptUrls = true;
    boolean openExternally = true;
    String startUrl;

    public BrowserController(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public BrowserController(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        setWebViewClient(new BrowserWebViewClient(this));
        setWebChromeClient(new ProgressChromeClient(this));
        setDownloadListener(new DownloadHandler(this));
    }

    /** True when both name the same page (ignoring a trailing slash). */
    static boolean isSameUrl(String a, String b) {
        if (a == null || b == null) {
            return false;
        }
        Uri ua = Uri.parse(a);
        Uri ub = Uri.parse(b);
        String pa = ua.getPath() == null ? "" : ua.getPath().replaceAll("/+$", "");
        String pb = ub.getPath() == null ? "" : ub.getPath().replaceAll("/+$", "");
        return TextUtils.equals(ua.getHost(), ub.getHost()) && pa.equals(pb)
                && TextUtils.equals(ua.getQuery(), ub.getQuery());
    }

    @Override
    public void loadUrl(String url) {
        if (startUrl == null) {
            startUrl = url;
        }
        loading = true;
        super.loadUrl(url);
    }

    /** Loads a new page as the start page (the one a retry reloads). */
    public void loadStartUrl(String url) {
        startUrl = url;
        loadUrl(url);
    }

    public void setSearchProgressBar(ProgressCallback bar) {
        callback = bar != null ? bar : NO_PROGRESS;
    }

    public void setSearchErrorPage(View errorPage) {
        errorView = errorPage;
    }

    /** The panel closed: stop, and forget the page unless it keeps focus. */
    public void onClose(boolean keepFocus) {
        stopLoading();
        loading = false;
        if (!keepFocus) {
            reset();
        }
    }

    public void reset() {
        stopLoading();
        loading = false;
        startUrl = null;
        clearHistory();
        if (errorView != null) {
            errorView.setVisibility(View.GONE);
        }
    }

    public boolean isPageLoaded() {
        return !loading && startUrl != null && (errorView == null || errorView.getVisibility() != View.VISIBLE);
    }
}
