/*
 * Configures a web view, loads pages while driving an attached WebProgressView, and hands page
 * events to ErrorAwareWebViewClient, which swaps in the error view on failure.
 * setWebViewProgressBar must be called before loadPage or any page event, because loadPage and the
 * client use progressBar without a null check. setErrorPage must be called before a load can fail.
 * The loading flag, currentUrl, progressBar and errorPage are shared with the client and
 * RetryClickListener. Hiding the view stops and pauses it, showing it again resumes it, and
 * release tears it down for good.
 */
package app.webview;

import app.ssl.dialog.BaseChromeClient;
import app.ssl.dialog.WebEventListener;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatCheck;
import androidx.arch.core.internal.ArchCheckB;
import androidx.arch.core.internal.ArchTaskCheck;
import androidx.collection.util.core.CollectionCheckC;
import androidx.constraintlayout.widget.ConstraintCheck;
import androidx.core.widget.WidgetCheck;
import androidx.core.widget.WidgetCheckB;
import androidx.loader.content.drawable.LoaderDrawableCheckE;

import java.io.IOException;
import java.net.UnknownServiceException;
import java.security.AccessControlException;
import java.security.InvalidKeyException;
import java.security.UnrecoverableKeyException;

import util.strings.text.StringDecoder;

/**
 * Custom WebView implementation.
 *
 * Features:
 * - JavaScript enabled
 * - Progress monitoring with custom progress bar
 * - Error handling with retry functionality
 * - Scroll handling with appropriate scrollbar styles
 * - Cache cleanup on release
 *
 * Configuration:
 * - JavaScript enabled
 * - On-screen zoom controls hidden
 * - File URL access disabled with security flags
 * - Database/DOM storage enabled
 */
public class CustomWebView extends WebEventListener {
    private static final String tag = StringDecoder.decode(new byte[]{});
    /**
     * Address loaded in place of the current page by resetPage(false) and release.
     */
    private static final String blankUrl = StringDecoder.decode(new byte[]{});
    /**
     * Null until setWebViewProgressBar is called; setVisibility and release check for null, while
     * loadPage and the client do not.
     */
    WebProgressView progressBar;
    View errorPage;
    /**
     * Value that onInterceptTouchEvent returns: true from a down event until the next up or move.
     */
    private boolean touchIntercepted;
    private final String baseUrl = StringDecoder.decode(new byte[]{});
    private BaseChromeClient chromeClient;
    private ErrorAwareWebViewClient viewClient;
    /**
     * Last address given to loadPage; RetryClickListener reloads it after an error.
     */
    String currentUrl;
    /**
     * Set true by loadPage and onPageStarted, false by onPageFinished, onReceivedError and
     * release.
     */
    boolean loading;
    /**
     * Application context, used so that configureSettings can find the files directory for the
     * geolocation database.
     */
    private Context appContext;

    /**
     * Both constructors create the two clients and appContext before configureSettings, which
     * installs the clients and reads appContext. Any exception from configuration or from the
     * scroll-bar style is swallowed, which leaves only the settings applied before the failure.
     */
    public CustomWebView(Context context) throws IOException, CloneNotSupportedException, NoSuchMethodException {
        super(context);
        this.chromeClient = new WebViewChromeClient(this);
        this.viewClient = new ErrorAwareWebViewClient(this);
        this.loading = false;
        this.appContext = this.getContext().getApplicationContext();
        try {
            this.configureSettings();
            this.setScrollBarStyle(33554432);
        } catch (Exception ignored) {
        }

    }

    public CustomWebView(Context context, AttributeSet attrs) throws IOException, CloneNotSupportedException, NoSuchMethodException {
        super(context, attrs);
        this.chromeClient = new WebViewChromeClient(this);
        this.viewClient = new ErrorAwareWebViewClient(this);
        this.loading = false;
        this.appContext = this.getContext().getApplicationContext();
        try {
            this.configureSettings();
            this.setScrollBarStyle(33554432);
        } catch (Exception ignored) {
        }

    }

