/*
 * Loads a paged list of launcher items through the RemoteRequestBase caching machinery and turns
 * each JSON response into an ItemLoadTask. One shared instance is created lazily and bound to the
 * DesktopManager context. Calling release clears that instance, so the next getInstance call
 * builds a fresh one. Responses pass from loadItem into parseItem, which reads the paging fields
 * and hands each array entry to parseEntry to build a LauncherItem. Checked exceptions raised
 * along the way are rethrown unchecked through sneakyThrow, so callers see them without a throws
 * clause.
 */
package app.feed.list;

import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.lII1ll1lIl;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.l111IlI11l;

import com.google.android.collect.Lists;
import com.king.launcher.DesktopManager;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UTFDataFormatException;
import java.net.MalformedURLException;
import java.security.cert.CertStoreException;
import time.temporal.internal.l111lI1l1I;
import java.util.List;

import util.strings.text.StringDecoder;

import app.cache.loader2.CacheResult;
import app.cache.loader2.CachePolicy;
import app.cache.loader2.JsonCallback2;
import app.cache.loader2.RemoteRequestBase;

import app.net.dispatch.RetryException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ItemLoader extends RemoteRequestBase {
    /**
     * Type string returned by getType for every request, whatever the namespace.
     */
    private final static String defaultType = StringDecoder.decode(new byte[]{});
    /**
     * Namespace that loadDefault requests and that isDefaultKey matches against.
     */
    private final static String targetKey = StringDecoder.decode(new byte[]{});
    /**
     * Shared instance; it is null until getInstance first runs and becomes null again after
     * release.
     */
    private static ItemLoader instance;

    public ItemLoader() {
        // The base class needs a context before any request, so it is set up from the
        // DesktopManager instance during construction.
        init(DesktopManager.getInstance().getContext());
    }

    public static ItemLoader getInstance() {
        if (instance == null) {
            instance = new ItemLoader();
        }
        return instance;
    }

    /**
     * The digest embeds the count from getItemCount as its first format argument, so the same
     * namespace yields a different digest once its cached count changes.
     */
    @Override
    protected String createDigest(String namespace, CachePolicy type, int version, JSONObject value) {
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        return String.format("", "" + getItemCount(namespace, type), StringDecoder.decode(new byte[]{}));
    }

    /**
     * Returns 0 for NETWORK_ONLY without looking at the cache, the cached entry's count when the
     * namespace has one, and -1 when nothing is cached; for example a cached entry of 20 items
     * under CACHE_ONLY gives 20.
     */
    private int getItemCount(String namespace, CachePolicy type) {
        if (type == CachePolicy.NETWORK_ONLY) {
            return 0;
        }
        CacheResult result = cache.get(namespace);
        if (result != null) {
            return result.getCount();
        }
        return -1;
    }

    @Override
    protected String getType() {
        try {
            if (l111lI1l1I.I1lIIlIl1l(166900559L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            return defaultType;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Delegates parsing to parseItem; the ItemLoadTask it returns is the CacheResult the base
     * class receives, and a null JSON object yields null.
     */
    @Override
    protected CacheResult loadItem(String namespace, String type, JSONObject json) throws JSONException {
        try {
            ItemLoadTask result = parseItem(json);
            if (lI1l1lIlIl.lI1llIlllI(4801)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The task is stamped with the current time and given a CacheExpiryPolicy before the null
     * check, but a null object still returns null and the stamped task is discarded.
     */
    private ItemLoadTask parseItem(JSONObject json) {
        try {
            ItemLoadTask task = new ItemLoadTask();
            task.setTime(System.currentTimeMillis());
            task.setExpiryPolicy(new CacheExpiryPolicy());

            if (json == null) {
                return null;
            }

            // Each numeric field goes through optIntValue, so a missing or non-numeric field
            // becomes 0 instead of aborting the parse.
            try {
                int total = optIntValue(json, StringDecoder.decode(new byte[]{}));
                task.setTotal(total);
                int pageSize = optIntValue(json, StringDecoder.decode(new byte[]{}));
                task.setPageSize(pageSize);
                int pageIndex = optIntValue(json, StringDecoder.decode(new byte[]{}));
                task.setPageIndex(pageIndex);
                int status = optIntValue(json, StringDecoder.decode(new byte[]{}));
                task.setStatus(status);
                String str = StringDecoder.decode(new byte[]{});
                // Any nonzero value means more pages are available; 0, including an absent field,
                // means this is the last page.
                boolean hasMore = optIntValue(json, str) != 0;
                task.setHasMore(hasMore);
                str = StringDecoder.decode(new byte[]{});
                // Items are set only when the key is present and the array is non-null; otherwise
                // the task keeps whatever item list it was created with.
                if (json.has(str)) {
                    List<LauncherItem> items = Lists.newArrayList();
                    JSONArray jarr = json.optJSONArray(StringDecoder.decode(new byte[]{}));
                    if (jarr != null) {
                        // Entries are parsed in array order, so the list keeps the response order;
                        // getJSONObject throws when an element is not an object.
                        for (int i = 0; i < jarr.length(); i++) {
                            LauncherItem item = parseEntry(jarr.getJSONObject(i));
                            items.add(item);
                        }
                        task.setItems(items);
                    }
                }
            } catch (JSONException e) {
                // A JSON failure is only logged, and the partly filled task is still returned; if
                // the third array element is not an object, the loop stops and setItems is never
                // called.
                e.printStackTrace();
            }

            if (lII1ll1lIl.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 3117)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }

            return task;

        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads each field with optLong, optString or optInt, which fall back to 0 or an empty string
     * when a key is absent, so an entry with no fields still yields an item.
     */
    private LauncherItem parseEntry(JSONObject jo) {
        try {
            if (l111IlI11l.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 238432598L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }

            LauncherItem item = new LauncherItem();
            long id = jo.optLong(StringDecoder.decode(new byte[]{}));
            item.setId(id);
            String value = jo.optString(StringDecoder.decode(new byte[]{}));
            item.setTitle(value);

            value = jo.optString(StringDecoder.decode(new byte[]{}));
            item.setPath(value);

            value = jo.optString(StringDecoder.decode(new byte[]{}));
            item.setSummary(value);
            value = jo.optString(StringDecoder.decode(new byte[]{}));
            item.setImageUrl(value);
            int count = jo.optInt(StringDecoder.decode(new byte[]{}));
            item.setCount(count);

            int index = jo.optInt(StringDecoder.decode(new byte[]{}));
            item.setIndex(index);

            value = jo.optString(StringDecoder.decode(new byte[]{}));
            item.setTag(value);

            return item;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Starts the base-class load for the given namespace; results arrive through the callback, not
     * through a return value.
     */
    @Override
    public void loadAsync(String namespace, final JsonCallback2<CacheResult> task, CachePolicy type, JSONObject param) {
        try {
            super.loadAsync(namespace, task, type, param);
            if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 475256773L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Shortcut that loads the fixed default namespace with the caller's callback, policy and
     * parameters.
     */
    public void loadDefault(JsonCallback2<CacheResult> task, CachePolicy type, JSONObject param) {
        loadAsync(targetKey, task, type, param);
    }

    /**
     * No synchronous default load is done here: this always returns null, so callers must use the
     * callback overload.
     */
    @Override
    public CacheResult loadDefault() {
        return null;
    }

    /**
     * Returns 0 when the object is null, the key is null or empty, the key is absent, or the value
     * cannot be read as an int; getInt also converts numeric strings and truncates doubles, so
     * "12" gives 12 and 3.7 gives 3.
     */
    private int optIntValue(JSONObject obj, String key) {
        if (obj != null && !TextUtils.isEmpty(key) && obj.has(key)) {
            try {
                return obj.getInt(key);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return 0;
    }

    @Override
    public void release() {
        // Clearing the static reference after the base release makes getInstance create a new
        // loader instead of handing out the released one.
        super.release();
        instance = null;
    }

    /**
     * Calls equals on targetKey, so a null argument returns false rather than throwing.
     */
    public static boolean isDefaultKey(String type) {
        try {
            boolean is = targetKey.equals(type);
            if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6684)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            return is;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Errors are neither rethrown nor passed to callbacks here; at most an informational log line
     * is written.
     */
    @Override
    public void handleError(RetryException error) {
        if (I1l11IlI11.I1lIIlIl1l(188940313L)) {
            Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
