package app.shorts.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.shorts.api.YoutubeShortRepository;

/**
 * The shorts video page (from ShortsLauncher and the shorts shortcut): asks the shorts server for a video id
 * (ShortsVideoIdCallback retries, then falls back to a local id), shows that short's mobile page, with a loading
 * spinner and an error view whose retry asks again. The callbacks reach its state through the static accessors.
 */
public class ShortsActivity extends Activity {
    private static final int MAX_RETRY_COUNT = 3;

    private WebView webView;
    private ProgressBar loadingView;
    private View errorView;
    private int retryCount;
    private boolean loading;
    private boolean loadError;

    public static void start(Context context) {
        Intent intent = new Intent(context, ShortsActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);

        webView = new WebView(this);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new ShortsWebClient(this));
        root.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        loadingView = new ProgressBar(this);
        root.addView(loadingView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        LinearLayout error = new LinearLayout(this);
        error.setOrientation(LinearLayout.VERTICAL);
        error.setGravity(Gravity.CENTER);
        TextView message = new TextView(this);
        message.setTextColor(Color.WHITE);
        message.setText(com.launcher.light.theme3d.R.string.web_error);
        Button retry = new Button(this);
        retry.setText(com.launcher.light.theme3d.R.string.web_retry);
        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRetryCount(ShortsActivity.this, 0);
                requestVideoId(ShortsActivity.this);
            }
        });
        error.addView(message);
        error.addView(retry);
        errorView = error;
        root.addView(errorView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        setContentView(root);
        requestVideoId(this);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }

    private void updateViews() {
        if (loadingView != null) {
            loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(loadError && !loading ? View.VISIBLE : View.GONE);
        }
    }

    /** Asks the shorts server for a video id. */
    static void requestVideoId(ShortsActivity activity) {
        setLoadError(activity, false);
        setLoading(activity, true);
        YoutubeShortRepository.Companion.getLazyInstance().getValue().fetchShorts(new ShortsVideoIdCallback(activity));
    }

    static void loadUrl(ShortsActivity activity, String url) {
        if (activity.webView != null) {
            setLoading(activity, true);
            activity.webView.loadUrl(url);
        }
    }

    static void onPageLoaded(ShortsActivity activity) {
        if (!activity.loadError) {
            setLoading(activity, false);
        }
    }

    /** Links that would leave the page for an app (intent:, vnd.youtube:, ...) are not followed. */
    static boolean interceptUrl(ShortsActivity activity, String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        return scheme != null && !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme);
    }

    /** Offline (-1), a timeout, too many requests or a server error may pass on a retry. */
    static boolean isRetryableError(ShortsActivity activity, int errorCode) {
        return errorCode == -1 || errorCode == 408 || errorCode == 429 || errorCode >= 500;
    }

    static int getRetryCount(ShortsActivity activity) {
        return activity.retryCount;
    }

    static void setRetryCount(ShortsActivity activity, int count) {
        activity.retryCount = count;
    }

    static int getMaxRetryCount(ShortsActivity activity) {
        return MAX_RETRY_COUNT;
    }

    static WebView getWebView(ShortsActivity activity) {
        return activity.webView;
    }

    static void setLoadError(ShortsActivity activity, boolean error) {
        activity.loadError = error;
        activity.updateViews();
    }

    static void setLoading(ShortsActivity activity, boolean isLoading) {
        activity.loading = isLoading;
        activity.updateViews();
    }
}
