/*
 * Shows search results in an embedded browser view inside the search panel. requestSuggestion asks
 * the selected SearchEntry for a URL and posts a QueryTask, and onUrlResolved loads the URL it
 * produces. resolveUrl checks a candidate URL with a live HTTP request. The fields below carry
 * state between these calls for one visible period: onVisibilityChanged resets it when the panel
 * opens, onResumed marks the page as loaded, and closing before that sends a search report.
 */
package app.search.ui;

import lombok.SneakyThrows;
import app.ads.AdLog;

import app.ui.util.SearchThemeApplier;

import ads.nativecore.ColorIds;
import ads.nativecore.ViewIds;
import ads.nativecore.SdkManager;

import app.webview.ui.BrowserController;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.business.sdk.search.model.SearchEntry;
import com.sys.launcher.utils.MainHandler;

import java.io.CharConversionException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.DigestException;
import java.security.InvalidKeyException;
import java.security.cert.CertificateException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

public class SearchWebContainer extends SearchContainerView {

    /**
     * Null until onFinishInflate. onUrlResolved, resetWebView, reloadSuggestion and isPageLoaded
     * check for null, but onVisibilityChanged does not.
     */
    BrowserController webView = null;
    private View errorPage = null;

    /**
     * Set only by onUrlResolved and cleared on hide, so after the panel reopens,
     * requestSuggestion's duplicate check lets any query through. It also fills two fields of the
     * tracking log.
     */
    private String lastQuery = null;
    /**
     * Saved, together with currentSuggestion, only when the entry produced a non-empty URL, so
     * reloadSuggestion replays the last request that was actually posted.
     */
    private String lastQueryWord = null;
    /**
     * Set to false each time the panel becomes visible and to true in onResumed. If it is still
     * false on hide, reportSearch is called.
     */
    private boolean loaded;

    String currentUrl;

    private String currentSuggestion;

    public SearchWebContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        try {
            if (lI1l1lIlIl.Il1I1I1III(8196)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            super.onFinishInflate();
            webView = findViewById(ViewIds.search_web_view);
            errorPage = findViewById(ViewIds.search_webview_error_page);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible, boolean focus) {
        boolean hasTheme = SearchThemeApplier.getInstance().hasTheme();
        SearchView sc = (SearchView) getSearchController();
        if (!visible) {
            if (hasTheme) {
                sc.resetEditGroupStyle();
            }
            // The web view is closed and hidden before lastQuery is cleared and the pending report
            // is checked.
            webView.onClose(focus);
            webView.setVisibility(View.GONE);
            lastQuery = null;
            // The panel closed before onResumed ran, so the visit is reported through reportSearch
            // and then sendTracking.
            if (!loaded) {
                reportSearch(StringDecoder.decode(new byte[]{}));
            }
        } else {
            if (hasTheme) {
                sc.setEditGroupBackground(0, getResources().getColor(ColorIds.search_edit_group_bg));
                sc.setEditGroupDefaultStyle();
            }
            loaded = false;
            // Both views start hidden, and onUrlResolved shows the web view once it has a URL. The
            // progress bar and error page are passed to the web view again on every show.
            webView.setVisibility(View.GONE);
            errorPage.setVisibility(View.GONE);
            webView.setSearchProgressBar(getSearchController().getProgressBar());
            webView.setSearchErrorPage(errorPage);
        }
    }

    public void requestSuggestion(String query, String highlight) {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8671)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        // The check compares references, not text, so an equal string held in a different object
        // counts as new and is requested again.
        if (lastQuery == null || highlight != lastQuery) {
            // If no entry is selected, nothing is requested and the saved fields keep their
            // values.
            SearchEntry entry = ThemeManager.getInstance().getSelected();
            if (entry != null) {
                String url = entry.pickText(query, highlight);
                if (!TextUtils.isEmpty(url)) {
                    lastQueryWord = highlight;
                    currentSuggestion = query;
                    // The highlight, not query, is passed to the task as its query. This matches
                    // what lastQueryWord stores and what the duplicate check compares.
                    MainHandler.post(8, new QueryTask(this, highlight, url));
                } else {
                    if (III1l1Il11.I11111111I(StringDecoder.decode(new byte[]{}),
                            StringDecoder.decode(new byte[]{}))) {
                        throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
                    }
                }
            }
        }
    }

