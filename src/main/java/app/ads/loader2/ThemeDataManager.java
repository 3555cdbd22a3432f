package app.ads.loader2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import app.cache.loader2.CachePolicy;
import app.cache.loader2.CacheResult;
import app.cache.loader2.JsonCallback2;
import app.cache.storage.DiskCache;
import app.net.dispatch.ImageLoader;
import app.net.dispatch.ImageLoaderImpl;

import com.king.launcher.LauncherApp;
import com.sys.launcher.utils.MainHandler;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import util.strings.text.StringDecoder;

/**
 * The theme store's data: theme lists and theme data fetched from the store server and kept in the
 * disk cache ({@link DiskCache}) and in memory, theme preview images (files, resources, urls) decoded on
 * worker threads, and the local themes ({@link ThemeManager}). Results go to {@link JsonCallback2}s on
 * the main thread.
 */
public class ThemeDataManager {
    /** The base of the store's request urls and cache keys. */
    public static final String URL_TAG_BASE = StringDecoder.decode(new byte[]{});
    /** Prefix of the cache keys of theme data that older versions wrote. */
    static final String DEPRECATED_KEY_PREFIX = StringDecoder.decode(new byte[]{});
    /** Prefix of the packages of installable themes. */
    static final String THEME_PACKAGE_PREFIX = StringDecoder.decode(new byte[]{});

    /** Ids of the themes already on this device (left out of the store's lists). */
    public static final Set<String> cachedIds = Collections.synchronizedSet(new HashSet<String>());

    private static final int CONNECT_TIMEOUT = 15000;
    private static ThemeDataManager instance;

    /** Theme data in memory, by cache key. */
    private final LruCache<String, Object> cache = new LruCache<>(64);
    /** Decoded images, by path or url. */
    private final LruCache<String, Bitmap> bitmapCache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    /** The local themes last read. */
    List themeList;

    public static synchronized ThemeDataManager getInstance() {
        if (instance == null) {
            instance = new ThemeDataManager();
        }
        return instance;
    }

    /** Theme data kept in memory, by cache key. */
    public LruCache<String, Object> getCache() {
        return cache;
    }

    public ImageLoader getImageLoader() {
        return ImageLoaderImpl.getInstance(LauncherApp.getAppContext());
    }

    // ---------------------------------------------------------------- keys

    public static boolean isThemeKey(String key) {
        return key != null && !TextUtils.isEmpty(URL_TAG_BASE) && key.startsWith(URL_TAG_BASE);
    }

    public static boolean isDeprecatedKey(String key) {
        return key != null && !TextUtils.isEmpty(DEPRECATED_KEY_PREFIX) && key.startsWith(DEPRECATED_KEY_PREFIX);
    }

    public static boolean isThemePackage(String packageName) {
        return packageName != null && !TextUtils.isEmpty(THEME_PACKAGE_PREFIX) && packageName.startsWith(THEME_PACKAGE_PREFIX);
    }

    private static String keyOf(String name) {
        return URL_TAG_BASE + (name != null ? name : "");
    }

    // ---------------------------------------------------------------- theme data

    /** Theme data under the key: from memory, else from the disk cache, else from the server. */
    public void request(String cacheKey, JSONObject params, JsonCallback2 callback) {
        Object cached = cache.get(cacheKey);
        if (cached instanceof CacheResult && !((CacheResult) cached).isExpired()) {
            if (callback != null) {
                callback.onSuccess(params, cached);
            }
            return;
        }
        executor.execute(() -> {
            new ResultDispatchTask(this, cacheKey, false, null, params).run();
            Object loaded = cache.get(cacheKey);
            if (loaded instanceof CacheResult) {
                deliver(callback, params, loaded);
                return;
            }
            fetch(cacheKey, params, callback);
        });
    }

    /** Theme data for the request; REFRESH and LOAD_MORE go past the cache. */
    public void request(JsonCallback2 callback, CachePolicy policy, Object extra) {
        String name = extra != null ? String.valueOf(extra) : "";
        requestThemeByName(callback, policy, name);
    }

    public void requestDefault(JsonCallback2 callback, CachePolicy policy) {
        requestThemeByName(callback, policy, "");
    }

