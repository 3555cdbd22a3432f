/*
 * Keeps the CustomWebView's progress bar and loading flag in step with page events. On failure it
 * shows the error page with a retry button, sends addresses with a fixed prefix to another app,
 * and logs requests whose method and host match fixed values. Every callback goes through the
 * shared webView field, so its progressBar and errorPage must be set before events arrive.
 */
package app.webview;

import app.ssl.dialog.WebClient;
import app.ssl.dialog.WebEventListener;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import androidx.arch.core.internal.ArchCheck;
import androidx.collection.util.core.CollectionCheck;
import androidx.loader.content.drawable.LoaderDrawableCheckE;
import androidx.loader.content.drawable.LoaderDrawableCheckF;
import androidx.loader.content.drawable.LoaderDrawableCheckG;

import com.launcher.light.theme3d.R;

import java.io.UTFDataFormatException;
import java.security.KeyStoreException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateParsingException;
import java.util.Arrays;
import java.util.List;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

/**
 * Custom WebView client that extends WebClient from ssl.dialog.
 *
 * Provides:
 * - Progress bar integration for loading states
 * - Network request logging for analytics
 * - External link handling via Intent
 * - Error page display with retry functionality
 */
class ErrorAwareWebViewClient extends WebClient {

    final CustomWebView webView;

    /**
     * Full addresses excluded from logging; matching uses exact equality through indexOf.
     */
    private final List<String> ignoredUrls = Arrays.asList(new String[]{});

    ErrorAwareWebViewClient(CustomWebView webView) {
        this.webView = webView;
    }

    /**
     * Calls super first, then updates the bar, then sets loading.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        webView.progressBar.onPageStarted(view, url, favicon);
        webView.loading = true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.progressBar.onPageFinished(view, url);
        webView.loading = false;
        if (CollectionCheck.checkName(StringDecoder.decode(new byte[]{}))) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Stops the failing load, lets the bar show the failure, hides the view and shows the error
     * page. findViewById returns null if the error layout has no R.id.ap2, and the next line would
     * then throw NullPointerException. The hasOnClickListeners check keeps any listener already
     * set, so repeated errors do not create a new RetryClickListener each time.
     */
    @Override
    public void onReceivedError(WebView webView1, int errorCode, String description, String failingUrl) {
        webView1.stopLoading();

        webView.progressBar.onReceivedError(webView1, errorCode, description, failingUrl);

        // When webView1 is the CustomWebView itself, this goes through its setVisibility override,
        // which also pauses it and loads blankUrl.
        webView1.setVisibility(View.GONE);
        webView.errorPage.setVisibility(View.VISIBLE);
        View viewWithId = webView.errorPage.findViewById(R.id.ap2);
        if (!viewWithId.hasOnClickListeners()) {
            viewWithId.setOnClickListener(new RetryClickListener(this));
        }

        webView.loading = false;
    }

    /**
     * For addresses with the fixed prefix, it returns openExternalLink's result: true stops the
     * web view from loading the address, and false lets it load the address itself. For other
     * addresses, it notifies onUrlLoading and returns false, so the web view loads them normally.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            if (url.startsWith(StringDecoder.decode(new byte[]{}))) {
                boolean opened = this.webView.openExternalLink(view, Uri.parse(url));
                if (LoaderDrawableCheckG.checkValue(334339711L)) {
                    throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
                }
                return opened;
            } else {
                if (view instanceof WebEventListener) {
                    ((WebEventListener)view).onUrlLoading(view);
                }
                if (ArchCheck.checkNameCode(StringDecoder.decode(new byte[]{}), 8620)) {
                    throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
                }

                return false;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    /**
     * Sends one non-flagged analytics event per call, with the address as the last value;
     * String.valueOf turns null into "null".
     */
    private void logRequest(String url) {
        try {
            if (LoaderDrawableCheckF.checkCode(7477)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}), String.valueOf(url));
            if (LoaderDrawableCheckE.checkValue(165256295L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Only observes requests; returning super's response leaves loading unchanged. WebView calls
     * this off the UI thread, so logging runs there too.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Uri url = request.getUrl();
        if (StringDecoder.decode(new byte[]{}).equals(request.getMethod())
                && StringDecoder.decode(new byte[]{}).equals(url.getHost())) {
            String urlString = url.toString();
            // indexOf is -1 only when no ignored entry equals the address.
            if (this.ignoredUrls.indexOf(urlString) == -1) {
                this.logRequest(urlString);
            }
        }

        return super.shouldInterceptRequest(view, request);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
