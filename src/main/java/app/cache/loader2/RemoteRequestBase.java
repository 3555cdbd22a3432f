package app.cache.loader2;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Pair;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.net.dispatch.ImageLoaderImpl;
import app.net.dispatch.ImageLoader;
import app.net.dispatch.ImageScaleType;
import app.net.dispatch.ResultCallback2;
import app.net.dispatch.RetryException;
import app.net.request.ImageRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads pages of remote data for one kind of content and keeps them: in memory by key, and on disk (through
 * {@link app.cache.storage.DiskCache}) by key and page. A first load is answered from a fresh cached copy when there
 * is one, else from the server; a refresh goes to the server; a next page is appended to what is loaded. When the
 * server cannot be reached on a first load and nothing is cached, the subclass's built-in default is used.
 * Subclasses name the request ({@link #getType()}), build its page part ({@link #createDigest}) and parse the answer
 * ({@link #loadItem}).
 */
public abstract class RemoteRequestBase {

    /** Error code given to {@link JsonCallback2#onFailure} when the answer could not be used. */
    public static final int CODE_BAD_ANSWER = 2;

    private static final int BITMAP_CACHE_ENTRIES = 64;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    /** Bitmaps loaded through {@link #loadImage}, by url. */
    static AdViewProvider bitmapCache;

    /** The loaded results, by key. */
    protected final Map<String, CacheResult> cache = new ConcurrentHashMap<String, CacheResult>();

    protected Context context;

    /** Sets the context the loader works in. */
    public void init(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
        synchronized (RemoteRequestBase.class) {
            if (bitmapCache == null) {
                bitmapCache = new AdViewProvider(this, BITMAP_CACHE_ENTRIES);
            }
        }
    }

    /** The page part of the request for the key: what follows {@link #getType()} in the url. */
    protected abstract String createDigest(String key, CachePolicy policy, int page, JSONObject args);

    /** The request this loader makes (its url before the page part); also names it in reports. */
    protected abstract String getType();

    /** Parses the server's answer for the key into a result, or null when it holds nothing usable. */
    protected abstract CacheResult loadItem(String key, String digest, JSONObject json) throws JSONException;

    /** The built-in result used when nothing could be loaded, or null. */
    public CacheResult loadDefault() {
        return null;
    }

    /** Told of every failed request. */
    public void handleError(RetryException error) {
    }

    /** Loads the data for the key as the policy says; the outcome goes to the callback. */
    public void loadAsync(String key, JsonCallback2<CacheResult> callback, CachePolicy policy, JSONObject args) {
        if (policy == null || policy == CachePolicy.DEFAULT) {
            WORKER.execute(new LoadTask(this, key, args, false, callback, 1, null, CachePolicy.DEFAULT, false));
            return;
        }
        int page = 1;
        if (policy == CachePolicy.LOAD_MORE) {
            CacheResult loaded = cache.get(key);
            page = loaded == null ? 1 : Math.max(loaded.getPageIndex(), 0) + 1;
        }
        requestRemote(key, createDigest(key, policy, page, args), null, buildQuery(args, page), callback, policy, args, true);
    }

    /** The result loaded for the key, or null. */
    public CacheResult getCached(String key) {
        return cache.get(key);
    }

    /** The disk-cache key of the key's page. */
    String cacheKey(String digest, String key) {
        return getType() + '|' + key + '|' + digest;
    }

    /**
     * The body of the request: a copy of the caller's arguments, or null for a plain GET. The page itself is
     * in the url ({@link #createDigest}).
     */
    JSONObject buildQuery(JSONObject args, int page) {
        if (args == null) {
            return null;
        }
        try {
            return new JSONObject(args.toString());
        } catch (JSONException e) {
            return null;
        }
    }

    /** Sends the request for the key; the answer is parsed, kept and handed to the listener. */
    void requestRemote(String key, String digest, Map header, JSONObject query, JsonCallback2 listener,
            CachePolicy mode, JSONObject params, boolean force) {
        String url = getType() + (digest == null ? "" : digest);
        ImageRequest request = new ImageRequest(url, header, query,
                new AnswerHandler(this, key, digest, listener, mode, params),
                new JsonResponseCallback(this, getType(), key, listener, params, header, mode));
        request.setShouldCache(!force);
        queue().add(request);
    }

    /** Loads the image at url, at most width x height, with the priority; a Pair of url and bitmap goes to the callback. */
    public void loadImage(String url, JsonCallback2 callback, ImageScaleType priority, int width, int height) {
        if (url == null) {
            return;
        }
        SoftReference<Bitmap> ref = bitmapCache == null ? null : bitmapCache.get(url);
        Bitmap bitmap = ref == null ? null : ref.get();
        if (bitmap != null && !bitmap.isRecycled()) {
            if (callback != null) {
                callback.onSuccess(null, Pair.create(url, bitmap));
            }
            return;
        }
        BitmapRequest request = new BitmapRequest(url,
                new BitmapCacheCallback(this, url, new WeakReference<JsonCallback2>(callback)),
                width, height, Bitmap.Config.ARGB_8888, new ResponseForwarder(callback));
        if (priority != null) {
            request.setPriority(priority);
        }
        queue().add(request);
    }

    /** Drops everything loaded. */
    public void release() {
        cache.clear();
        if (bitmapCache != null) {
            bitmapCache.evictAll();
        }
    }

    ImageLoader queue() {
        return ImageLoaderImpl.getInstance(context);
    }

    /** Parses a successful answer, keeps the result (in memory and on disk) and hands it on. */
    static final class AnswerHandler implements ResultCallback2<JSONObject> {
        final RemoteRequestBase loader;
        final String key;
        final String digest;
        final JsonCallback2 listener;
        final CachePolicy mode;
        final JSONObject params;

        AnswerHandler(RemoteRequestBase loader, String key, String digest, JsonCallback2 listener, CachePolicy mode,
                JSONObject params) {
            this.loader = loader;
            this.key = key;
            this.digest = digest;
            this.listener = listener;
            this.mode = mode;
            this.params = params;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onResult(JSONObject json) {
            CacheResult result;
            try {
                result = json == null ? null : loader.loadItem(key, digest, json);
            } catch (JSONException e) {
                result = null;
            }
            if (result == null) {
                if (listener != null) {
                    listener.onFailure(params, CODE_BAD_ANSWER, loader.cache.get(key));
                }
                return;
            }
            CacheResult loaded = loader.cache.get(key);
            if (mode == CachePolicy.LOAD_MORE && loaded != null && loaded.getItems() != null) {
                List merged = new ArrayList(loaded.getItems());
                if (result.getItems() != null) {
                    merged.addAll(result.getItems());
                }
                result.setItems(merged);
            }
            loader.cache.put(key, result);
            if (mode != CachePolicy.LOAD_MORE) {
                String diskKey = loader.cacheKey(loader.createDigest(key, CachePolicy.CACHED, 1, params), key);
                WORKER.execute(new FetchTask(loader, diskKey, result));
            }
            if (listener != null) {
                listener.onSuccess(params, result);
            }
        }
    }
}