    public void requestThemeByName(JsonCallback2 callback, CachePolicy policy, String name) {
        String key = keyOf(name);
        if (policy == CachePolicy.DEFAULT) {
            request(key, null, callback);
        } else {
            executor.execute(() -> fetch(key, null, callback));
        }
    }

    public void requestData(String name, JsonCallback2 callback) {
        request(keyOf(name), null, callback);
    }

    /** The store's theme list. */
    public void fetchThemes(JsonCallback2 callback) {
        request(keyOf(""), null, callback);
    }

    public void load(JsonCallback2 callback) {
        fetchThemes(callback);
    }

    /** Data of the given type under the list key; refresh goes past an expired cache entry. */
    public void loadData(Object type, String listKey, JsonCallback2 callback, boolean refresh) {
        String key = keyOf(listKey + (type != null ? String.valueOf(type) : ""));
        executor.execute(() -> {
            new ResultDispatchTask(this, key, refresh, callback, null).run();
            if (!(cache.get(key) instanceof CacheResult)) {
                fetch(key, null, callback);
            }
        });
    }

    public boolean isThemeReady(String key) {
        return key != null && cache.get(keyOf(key)) instanceof CacheResult;
    }

    /** Whether any local theme is known. */
    public boolean hasThemes() {
        return !cachedIds.isEmpty() || (themeList != null && !themeList.isEmpty());
    }

    /** The store lists kept in memory. */
    public List<ListItem2> getCachedThemes() {
        List<ListItem2> themes = new ArrayList<>();
        for (Object value : cache.snapshot().values()) {
            if (value instanceof CacheResult) {
                for (Object item : ((CacheResult<?>) value).getItems() != null ? ((CacheResult<?>) value).getItems() : Collections.emptyList()) {
                    if (item instanceof ListItem2) {
                        themes.add((ListItem2) item);
                    }
                }
            }
        }
        return themes;
    }

    public void clearCache() {
        cache.evictAll();
        bitmapCache.evictAll();
    }

    /** Reads the local themes on a worker thread and hands a copy to the callback. */
    public void loadLocalThemes(JsonCallback2 callback) {
        executor.execute(new ListLoadTask(this, callback));
    }

