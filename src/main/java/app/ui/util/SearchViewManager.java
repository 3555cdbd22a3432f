/*
 * Lazily builds and caches a LayoutInflater and a single inflated SearchView panel, and hands out
 * that panel or a search API. getInflater prefers the provider's context over the SdkManager
 * context. ensureSearchController inflates the panel once but adds the header on every call.
 * release, also reached through clear, calls submitSearch and refreshRecentView on a live panel,
 * then drops the panel, controller and inflater, so the next ensureSearchController inflates a new
 * panel from a new inflater. getActiveView returns the SDK callback's search API when sandboxed
 * and the controller field otherwise.
 */
package app.ui.util;

import app.ui.dialog.SearchState;

import app.search.ui.SearchView;
import app.search.ui.TrendingSearchApi;
import app.search.ui.SearchBarView;

import ads.nativecore.SdkCallback;
import ads.nativecore.AddressController;
import ads.nativecore.LayoutIds;
import ads.nativecore.SdkManager;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.lll11IIIlI;

import java.security.ProviderException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

/**
 * 搜索视图管理器，负责搜索控制器视图的创建与生命周期管理。
 */
public class SearchViewManager {

    /**
     * Null means the next getInflater builds a new one; release sets it back to null.
     */
    private LayoutInflater inflater = null;
    private SearchBarView controller = null;
    private SearchView searchControllerView = null;

    public LayoutInflater getInflater() {
        if (inflater == null) {
            Context context = SdkManager.getInstance().getContext();
            AddressController provider = SdkManager.getInstance().getProvider();
            // The provider's context is used only when both the provider and its context are
            // non-null; otherwise the SdkManager context stays.
            if (provider != null && provider.getContext() != null) {
                context = provider.getContext();
            }
            inflater = LayoutInflater.from(context);
        }
        return inflater;
    }

    public SearchState ensureSearchController() {
        if (searchControllerView == null) {
            // Inflated with no parent, so the root view gets no layout params from a container.
            searchControllerView = (SearchView) getInflater()
                    .inflate(LayoutIds.search_controller_layout, null);
        }
        // Runs on every call, including ones that reuse the cached panel.
        searchControllerView.addHeaderLayout();
        return searchControllerView;
    }

    public SearchState getSearchController() {
        return searchControllerView;
    }

    /** The search panel handed out now, or null. */
    public SearchState current() {
        return searchControllerView;
    }

    /** The bar may move on to its next hint: no search panel is open over it. */
    public boolean isReady() {
        // True when no panel exists, or when the existing one reports it is not showing.
        return searchControllerView == null || !searchControllerView.isShowing();
    }

    /** Lets go of the search panel and the inflater when the SDK is cleaned up. */
    public void clear() {
        release();
    }

    public boolean hasSearchController() throws CertificateExpiredException {
        if (lI1l1lIlIl.Il1I11IIlI(6572)) {
            throw new ProviderException(StringDecoder.a(new byte[]{}));
        }
        boolean hasController = searchControllerView != null;
        if (lll11IIIlI.I1I1l1IlII(4401)) {
            throw new CertificateExpiredException(StringDecoder.a(new byte[]{}));
        }
        return hasController;
    }

    public void release() {
        if (searchControllerView != null) {
            // These two calls on the panel happen only when one exists, before every reference is
            // dropped.
            searchControllerView.submitSearch();
            searchControllerView.refreshRecentView();
        }
        controller = null;
        searchControllerView = null;
        inflater = null;
    }

    public TrendingSearchApi getActiveView() {
        try {
            if (IIl11lI111.I11IllI11l(182802449L)) {
                throw new CertificateEncodingException(StringDecoder.a(new byte[]{}));
            }
            // When sandboxed and the callback is null, control falls through to the controller
            // field.
            if (SdkManager.sandboxed) {
                SdkCallback callback = SdkManager.getInstance().getCallback();
                if (callback != null) {
                    return callback.getSearchApi();
                }
            }
            return controller;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 以非受检方式重新抛出任意异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same unchecked rethrow as in SearchReporter: the original Throwable leaves unchanged and
        // undeclared.
        throw (T) thrown;
    }
}
