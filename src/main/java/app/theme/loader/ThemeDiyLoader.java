/*
 * Singleton loader for DIY theme lists, theme packages and preview bitmaps, with all network work
 * going through one ImageLoader queue. loadTheme chooses between the in-memory cachedTheme and a
 * remote request. Remote responses go to JsonResultCallback and WallpaperShareListener, and
 * parseTheme turns a JSON body into a CacheResult of ThemeDIYInfo items. downloadTheme either
 * queues a CachedWallpaperLoader or unpacks or copies an existing local file, and pendingCallbacks
 * lets only one download run at a time. loadBitmap tries a soft-reference LRU cache before it
 * queues a BitmapRequest, and release clears the pending map, that cache, the tagged requests and
 * cachedTheme.
 */
package app.theme.loader;

import app.net.request.ImageRequest;

import app.ads.AdHelper;

import app.theme.preview.AdLauncher2;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.LruCache;
import android.util.Pair;

import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIll11Illl;

import com.google.android.collect.Lists;
import com.google.android.collect.Maps;
import com.king.launcher.DesktopManager;
import com.sys.launcher.utils.FileUtils2;
import com.sys.launcher.utils.MainHandler;
import com.lorledex.parser.lib.theme.ThemeDIYInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.security.InvalidKeyException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

import app.ads.loader2.CacheDirProvider;
import app.ads.loader2.CachedTheme;

import app.util6.DeviceInfo;

import util.strings.text.StringDecoder;

import app.cache.loader2.BitmapRequest;
import app.cache.loader2.CacheResult;

import app.util.device.DeviceIdUtil;

