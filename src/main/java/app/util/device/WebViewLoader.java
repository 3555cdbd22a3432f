package app.util.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.nio.charset.StandardCharsets;

/**
 * Preloads an ad's landing page in an off-screen WebView so that it opens from the cache when
 * clicked (app.ad.banner.RecommendAdView#cacheAd): the page is requested with its parameters
 * as the request body, then the WebView is let go once the page has finished.
 */
public class WebViewLoader {
    private final Context context;
    private final String url;
    private final String param;

    public WebViewLoader(Context context, String url, String param) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.url = url;
        this.param = param;
    }

    public void loadContent() {
        new Handler(Looper.getMainLooper()).post(() -> {
            WebView webView = new WebView(context);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String finishedUrl) {
                    view.stopLoading();
                    view.destroy();
                }
            });
            webView.postUrl(url, param == null ? new byte[0] : param.getBytes(StandardCharsets.UTF_8));
        });
    }
}
