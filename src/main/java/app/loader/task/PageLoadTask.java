/*
 * Runs one page request for an EntryStore through TaskBase and turns the outcome into LoadListener
 * calls. onStart forwards to the listener, and buildRequest adds a size to the base request when
 * both dimensions are positive. onResponse and onFailure either deliver entries or report a
 * ResponseError tagged with the attempt number. On success the items are copied, optionally
 * filtered by store.filterEntries, saved with store.saveEntries and then delivered. If filtering
 * empties a non-empty list, the store is asked to load the same page again instead, and checked
 * exceptions raised inside these callbacks leave through sneakyThrow.
 */
package app.loader.task;

import android.util.Log;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.I1l1IIl111;

import java.io.FileNotFoundException;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.UnknownServiceException;
import java.security.InvalidParameterException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.cert.CRLException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.TimeoutException;

import app.asynctask.TaskBase;

import util.strings.text.StringDecoder;

import app.data.cache.ConfigSet;

import app.net.request.RequestUrlBuilder;

import app.launcher.internal.CacheEntry;

class PageLoadTask extends TaskBase {

    final EntryStore store;
    final LoadListener callback;
    /**
     * Attempt number copied into every ResponseError and passed back unchanged to store.loadPage
     * when a page is reloaded.
     */
    final int attempt;
    /**
     * When true, received entries pass through store.filterEntries before they are saved.
     */
    final boolean useCache;
    /**
     * pageIndex, pageSize, maxItems, width and height are kept so that a reload can call
     * store.loadPage with the same arguments.
     */
    final int pageIndex;
    final int pageSize;
    final int maxItems;
    final int width;
    final int height;

    PageLoadTask(EntryStore store, int sourceType, int preload, String token, LoadListener callback, int attempt, boolean shouldUseCache, int pageIndex, int pageSize, int maxSize, int width, int height) throws KeyStoreException {
        super(sourceType, preload, token);
        this.store = store;
        this.callback = callback;
        this.attempt = attempt;
        this.useCache = shouldUseCache;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.maxItems = maxSize;
        this.width = width;
        this.height = height;
    }

    /**
     * Load failed
     */
    @Override
    public void onFailure(ConfigSet config) {
        try {
            if (IIllII1Il1.lIIllII1l1(966155569L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            // With no callback, a failure is dropped without any report.
            if(callback != null){
                // A null config is reported as HTTP 400 and a non-null one as HTTP 401, which
                // separates a missing response from a rejected one.
                if(config == null){
                    callback.onError(new ResponseError(HttpURLConnection.HTTP_BAD_REQUEST, StringDecoder.decode(new byte[]{}), attempt));
                }else{
                    callback.onError(new ResponseError(HttpURLConnection.HTTP_UNAUTHORIZED, StringDecoder.decode(new byte[]{}), attempt));
                }
            }
            if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 475770287L)) {
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public void onResponse(ConfigSet config) {
        try {
            if (lI1l1lIlIl.Il1I1IIll1(225259189L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            // The base handling runs first, so it also sees a null config before this method
            // reports an error.
            super.onResponse(config);
            if(config == null){
                if(callback != null){
                    callback.onError(new ResponseError(HttpURLConnection.HTTP_BAD_REQUEST, StringDecoder.decode(new byte[]{}), attempt));
                }
                if (IIIl1I11Il.IlIll1III1(StringDecoder.decode(new byte[]{}), 2160)) {
                    throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            List<CacheEntry> entries = new ArrayList<>();

            // A null item list and an empty one both end here with a 401 error, and nothing is
            // saved.
            if(config.getItems() != null && config.getItems().size() > 0){
                entries.addAll(config.getItems());
            }else{
                if(callback != null){
                    callback.onError(new ResponseError(HttpURLConnection.HTTP_UNAUTHORIZED, StringDecoder.decode(new byte[]{}), attempt));
                }
                return;
            }
            if(useCache){
                // The size is read again after filterEntries, so entries that method removes from
                // the list in place decide whether a reload happens.
                boolean gotEntries = entries.size() > 0;
                store.filterEntries(entries);
                if(gotEntries && entries.size() == 0){
                    // every entry was filtered out, so load the page again
                    store.loadPage(pageIndex, attempt, callback, pageSize, maxItems, width, height);
                    return;
                }
            }

            // Entries are saved before the listener is told, so by the time onLoaded runs they are
            // already in the store.
            store.saveEntries(entries);
            // Each entry's data is logged only when LoaderSettings has logging turned on.
            if(LoaderSettings.getInstance().isLoggingEnabled()){
                // Sanity :D
                if(entries.size() < 1){
                    Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }
                for(CacheEntry blah : entries){
                    Log.e(StringDecoder.decode(new byte[]{}), blah.getData().toString());
                }
            }

            if(callback != null){
                if(entries.size() > 0){
                    callback.onLoaded(entries);
                }else{
                    callback.onError(new ResponseError(HttpURLConnection.HTTP_UNAUTHORIZED, StringDecoder.decode(new byte[]{}), attempt));
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    protected void onStart() throws CertificateEncodingException {
        if (I1l1IIl111.Il1IllI1Il(StringDecoder.decode(new byte[]{}), 213232639L)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
        // The base onStart runs before the listener's onStart.
        super.onStart();
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    protected RequestUrlBuilder buildRequest() throws FileNotFoundException, InterruptedException, ReflectiveOperationException,
            NoRouteToHostException, UnknownServiceException, KeyManagementException, CRLException,
            CertificateEncodingException, BrokenBarrierException, TimeoutException {
        if (I1l11IlI11.I1lIIlIl1l(353178584L)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        RequestUrlBuilder builder = super.buildRequest();
        // The size is added only when both values are positive; for example, 320 by 0 leaves the
        // base request unchanged.
        if(width > 0 && height > 0){
            builder.width(width).height(height);
        }
        return builder;
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