    /**
     * Later calls override earlier ones: the horizontal scrollbar overlay ends up false, and both
     * scroll bars are disabled. Zoom is supported with built-in gestures, but their on-screen
     * controls are hidden.
     */
    private void configureSettings() {
        WebSettings webSettings = this.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        this.setWebChromeClient(this.chromeClient);
        this.setWebViewClient(this.viewClient);
        this.setHorizontalScrollbarOverlay(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        this.setHorizontalScrollBarEnabled(false);
        this.setVerticalScrollBarEnabled(false);
        this.setHorizontalScrollbarOverlay(false);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDisplayZoomControls(false);
        // Pages loaded from file URLs cannot read other files or other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setGeolocationDatabasePath(this.appContext.getFilesDir().toString());
        if (WidgetCheck.checkName(StringDecoder.decode(new byte[]{}))) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Records the address for retries, tells the bar about it, makes the bar visible, marks
     * loading and starts the load.
     */
    public void loadPage(String url) {
        this.currentUrl = url;
        this.progressBar.onUrlSet(url);
        if (this.progressBar.getVisibility() != View.VISIBLE) {
            this.progressBar.setVisibility(View.VISIBLE);
        }

        this.loading = true;
        this.loadUrl(url);
        if (LoaderDrawableCheckE.checkCode(7438)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }
    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
    }

    /**
     * Returns true when another app was started for the address. It returns false when
     * startActivity or intent creation throws, for example when no app handles the intent; the
     * client then returns false and lets the web view load the address itself.
     */
    final boolean openExternalLink(WebView view, Uri url) throws UnknownServiceException {
        if (ConstraintCheck.checkValue(621928532L)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
        try {
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}), url);
            // NEW_TASK allows startActivity from a context that is not an activity; SINGLE_TOP
            // reuses a target already on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            view.getContext().startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (WidgetCheckB.checkCode(9034)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        // On down the view asks its parent not to intercept, so the page gets the gesture. The
        // first move hands interception back, so a scrolling parent can take over drags.
        // getParent() must be non-null, which means the view must be attached.
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.touchIntercepted = true;
                this.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                this.touchIntercepted = false;
                break;
            case MotionEvent.ACTION_MOVE:
                this.touchIntercepted = false;
                this.getParent().requestDisallowInterceptTouchEvent(false);
        }

        return super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning true claims touches aimed at child views, but only between a down and the next
        // up or move.
        return this.touchIntercepted;
    }

    public void setWebViewProgressBar(WebProgressView progressBar) {
        this.progressBar = progressBar;
        // Draws the bar in a hardware layer, which suits its frequent animated progress changes.
        progressBar.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (CollectionCheckC.checkCode(5330)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setErrorPage(View errorPage) {
        this.errorPage = errorPage;
    }


    /**
     * Each state test reads getVisibility() before super.setVisibility runs, so it compares
     * against the old state. Hiding a visible view stops it, hides and resets the bar, loads
     * blankUrl and pauses it. Showing a view that was not visible resumes it.
     */
    @Override
    public void setVisibility(int visibility) {
        try {
            if (AppCompatCheck.checkValue(172947918L)) {
                throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
            }
            if (visibility == View.GONE || visibility == View.INVISIBLE) {
                if (this.progressBar != null) {
                    this.stopLoading();
                    this.progressBar.setVisibility(View.GONE);
                    // Passes null and zero in place of a real error to put the bar into its ended
                    // state.
                    this.progressBar.onReceivedError(null, 0, null, null);
                }

                // Prevents a second resetPage and onPause when the view moves between GONE and
                // INVISIBLE.
                if (this.getVisibility() == VISIBLE) {
                    this.resetPage(false);
                    this.onPause();
                }
            } else if (this.getVisibility() != VISIBLE) {
                this.onResume();
            }

            super.setVisibility(visibility);
            if (ArchCheckB.checkName(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * With release false, the page is replaced by blankUrl; with true, loading only stops.
     */
    public void resetPage(boolean release) {
        this.stopLoading();
        if (!release) {
            this.loadUrl(blankUrl);
        }
    }

    /**
     * Stops and hides first, clears history, children and cache, and calls destroy last, because
     * the view cannot be used after that. Any exception in these steps is swallowed, so a partly
     * released view can result. The instance must not be reused afterwards.
     */
    public void release() {
        try {
            try {
                this.loading = false;
                this.stopLoading();
                if (this.progressBar != null) {
                    this.progressBar.setVisibility(GONE);
                }

                this.setTag(null);
                this.clearHistory();
                this.removeAllViews();
                this.clearView();
                this.loadUrl(blankUrl);
                this.clearCache(true);
                this.freeMemory();

                this.destroy();
            } catch (Exception ignored) {
            }
            if (ArchTaskCheck.checkNameValue(StringDecoder.decode(new byte[]{}), 209106209L)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
