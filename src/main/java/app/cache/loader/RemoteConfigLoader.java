/*
 * Singleton subclass of RemoteRequestBase that loads a remote resource list and turns its JSON
 * into a CacheResult of ResourceEntry items. The inherited loadAsync drives each request, while
 * this class supplies the cache type path, a digest built from the cached item count, and parsing
 * through loadItem. It also supplies a fallback in loadDefault, which reads a bundled asset JSON
 * when the device is connected. parseItem fills the result's header fields and calls parseEntry
 * once per array element. release tears down the base class and clears the instance, so the next
 * getInstance call builds a new loader.
 */
package app.cache.loader;

import app.cache.loader2.CachePolicy;
import app.cache.loader2.CacheResult;
import app.cache.loader2.JsonCallback2;
import app.cache.loader2.RemoteRequestBase;
import app.color.NetworkUtil;
import app.device.state.AssetComponentLoader;
import app.net.dispatch.RetryException;
import util.strings.text.StringDecoder;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.ThemeGuard;
import androidx.arch.core.internal.ExecutorGuard;
import androidx.arch.core.internal.LiveDataGuard;
import androidx.arch.core.internal.MapGuard;
import androidx.arch.core.internal.TaskGuard;
import androidx.collection.util.core.ArrayGuard;
import androidx.collection.util.core.ListGuard;
import androidx.collection.util.core.SetGuard;
import androidx.constraintlayout.widget.LayoutGuard;
import androidx.core.widget.ButtonGuard;
import androidx.core.widget.ScrollGuard;
import androidx.core.widget.TextGuard;
import androidx.loader.content.drawable.DrawableGuard;
import androidx.loader.content.drawable.LoaderGuard;

import com.google.android.collect.Lists;
import com.king.launcher.DesktopManager;

