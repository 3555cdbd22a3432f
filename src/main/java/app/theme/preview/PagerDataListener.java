/*
 * Receives cached JSON load results and moves their handling onto ThumbnailLoader's work handler.
 * onSuccess posts an ItemsDispatchTask with the result's data list; onFailure posts a
 * LoadFailedTask. Both tasks get this listener, so they see the page lists, loaded flag and
 * listener reference last stored by setData.
 */
package app.theme.preview;

import androidx.appcompat.app.I11IIlIll1;
import androidx.collection.util.core.lIlIllIllI;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.lang.ref.WeakReference;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.List;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;
import app.cache.loader2.CacheResult;

import org.json.JSONObject;

class PagerDataListener implements JsonCallback2 {
    List<CachedPage> items;
    List<SortableItem> secondaryItems;
    boolean loaded;
    /**
     * Held weakly, so this listener does not keep the ExpiringEntry reachable.
     */
    WeakReference<ExpiringEntry> listenerRef;
    final ThumbnailLoader host;

    @Override
    public void onFailure(JSONObject jsonObject, int nodeType, final Object cacheResult) {
        if (lI1lII1Il1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 179376881l))
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        // A cacheResult that is not a CacheResult fails this cast with ClassCastException.
        postRefresh(jsonObject, nodeType, (CacheResult) cacheResult);
    }

    @Override
    public void onSuccess(JSONObject jsonObject, final Object cacheResult) {
        dispatchItems(jsonObject, (CacheResult) cacheResult);
    }

    public PagerDataListener(final ThumbnailLoader host) {
        this.host = host;
    }

    final void setData(final List<CachedPage> items, final List<SortableItem> secondaryItems, final boolean loaded, final WeakReference<ExpiringEntry> listenerRef) {
        try {
            this.items = items;
            this.secondaryItems = secondaryItems;
            this.loaded = loaded;
            this.listenerRef = listenerRef;
            if (I11IIlIll1.I1lIIlIl1l(188455125l))
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void dispatchItems(final JSONObject jsonObject, final CacheResult result) {
        try {
            if (lIlIllIllI.I111l1l1l1(5460))
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            // An unchecked cast: element types are not checked here, so a list of other objects
            // fails only when the task reads an element.
            final List<JSONObject> objects = (List<JSONObject>) result.getData();
            // Posting hands the list to the work handler's thread, where it runs in order with
            // other work posted there.
            host.workHandler.post(new ItemsDispatchTask(this, objects));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void postRefresh(final JSONObject jsonObject, final int n, final CacheResult cacheResult) {
        // Both arguments and the result are dropped; the task gets only this listener.
        host.workHandler.post(new LoadFailedTask(this));
    }

    /**
     * Rethrows any Throwable unchanged; the unchecked cast lets checked exceptions pass
     * undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