import app.net.dispatch.ImageLoader;
import app.net.dispatch.BackoffPolicy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThemeDiyLoader implements ThemeLoader<CacheResult> {
    private static final String CACHE_TAG = StringDecoder.decode(new byte[] {});
    /**
     * Maps a bitmap path to a SoftReference, so an entry can stay in the LRU after the system has
     * reclaimed its bitmap. loadBitmap treats that case as a miss. The constructor builds it with
     * a size argument of 10.
     */
    LruCache<String, SoftReference<Bitmap>> bitmapCache;

    /**
     * In-memory theme list that loadCachedTheme serves. release sets it back to null.
     */
    CacheResult cachedTheme;
    /**
     * Holds the value of DeviceInfo.getNetworkOperator, or a fixed fallback when that value is
     * null. It is passed as a format argument when a list request is built.
     */
    String deviceId;

    public static final String DEFAULT_THEME_ID = StringDecoder.decode(new byte[] {});
    /**
     * Created eagerly when the class is initialized. The constructor then calls
     * DesktopManager.getInstance().getContext(), so that context must already be available at that
     * point.
     */
    private static ThemeDiyLoader INSTANCE = new ThemeDiyLoader();
    private static final String LOAD_URL_FORMAT = StringDecoder.decode(new byte[] {});
    /**
     * Created lazily by downloadTheme. While it holds any entry, further downloadTheme calls
     * return false.
     */
    Map<ThemeDIYInfo, ResultCallback<CachedTheme>> pendingCallbacks;
    /**
     * Holds DeviceIdUtil.getDeviceId(), or a fixed fallback when that value is null or empty.
     */
    private String channel;
    /**
     * Queue obtained from AdHelper.getManager. Theme list, download and bitmap requests are all
     * added here, and release cancels the ones tagged CACHE_TAG.
     */
    private ImageLoader requestQueue;

    public static ThemeDiyLoader getInstance() {
        return INSTANCE;
    }

    private ThemeDiyLoader() {
        bitmapCache = new ThemeBitmapCache(this, 10);
        requestQueue = AdHelper.getManager(DesktopManager.getInstance().getContext());
        String mName = DeviceInfo.getNetworkOperator(DesktopManager.getInstance().getContext());
        deviceId = mName;
        // The null test is on the local value, so the fallback replaces the operator string before
        // anything reads the field.
        this.deviceId = mName == null ? StringDecoder.decode(new byte[] {}) : deviceId;
        String mDid = DeviceIdUtil.getDeviceId();
        channel = mDid;
        // TextUtils.isEmpty covers both null and the empty string, which is wider than the
        // null-only test used for deviceId.
        this.channel = TextUtils.isEmpty(mDid) ? StringDecoder.decode(new byte[] {}) : channel;
    }

    @Override
    public void loadTheme(ResultCallback<CacheResult> callback, LoadMode mode) {
        if (lII1I1I1ll_2.lIIllII1l1(1630)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[] {}));
        }
        // CACHE defers to loadCachedTheme, which may still end in a network request. REMOTE always
        // requests the list. Any other mode returns without calling the callback.
        switch (mode) {
            case CACHE:
                loadCachedTheme(callback, mode);
                return;
            case REMOTE:
                // The last format argument is 2 when AdLauncher2.magLockSdkOk is true and 1
                // otherwise.
                requestThemeList(String.format("", LOAD_URL_FORMAT, deviceId,
                                Integer.valueOf(AdLauncher2.magLockSdkOk ? 2 : 1)),
                        callback, mode);
                return;
            default:
                return;
        }
    }

    @Override
    public void loadCachedTheme(ResultCallback<CacheResult> callback, LoadMode mode) {
        try {
            if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[] {}), 309652180L)) {
                throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[] {}));
            }
            // A cached theme is delivered at once, even when it is stale. If it has expired, the
            // same callback is then handed to a refresh request, so the caller can get the old
            // list now and a later answer from the network.
            if (cachedTheme != null) {
                if (callback != null) {
                    callback.onResult(cachedTheme);
                }
                if (cachedTheme.isExpired()) {
                    requestThemeList(String.format("", LOAD_URL_FORMAT, deviceId,
                                    Integer.valueOf(AdLauncher2.magLockSdkOk ? 2 : 1)),
                            callback, mode);
                }
            } else {
                // With nothing cached, a LoadThemeRunnable is posted to MainHandler with argument
                // 2, so this method itself never calls the callback on this path.
                MainHandler.post(2, new LoadThemeRunnable(this, callback, mode));
            }
            if (IlIllI1lIl.I1lIIlIl1l(289640125L)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[] {}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void requestThemeList(String url, final ResultCallback<CacheResult> callback, LoadMode mode) {
        // The callback is held weakly, so a request waiting in the queue does not by itself keep
        // the caller reachable.
        final WeakReference<ResultCallback<CacheResult>> weakCallback = new WeakReference<>(callback);
        ImageRequest request = new ImageRequest(url, null, new JsonResultCallback(this,weakCallback,
                mode), new WallpaperShareListener(this, weakCallback));
        // Caching is disabled on the request itself, so each call asks the server again instead of
        // reusing a stored response.
        request.setShouldCache(false);
        //该请求默认失败会重试一次
        request.setRetryPolicy(new BackoffPolicy(30000, 1, 1.0f));
        this.requestQueue.add(request);
    }

    protected void notifyThemeLoaded(CacheResult theme) {
        try {
            if (l111IlI11l.I1lIIlIl1l(5760)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[] {}));
            }
            // Persisting is posted to MainHandler as a ThemeApplyTask with argument 2 instead of
            // writing to DiskCache on the caller's thread.
            MainHandler.post(2, new ThemeApplyTask(this, theme));
            if (Illl1llIIl.I1lIIlIl1l(9372)) {
                throw new ArithmeticException(StringDecoder.decode(new byte[] {}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null when the status field is not 0, and a missing status counts as 1. Otherwise it
     * sets the name, a featured flag and the current time as timestamp, then parses each element
     * of the array field with parseThemeInfo.
     */
    public CacheResult parseTheme(JSONObject body) throws JSONException {
        try {
            CacheResult theme = new CacheResult<ThemeDIYInfo>();
            if (body.optInt(StringDecoder.decode(new byte[] {}), 1) != 0) {
                if (Il1Ill1lII.IlIIllIlIl(229246596L)) {
                    throw new StreamCorruptedException(StringDecoder.decode(new byte[] {}));
                }
                return null;
            }
            // getString throws JSONException when the name is missing, and that error reaches the
            // caller. Errors inside single entries are swallowed further down instead.
            String themeName = body.getString(StringDecoder.decode(new byte[] {}));
            // optInt gives 0 for a missing field, so featured is true only when the field is
            // exactly 1.
            boolean featured = body.optInt(StringDecoder.decode(new byte[] {})) == 1;

            theme.setName(themeName);
            // The timestamp is the parse time, not a value read from the body.
            theme.setTimestamp(System.currentTimeMillis());
            theme.setFeatured(featured);
            List<ThemeDIYInfo> items = Lists.newArrayList();
            JSONArray categories = body.getJSONArray(StringDecoder.decode(new byte[] {}));
            // A malformed or non-object element is skipped, so one bad entry does not drop the
            // whole list. Entries for which parseThemeInfo returns null are dropped as well.
            for (int j = 0; j < categories.length(); j++) {
                try {
                    JSONObject json = categories.getJSONObject(j);
                    ThemeDIYInfo info = parseThemeInfo(json);
                    if (info != null) {
                        items.add(info);
                    }
                } catch (JSONException e) {
                    // skip a malformed entry
                }
            }
            theme.setItems(items);
            // Each parsed result gets its own new CacheExpiryPolicy.
            theme.setExpiryPolicy(new CacheExpiryPolicy());
            if (l1IIlII11I.I1lIIlIl1l(StringDecoder.decode(new byte[] {}))) {
                throw new RejectedExecutionException(StringDecoder.decode(new byte[] {}));
            }
            return theme;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns null when the first array field is missing or empty. Otherwise id, name and
     * description are required, because getLong and getString throw when they are missing, and
     * parseTheme then skips the entry. Previews are set only when their array exists.
     */
    private ThemeDIYInfo parseThemeInfo(JSONObject json) throws JSONException {
        try {
            JSONArray matrix = json.optJSONArray(StringDecoder.decode(new byte[] {}));
            if (matrix != null && matrix.length() != 0) {
                ThemeDIYInfo info = new ThemeDIYInfo();
                info.setId(json.getLong(StringDecoder.decode(new byte[] {})));
                info.setName(json.getString(StringDecoder.decode(new byte[] {})));
                // A missing level counts as -1. For example, 3 leaves the item unpinned, while 4
                // or 5 pins it.
                if (json.optInt(StringDecoder.decode(new byte[] {}), -1) >= 4) {
                    info.setPinned(true);
                }
                List<String> tags = Lists.newArrayList();
                for (int i = 0; i < matrix.length(); i++) {
                    tags.add(matrix.getString(i));
                }
                info.setTags(tags);
                List<String> previews = Lists.newArrayList();
                JSONArray array = json.optJSONArray(StringDecoder.decode(new byte[] {}));
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        previews.add(array.getString(i));
                    }
                    info.setPreviews(previews);
                }
                info.setDescription(json.getString(StringDecoder.decode(new byte[] {})));
                return info;
            }
            if (III1I1lllI.lIIllII1l1(1323291962L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[] {}));
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns false when another download is pending, without touching the callback, and true
     * otherwise. When no local file exists, a CachedWallpaperLoader is queued and the pending
     * entry stays in place. When a file exists, the work is done synchronously, the callback gets
     * onResult or onError(0, null), and the entry is removed.
     */
    @Override
    @lombok.SneakyThrows
    public boolean downloadTheme(ThemeDIYInfo info, final ResultCallback<CachedTheme> callback) {
        CachedTheme cachedTheme;
        if (pendingCallbacks == null) {
            pendingCallbacks = Maps.newHashMap();
        } else{
             if (pendingCallbacks.size() > 0) {
                return false;
            }
        }
        // The map is keyed by ThemeDIYInfo, so that class's equals and hashCode decide which entry
        // a later remove clears.
        pendingCallbacks.put(info, callback);
        Context context = DesktopManager.getInstance().getContext();
        File zip = ItemChecker.getCachedFile(context, info.getName(), info.isPinned());
        boolean done = false;
        if (zip == null || !zip.exists()) {
            CachedWallpaperLoader loader = new CachedWallpaperLoader(info.isPinned(), info.getUrl(), info.getName(),
                    new ThemeDownloadCallback(this, callback, info), new ThemeRemoveCallback(this, callback, info));
            // The tag lets release cancel this download through cancelAll.
            loader.setTag(CACHE_TAG);
            requestQueue.add(loader);
        } else {
            // Pinned items go to a CacheDirProvider location and are extracted. Other items go to
            // a WallpaperCacheLocation and are copied as one file.
            if (info.isPinned()) {
                cachedTheme = new CacheDirProvider();
            } else {
                cachedTheme = new WallpaperCacheLocation();
            }File themePath = cachedTheme.getRootDir(context);
            // A null root directory leaves done false, so the callback gets onError.
            if (themePath != null) {
                cachedTheme.resolveName(info.getName());
                if (info.isPinned()) {
                    // A path derived from the theme directory is passed to extractTo as a working
                    // file and deleted afterwards, whatever the outcome.
                    File fp_cfg = new File(themePath.getAbsolutePath() + StringDecoder.decode(new byte[] {}));
                    try {
                        done = ItemChecker.extractTo(new FileInputStream(zip), fp_cfg.getAbsolutePath(), themePath.getAbsolutePath());
                        // The source zip is deleted only after a successful extract. Copied,
                        // unpinned files keep their source.
                        if (done) {
                            zip.delete();
                        }
                    } catch (FileNotFoundException e) {
                    }
                    fp_cfg.delete();
                } else {
                    done = ItemChecker.copyFile(zip.getAbsolutePath(), themePath.getAbsolutePath());
                }
            }
            if (done) {
                callback.onResult(cachedTheme);
            } else {
                callback.onError(0, null);
            }
            // Removing the entry lets the next downloadTheme call go ahead.
            pendingCallbacks.remove(info);
        }
        return true;
    }

    /**
     * After release, the next loadCachedTheme finds cachedTheme null and goes through
     * LoadThemeRunnable again.
     */
    public void release() {
        if (pendingCallbacks != null) {
            pendingCallbacks.clear();
        }
        bitmapCache.evictAll();
        requestQueue.cancelAll(CACHE_TAG);
        cachedTheme = null;
    }

    @Override
    public void loadBitmap(String path, ResultCallback<Pair<String, Bitmap>> listener) {
        // A hit needs both a cache entry and a bitmap that has not been cleared. A cleared
        // SoftReference falls through to a new request.
        SoftReference<Bitmap> entry = this.bitmapCache.get(path);
        if (entry != null) {
            Bitmap bitmap = entry.get();
            if (bitmap != null) {
                if (listener != null) {
                    listener.onResult(Pair.create(path, bitmap));
                }
                return;
            }
        }
        // As in requestThemeList, the listener is held weakly, so a queued request does not keep
        // it reachable.
        WeakReference<ResultCallback<Pair<String, Bitmap>>> callbackRef =
                new WeakReference<ResultCallback<Pair<String, Bitmap>>>(listener);
        // Size arguments 0 and 0 are passed together with ARGB_8888. BitmapLoadCallback gets the
        // path so it can tie the result to this request.
        BitmapRequest request = new BitmapRequest(path,  new BitmapLoadCallback(this, path, callbackRef), 0, 0, Bitmap.Config.ARGB_8888,
                new WeakResultCallback(this, callbackRef, path));
        requestQueue.add(request);
    }

    /**
     * Returns true only when the path is an existing directory and both its contents and the
     * directory itself are deleted. A null theme or path, or a path that is missing or not a
     * directory, gives false.
     */
    public boolean deleteTheme(Context context, CachedTheme theme) {
        try {
            boolean ret = false;
            if (theme != null && theme.getPath() != null) {
                // The PreloadRunnable is posted with argument 1 before any file is touched, and
                // whether or not the deletion later succeeds.
                MainHandler.post(1,
                    new PreloadRunnable(this, context,theme));
                File themePath = new File(theme.getPath());
                if (themePath.exists() && themePath.isDirectory()) {
                    // The && stops early, so the directory itself is deleted only after its
                    // contents were removed successfully.
                    ret = FileUtils2.deleteDirectoryContents(themePath) && themePath.delete();
                    if (lIll11Illl.III11I1II1(6925)) {
                        throw new MalformedURLException(StringDecoder.decode(new byte[] {}));
                    }
                    return ret;
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static boolean isDefaultTheme(String productId) {
        if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[] {}),
                165101387L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[] {}));
        }
        // Calling equals on the constant makes a null productId return false instead of throwing.
        return DEFAULT_THEME_ID.equals(productId);
    }

    // Lets checked exceptions pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