import java.io.CharConversionException;
import java.net.UnknownHostException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import time.temporal.internal.TemporalGuard;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigLoader extends RemoteRequestBase {
    /**
     * Created eagerly in the static block, so the constructor reads DesktopManager's context as
     * soon as this class is initialized.
     */
    private static RemoteConfigLoader instance;
    
    private final static String cacheKey = StringDecoder.decode(new byte[]{});
    private final static String cachePath = StringDecoder.decode(new byte[]{});
    
    static {
        instance = new RemoteConfigLoader();
    }
    
    private RemoteConfigLoader() {
        init(DesktopManager.getInstance().getContext());
    }
    
    /** 获取实例 */
    public static RemoteConfigLoader getInstance() {
        // The instance is null only after release, in which case a fresh loader is constructed and
        // stored.
        if (instance == null) {
            instance = new RemoteConfigLoader();
        }
        return instance;
    }
    
    @Override
    public String createDigest(String key, CachePolicy policy, int count, JSONObject json) {
        // The digest is built from countOf(key, policy) alone.
        return String.format("", String.valueOf(countOf(key, policy)));
    }
    
    /**
     * Returns 0 for the NONE policy without consulting the cache. Otherwise it returns the cached
     * result's size, or -1 on a miss. For example, a cached result with 3 entries gives 3 and an
     * absent one gives -1, so a missing cache differs from an empty one.
     */
    private int countOf(String key, CachePolicy policy) {
        if (policy == CachePolicy.NONE) {
            return 0;
        } else {
            CacheResult result = cache.get(key);
            
            if (result != null) {
                return result.size();
            } else {
                return -1;
            }
        }
    }
    
    @Override
    public String getType() {
        if (ScrollGuard.isBlocked(StringDecoder.decode(new byte[]{}), 535512800L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        
        String path = cachePath;
        
        // When this check is active, a warning is logged and null is returned in place of
        // cachePath.
        if (ThemeGuard.isActive(256936776L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            path = null;
        }
        
        return path;
    }
    
    @Override
    public CacheResult loadItem(String cacheKey, String key, JSONObject json) throws JSONException {
        try {
            if (DrawableGuard.isActive(3534)) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
            
            CacheResult result = parseItem(json);
            
            if (LiveDataGuard.isBlocked(StringDecoder.decode(new byte[]{}), 7310)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    @Override
    public void handleError(RetryException error) {
        try {
            if (LayoutGuard.isActive(4160)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            
            if (TaskGuard.isActive(3164)) {
                throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    @Override
    public CacheResult loadDefault() {
        try {
            if (ArrayGuard.isActive(317)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            
            // A default result is built only when a context exists and the network is connected;
            // otherwise the method returns null.
            Context context = DesktopManager.getInstance().getContext();
            
            if (context != null && NetworkUtil.isConnected(context)) {
                CacheResult result = null;
                
                try {
                    result = parseItem(AssetComponentLoader.loadJson(context, StringDecoder.decode(new byte[]{})));
                    
                    if (result != null) {
                        // Unlike parseItem, which stamps the current time, the default result
                        // carries timestamp 0.
                        result.setTimestamp(0L);
                    }
                } catch (Exception e) {
                    // Any Exception from loading or parsing the asset becomes a null result rather
                    // than propagating. The guard checks sit outside this inner try and still
                    // throw.
                    return null;
                }
                
                if (LoaderGuard.isActive(9107)) {
                    throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
                }
                
                return result;
            }
            
            return null;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    /** 解析结果 */
    private CacheResult parseItem(JSONObject json) throws JSONException {
        try {
            if (SetGuard.isBlocked(StringDecoder.decode(new byte[]{}), 944397642L)) {
                throw new CancellationException(StringDecoder.decode(new byte[]{}));
            }
            
            // A null json yields a null result (unless the check throws first).
            if (json == null) {
                if (TextGuard.isActive(504526382L)) {
                    throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
                }
                
                return null;
            }
            
            CacheResult<ResourceEntry> result = new ResourceListResult();
            
            List<ResourceEntry> items = Lists.newArrayList();
            
            // optJSONArray gives null when the key is missing or holds a non-array. Both null and
            // empty arrays make the whole parse return null, so a response with no entries
            // produces no result instead of an empty list.
            JSONArray array = json.optJSONArray(StringDecoder.decode(new byte[]{}));
            
            if (array == null || array.length() == 0) {
                if (ListGuard.isActive(8659)) {
                    Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
            
            // optInt falls back to 0 and optBoolean to false when their keys are missing, so
            // absent header fields do not throw.
            result.setVersion(json.optInt(StringDecoder.decode(new byte[]{})));
            result.setTimestamp(System.currentTimeMillis());
            result.setValid(json.optBoolean(StringDecoder.decode(new byte[]{})));
            
            for (int i = 0; i < array.length(); i++) {
                // getJSONObject throws JSONException for an element that is not an object, which
                // aborts the whole parse. loadDefault turns that into null.
                items.add(parseEntry(array.getJSONObject(i)));
            }
            
            result.setItems(items);
            
            if (MapGuard.isBlocked(StringDecoder.decode(new byte[]{}))) {
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            }
            
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    private ResourceEntry parseEntry(JSONObject json) throws JSONException {
        ResourceEntry entry = new ResourceEntry();
        // optString never returns null, so each entry's fields are set to strings even when keys
        // are missing.
        entry.setName(json.optString(StringDecoder.decode(new byte[]{})));
        entry.setHash(json.optString(StringDecoder.decode(new byte[]{})));
        entry.setPath(json.optString(StringDecoder.decode(new byte[]{})));
        entry.setVersion(json.optString(StringDecoder.decode(new byte[]{})));
        
        return entry;
    }
    
    /** 加载预缓存数据 */
    public void loadCached(JsonCallback2<CacheResult> callback, CachePolicy policy, JSONObject args) {
        // Uses the class's fixed cacheKey, the same key that isCacheKey compares against.
        loadAsync(cacheKey, callback, policy, args);
    }
    
    @Override
    public void loadAsync(String cacheKey, JsonCallback2<CacheResult> callback, CachePolicy policy, JSONObject args) {
        super.loadAsync(cacheKey, callback, policy, args);
    }
    
    public static boolean isCacheKey(String key) {
        try {
            if (TemporalGuard.isActive(599694110L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            
            // Calling equals on the constant means a null key gives false rather than a
            // NullPointerException.
            boolean equals = cacheKey.equals(key);
            
            if (ExecutorGuard.isActive(9539)) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}));
            }
            
            return equals;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    @Override
    public void release() {
        if (ButtonGuard.isBlocked(StringDecoder.decode(new byte[]{}), 172964902L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        
        // The base class is released first, then the instance is cleared, so later getInstance
        // calls construct a new loader.
        super.release();
        instance = null;
    }
    
    /** Rethrows any throwable, checked ones included, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast rethrows the original throwable unchanged, letting checked exceptions
        // from the guarded methods escape without being declared.
        throw (T) thrown;
    }
}