    /** Fetches the key's url from the server, keeps the answer on disk and in memory and delivers it. */
    private void fetch(String key, JSONObject params, JsonCallback2 callback) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(key).openConnection();
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setReadTimeout(CONNECT_TIMEOUT);
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                fail(callback, params, code);
                return;
            }
            String body = new String(readAll(connection.getInputStream()), "UTF-8");
            CacheResult<String> result = new CacheResult<>();
            result.setId(key);
            result.setItems(new ArrayList<>(Arrays.asList(body)));
            result.setTimestamp(System.currentTimeMillis());
            result.setValid(true);
            cache.put(key, result);
            executor.execute(() -> DiskCache.getInstance().put(key, result));
            deliver(callback, params, result);
        } catch (Throwable e) {
            fail(callback, params, -1);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void deliver(JsonCallback2 callback, JSONObject params, Object result) {
        if (callback != null) {
            MainHandler.getHandler(MainHandler.MAIN).post(() -> callback.onSuccess(params, result));
        }
    }

    private static void fail(JsonCallback2 callback, JSONObject params, int code) {
        if (callback != null) {
            MainHandler.getHandler(MainHandler.MAIN).post(() -> callback.onFailure(params, code, null));
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    // ---------------------------------------------------------------- images

    public Bitmap getCachedBitmap(String key) {
        return key != null ? bitmapCache.get(key) : null;
    }

    public void cacheBitmap(String key, Bitmap bitmap) {
        if (key != null && bitmap != null) {
            bitmapCache.put(key, bitmap);
        }
    }

    /** The image at the url (or file path), as an {@link ImageEntry} under the url. */
    public void loadImage(String url, JsonCallback2 callback) {
        Bitmap cached = getCachedBitmap(url);
        if (cached != null) {
            if (callback != null) {
                callback.onSuccess(null, new ImageEntry(url, cached));
            }
            return;
        }
        executor.execute(() -> {
            Bitmap bitmap = decode(url, 0);
            if (bitmap == null) {
                fail(callback, null, -1);
                return;
            }
            cacheBitmap(url, bitmap);
            deliver(callback, null, new ImageEntry(url, bitmap));
        });
    }

    /** The preview image at the path (a file path, a file: uri or an url). */
    public void loadPreview(String path, JsonCallback2 callback) {
        loadImage(path, callback);
    }

    /** Preview image number index of a local theme: the theme's files in its data folder. */
    public void loadPreview(String key, Object theme, JsonCallback2 callback, int sampleSize, int index) {
        if (theme instanceof CachedTheme) {
            loadThemeBitmaps(key, (CachedTheme) theme, callback, sampleSize, index);
        } else {
            fail(callback, null, -1);
        }
    }

    /** A preview image bundled as a resource of the theme's package. */
    public void loadPreview(int resId, String packageName, JsonCallback2 callback, int sampleSize) {
        requestWithIndex(resId, packageName, callback, sampleSize);
    }

    /** Preview image number index of the theme, decoded from its files on a worker thread. */
    public void loadThemeBitmaps(String key, CachedTheme theme, JsonCallback2 callback, int sampleSize, int index) {
        List<String> paths = new ArrayList<>();
        File[] files = theme != null ? theme.listDataFiles(LauncherApp.getAppContext()) : null;
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        if (index < 0 || index >= paths.size()) {
            fail(callback, null, -1);
            return;
        }
        String path = paths.get(index);
        Bitmap cached = getCachedBitmap(path);
        if (cached != null) {
            if (callback != null) {
                callback.onSuccess(null, new ImageEntry(key, cached));
            }
            return;
        }
        executor.execute(new BitmapDecodeTask(this, sampleSize, paths, index, key, path, callback));
    }

    public void loadThemeBitmaps(long id, CachedTheme theme, JsonCallback2 callback, int sampleSize, int index) {
        loadThemeBitmaps(String.valueOf(id), theme, callback, sampleSize, index);
    }

    /** A drawable resource of the theme's package, decoded with the sample size. */
    public void requestWithIndex(int resId, String packageName, JsonCallback2 callback, int sampleSize) {
        String key = packageName + "/" + resId;
        Bitmap cached = getCachedBitmap(key);
        if (cached != null) {
            if (callback != null) {
                callback.onSuccess(null, new ImageEntry(key, cached));
            }
            return;
        }
        executor.execute(() -> {
            Bitmap bitmap = null;
            try {
                android.content.Context context = LauncherApp.getAppContext().createPackageContext(packageName, 0);
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = Math.max(1, sampleSize);
                bitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
            } catch (Throwable ignored) {
                // the theme's package is gone
            }
            if (bitmap == null) {
                fail(callback, null, -1);
                return;
            }
            cacheBitmap(key, bitmap);
            deliver(callback, null, new ImageEntry(key, bitmap));
        });
    }

    /** The image at the path, scaled down to the view's size. */
    public void loadViewBitmaps(String path, ImageView view, JsonCallback2 callback, int width, int height) {
        executor.execute(() -> {
            Bitmap bitmap = decode(path, 0);
            if (bitmap != null && width > 0 && height > 0
                    && (bitmap.getWidth() > width || bitmap.getHeight() > height)) {
                float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                        Math.max(1, (int) (bitmap.getHeight() * scale)), true);
            }
            if (bitmap == null) {
                fail(callback, null, -1);
                return;
            }
            cacheBitmap(path, bitmap);
            deliver(callback, null, new ImageEntry(path, bitmap));
        });
    }

    private static Bitmap decode(String path, int sampleSize) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, sampleSize);
        if (path.startsWith("http://") || path.startsWith("https://")) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(path).openConnection();
                connection.setConnectTimeout(CONNECT_TIMEOUT);
                connection.setReadTimeout(CONNECT_TIMEOUT);
                byte[] data = readAll(connection.getInputStream());
                return BitmapFactory.decodeByteArray(data, 0, data.length, options);
            } catch (Throwable e) {
                return null;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        String file = path.startsWith("file:") ? android.net.Uri.parse(path).getPath() : path;
        return BitmapFactory.decodeFile(file, options);
    }

    /** Writes the bitmap to the file as a PNG. */
    public static boolean saveBitmap(File file, Bitmap bitmap) {
        if (file == null || bitmap == null) {
            return false;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Throwable e) {
            return false;
        }
    }
}