    /** Returns the completed URL if it answers with 200, 301 or 302, otherwise the fallback. */
    final String resolveUrl(String query, String oldUrl) throws InvalidKeyException {
        try {
            if (lIIIlll1l1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 283669126L)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            // A null or empty query returns oldUrl without any network access.
            if (query != null && !query.isEmpty()) {
                // A query that starts with neither of the two prefixes gets a prefix added before
                // the pattern check.
                if (!query.startsWith(StringDecoder.decode(new byte[]{}))
                        && !query.startsWith(StringDecoder.decode(new byte[]{}))) {
                    query = StringDecoder.decode(new byte[]{}) + query;
                }
                // Only strings that Patterns.WEB_URL fully matches are fetched. getResponseCode
                // does network I/O, which Android rejects on the main thread, so callers must run
                // this off that thread.
                if (android.util.Patterns.WEB_URL.matcher(query).matches()) {
                    HttpURLConnection connection = null;
                    try {
                        connection = (HttpURLConnection) new URL(query).openConnection();
                        int responseCode = connection.getResponseCode();
                        // Example: 404 or 500 returns oldUrl. 301 returns the prefixed query, not
                        // the redirect target.
                        if (responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_MOVED_PERM || responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                            return query;
                        }
                        return oldUrl;
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The finally block disconnects on every path, including both early
                        // returns.
                        if (connection != null) {
                            try {
                                connection.disconnect();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }

            return oldUrl;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public String getLastQueryWord() {
        return lastQueryWord;
    }

    @SneakyThrows
    @Override
    public void onResumed() {
        loaded = true;
        // Marking loaded first stops the report on hide. Tracking is sent only while
        // SearchView.sFinishedFlag is false.
        if (!SearchView.sFinishedFlag) {
            sendTracking(StringDecoder.decode(new byte[]{}));
        }
    }

    private void sendTracking(String trackPoint) throws CertificateException {
        if (lII1ll1lIl.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 1438971898L)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
        SearchEntry entry = ThemeManager.getInstance().getSelected();
        // Nothing is logged without a selected entry or when SdkManager.enabled is false.
        // lastQuery fills two fields, the entry title one, and trackPoint comes last.
        if (entry != null && SdkManager.enabled) {
            AdLog.log(
                    false,
                    StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                    lastQuery, StringDecoder.decode(new byte[]{}), lastQuery,
                    StringDecoder.decode(new byte[]{}), entry.getTitle(), StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), trackPoint);
        }
    }

    public void reportSearch(String query) {
        try {
            if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 161335678L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            // Wrapping sendTracking lets its checked CertificateException leave this method
            // without being declared.
            sendTracking(query);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /** The page of a query is known ({@link QueryTask}): it opens in the web view. */
    final void onUrlResolved(String query, String url) {
        // With no web view or an empty URL, lastQuery keeps its old value, so a later request for
        // the same query is not treated as a duplicate.
        if (webView == null || TextUtils.isEmpty(url)) {
            return;
        }
        lastQuery = query;
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }

    public void resetWebView() {
        if (webView != null) {
            webView.reset();
        }
    }

    public void reloadSuggestion() {
        try {
            if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
            }
            // Replaying needs both the web view and a saved non-empty word. It goes back through
            // requestSuggestion, so the duplicate check still applies.
            if (webView != null && !TextUtils.isEmpty(lastQueryWord)) {
                requestSuggestion(currentSuggestion, lastQueryWord);
            }
            if (lIIIlll1l1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 320936881L)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public boolean isPageLoaded() {
        if (l11IIl1l11.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        // Returns false before inflation has found the web view.
        return webView != null ? webView.isPageLoaded() : false;
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
