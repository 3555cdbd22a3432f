package app.render.scene;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;
import android.util.SparseBooleanArray;
import android.view.View;

import com.king.launcher.LauncherApp;
import com.sys.launcher.utils.MainHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.theme.service.ThemeApplyListener;

/**
 * The launcher's configuration: the app config the server sends ({@link #update(JSONObject)}) and the
 * current theme, with the theme's config, images and click sounds. A theme is the built-in one (key ""),
 * an installed theme package (its assets hold {@link #THEME_CONFIG_FILE} and its images), or a theme
 * folder unpacked from a downloaded file. Flags are read from the theme's config first, then the app config.
 * Themes are loaded on worker thread 6; callers waiting for the first load use {@link #runWhenReady(Runnable)}.
 */
public class AppConfigStore {
    private static final String TAG = "AppConfigStore";
    /** The theme's config, at the root of a theme folder or among a theme package's assets. */
    public static final String THEME_CONFIG_FILE = "theme.json";
    private static final String THEMES_DIR = "themes";
    private static final String APK_ASSETS = "assets/";
    private static final int THEME_THREAD = 6;

    private static final String PREFS_NAME = "app_config";
    private static final String PREF_APP_CONFIG = "app_config";
    private static final String PREF_THEME_KEY = "theme_key";
    private static final String PREF_THEME_PATH = "theme_path";
    private static final String PREF_THEME_FILE = "theme_file";

    private static volatile AppConfigStore instance;

    Context context;
    /** A theme is being applied. */
    volatile boolean busy;
    /** A theme file is being loaded. */
    volatile boolean loading;

    /** Click sounds of the current theme: their files, the pool playing them, and which have loaded. */
    SoundPool loader;
    final List<String> preloadPaths = new ArrayList<>();
    final SparseBooleanArray loadedSounds = new SparseBooleanArray();

    private volatile String themeKey = "";
    private volatile String themePath;
    private volatile Context themeContext;
    private volatile String themeFile;
    private volatile JSONObject themeConfig = new JSONObject();
    private volatile JSONObject appConfig = new JSONObject();
    private volatile boolean flag;
    private volatile boolean modelEnabled;

    private volatile boolean ready;
    private final List<Runnable> readyCallbacks = new ArrayList<>();
    private final Map<String, Integer> taskStates = new ConcurrentHashMap<>();
    private final LruCache<String, Bitmap> bitmaps = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    private WeakReference<Activity> activityRef = new WeakReference<>(null);

    protected AppConfigStore() {
    }

    public static AppConfigStore getInstance() {
        if (instance == null) {
            synchronized (AppConfigStore.class) {
                if (instance == null) {
                    AppConfigStore store = new AppConfigStore();
                    instance = store;
                    store.restore();
                }
            }
        }
        return instance;
    }

    public static boolean matchesMode(ThemeMode mode, ThemeMode current) {
        return mode == current;
    }

    // ---- context and activity ----

    public Context getContext() {
        Context ctx = context;
        return ctx != null ? ctx : LauncherApp.getAppContext();
    }

    public void attachContext(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            this.context = app != null ? app : context;
        }
    }

    /** Makes {@code activity} the launcher the settings apply to, and applies the click-sound setting to it. */
    public void attach(Activity activity) {
        if (activity == null) {
            return;
        }
        activityRef = new WeakReference<>(activity);
        attachContext(activity);
        View decor = activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
        if (decor != null) {
            decor.setSoundEffectsEnabled(!isSoundMuted());
        }
    }

    public void bindActivity(Activity activity) {
        attach(activity);
    }

    public void applyTo(Activity activity) {
        attach(activity);
    }

    public void setCurrentActivity(Activity activity) {
        attach(activity);
    }

    public void update(Activity activity) {
        attach(activity);
    }

    // ---- readiness ----

    /** Whether the current theme has been loaded once. */
    public boolean isReady() {
        return ready;
    }

    /** Runs {@code runnable} on the main thread once the theme has been loaded (at once if it has). */
    public void runWhenReady(Runnable runnable) {
        synchronized (readyCallbacks) {
            if (!ready) {
                readyCallbacks.add(runnable);
                return;
            }
        }
        MainHandler.runOnUi(runnable);
    }

    private void markReady() {
        List<Runnable> pending;
        synchronized (readyCallbacks) {
            ready = true;
            pending = new ArrayList<>(readyCallbacks);
            readyCallbacks.clear();
        }
        for (Runnable runnable : pending) {
            MainHandler.post(MainHandler.MAIN, runnable);
        }
    }

    // ---- persisted state ----

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Reads the stored app config and loads the theme last applied, off the main thread. */
    private void restore() {
        SharedPreferences prefs = prefs();
        appConfig = parse(prefs.getString(PREF_APP_CONFIG, null));
        final String key = prefs.getString(PREF_THEME_KEY, "");
        final String path = prefs.getString(PREF_THEME_PATH, null);
        themeFile = prefs.getString(PREF_THEME_FILE, null);
        MainHandler.post(THEME_THREAD, new Runnable() {
            @Override
            public void run() {
                boolean loaded = false;
                if (path != null && new File(path, THEME_CONFIG_FILE).isFile()) {
                    loaded = applyFolder(key, new File(path), themeFile, false);
                } else if (!TextUtils.isEmpty(key)) {
                    loaded = loadThemePackage(key, false);
                }
                if (!loaded) {
                    applyConfig(null, "", null, null, false, null, false, false, null);
                }
                markReady();
            }
        });
    }

    /** Stores the app config the server sent, which the flags below read after the theme's own config. */
    public void update(JSONObject config) {
        if (config == null) {
            return;
        }
        appConfig = config;
        prefs().edit().putString(PREF_APP_CONFIG, config.toString()).apply();
    }

    // ---- applying themes ----

    /**
     * Applies the theme {@code theme} ("" for the built-in one; a package name; or a theme folder) on the
     * theme thread. {@code flag} is kept as the store's flag once the theme is applied.
     */
    public void applyTheme(String theme, int mode, boolean flag) {
        if (busy) {
            Log.w(TAG, "a theme is being applied; ignored " + theme);
            return;
        }
        busy = true;
        MainHandler.post(THEME_THREAD, new AppLaunchTask(this, theme, getContext(), null, mode, "", flag));
    }

    public void applyTheme(Context context, ThemeApplyListener listener, int mode, String name, String key,
                           boolean flag, String path) {
        applyFromPath(context, listener, mode, name, key, flag, path);
    }

    /** Loads the theme file at {@code path} (a folder, a zip, or an APK) as the theme {@code key}. */
    public void applyFromPath(Context context, ThemeApplyListener listener, int mode, String extra, String key,
                              boolean flag, String path) {
        loading = true;
        MainHandler.post(THEME_THREAD, new FileLoadTask(this, path, key, flag, listener, context, mode, extra));
    }

    /**
     * Makes a theme current. {@code config} null reads the theme's own config. {@code persist} keeps it
     * for the next start; {@code markReady} lets the waiters run; {@code listener} is told it started.
     */
    public void applyConfig(JSONObject config, String key, String path, Context packageContext, boolean keepImages,
                            String file, boolean persist, boolean markReady, ThemeApplyListener listener) {
        themeKey = key != null ? key : "";
        themePath = path;
        themeContext = packageContext;
        themeFile = file;
        JSONObject loaded = config != null ? config : readThemeConfig();
        themeConfig = loaded != null ? loaded : new JSONObject();
        if (!keepImages) {
            bitmaps.evictAll();
        }
        if (persist) {
            prefs().edit().putString(PREF_THEME_KEY, themeKey).putString(PREF_THEME_PATH, path)
                    .putString(PREF_THEME_FILE, file).apply();
        }
        preloadSounds();
        if (markReady) {
            markReady();
        }
        if (listener != null) {
            final ThemeApplyListener l = listener;
            MainHandler.post(MainHandler.MAIN, new Runnable() {
                @Override
                public void run() {
                    l.onStart();
                }
            });
        }
    }

    /**
     * Finishes a theme request: the launcher takes up the current theme, and {@code listener} hears
     * whether a theme could be read (its config, or the built-in theme).
     */
    public void request(Context context, final ThemeApplyListener listener, int mode, String tag) {
        attachContext(context);
        final boolean ok = TextUtils.isEmpty(themeKey) || themePath != null || themeContext != null
                || themeConfig.length() > 0;
        busy = false;
        loading = false;
        markReady();
        if (listener != null) {
            MainHandler.post(MainHandler.MAIN, new Runnable() {
                @Override
                public void run() {
                    if (ok) {
                        listener.onStart();
                    } else {
                        listener.onFailure();
                    }
                }
            });
        }
    }

    /** Applies the installed theme package {@code packageName}, or its downloaded file. */
    public boolean loadThemePackage(String packageName, boolean persist) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        Context ctx = getContext();
        try {
            Context packageContext = ctx.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY);
            JSONObject config = parse(readStream(packageContext.getAssets().open(THEME_CONFIG_FILE)));
            ApplicationInfo info = ctx.getPackageManager().getApplicationInfo(packageName, 0);
            applyConfig(config, packageName, null, packageContext, false, info.sourceDir, persist, true, null);
            return true;
        } catch (PackageManager.NameNotFoundException | IOException e) {
            File downloaded = findDownloadedTheme(ctx, packageName);
            if (downloaded == null) {
                return false;
            }
            boolean apk = downloaded.getName().endsWith(".apk");
            return apk ? loadPrefixedPackage(packageName, downloaded.getPath(), flag, false)
                    : loadPackage(packageName, downloaded.getPath(), flag, false);
        }
    }

    /** Loads a theme folder, or a zip holding one, as the theme {@code key}; {@code notify} lets the launcher take it up. */
    public boolean loadPackage(String key, String filePath, boolean flag, boolean notify) {
        return loadFile(key, filePath, null, flag, notify);
    }

    /** Loads a theme APK file (the theme lies under its assets) as the theme {@code key}. */
    public boolean loadPrefixedPackage(String key, String filePath, boolean flag, boolean notify) {
        return loadFile(key, filePath, APK_ASSETS, flag, notify);
    }

    private boolean loadFile(String key, String filePath, String entryPrefix, boolean flag, boolean notify) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        File dir = file.isDirectory() ? file : new File(getThemeDir(getContext()), safeName(key));
        if (!file.isDirectory() && !unzip(file, dir, entryPrefix)) {
            return false;
        }
        if (!applyFolder(key, dir, filePath, true)) {
            return false;
        }
        this.flag = flag;
        if (notify) {
            busy = false;
            markReady();
        }
        return true;
    }

    private boolean applyFolder(String key, File dir, String file, boolean persist) {
        File configFile = new File(dir, THEME_CONFIG_FILE);
        if (!configFile.isFile()) {
            return false;
        }
        try {
            JSONObject config = parse(readStream(new FileInputStream(configFile)));
            applyConfig(config, key, dir.getPath(), null, false, file, persist, true, null);
            return true;
        } catch (IOException e) {
            Log.w(TAG, "cannot read " + configFile, e);
            return false;
        }
    }

    /** The folder downloaded and unpacked themes are kept in. */
    public String getThemeDir(Context context) {
        File dir = new File(context.getFilesDir(), THEMES_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
        }
        return dir.getPath();
    }

    /** The downloaded file (or unpacked folder) of the theme {@code key}, null if there is none. */
    public File findDownloadedTheme(Context context, String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        File dir = new File(getThemeDir(context));
        String name = safeName(key);
        File folder = new File(dir, name);
        if (new File(folder, THEME_CONFIG_FILE).isFile()) {
            return folder;
        }
        for (String suffix : new String[]{".zip", ".apk"}) {
            File file = new File(dir, name + suffix);
            if (file.isFile()) {
                return file;
            }
        }
        return null;
    }

    /** The file the theme came from ({@code name} null), or the path of {@code name} in the theme. */
    public String getThemeFile(String name) {
        return name == null ? themeFile : resolvePath(null, name);
    }

    public void setThemeFile(String file) {
        themeFile = file;
        prefs().edit().putString(PREF_THEME_FILE, file).apply();
    }

    /** Whether {@code key} names the current theme ({@code allowDefault}: "" names the built-in one). */
    public boolean matchesTheme(String key, boolean allowDefault) {
        if (TextUtils.isEmpty(key)) {
            return allowDefault && TextUtils.isEmpty(themeKey);
        }
        return key.equals(themeKey);
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public boolean getFlag(String key) {
        JSONObject flags = section("flags");
        return flags != null && flags.optBoolean(key, false);
    }

    public void setModelEnabled(boolean enabled) {
        modelEnabled = enabled;
    }

    public boolean isModelEnabled() {
        return modelEnabled || bool("model", false);
    }

    // ---- theme preview tasks ----

    public void addTask(String taskId) {
        taskStates.put(taskId, 0);
    }

    public void setTaskState(String taskId, int state) {
        taskStates.put(taskId, state);
    }

    /** Sets a task's state; {@code finished} drops it once done. */
    public void setState(String taskId, int state, boolean finished) {
        if (finished) {
            taskStates.remove(taskId);
        } else {
            taskStates.put(taskId, state);
        }
    }

    // ---- config values ----

    private static JSONObject parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return new JSONObject();
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            Log.w(TAG, "bad config", e);
            return new JSONObject();
        }
    }

    /** The value of {@code key}: the theme's config first, then the app config; null if neither has it. */
    public Object getConfigValue(String key) {
        Object value = themeConfig.opt(key);
        return value != null ? value : appConfig.opt(key);
    }

    private boolean bool(String key, boolean defaultValue) {
        Object value = getConfigValue(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).intValue() != 0;
        }
        if (value instanceof String) {
            return Boolean.parseBoolean((String) value);
        }
        return defaultValue;
    }

    private String string(String key, String defaultValue) {
        Object value = getConfigValue(key);
        return value != null && value != JSONObject.NULL ? value.toString() : defaultValue;
    }

    private float number(String key, float defaultValue) {
        Object value = getConfigValue(key);
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        try {
            return value != null ? Float.parseFloat(value.toString()) : defaultValue;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** A colour given as "#RRGGBB"/"#AARRGGBB" or a number; {@code defaultValue} if none. */
    private int color(String key, int defaultValue) {
        Object value = getConfigValue(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Color.parseColor((String) value);
            } catch (IllegalArgumentException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    private JSONObject section(String name) {
        Object value = getConfigValue(name);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    private float[] numbers(String key, int count) {
        Object value = getConfigValue(key);
        if (!(value instanceof JSONArray) || ((JSONArray) value).length() < count) {
            return null;
        }
        JSONArray array = (JSONArray) value;
        float[] out = new float[count];
        for (int i = 0; i < count; i++) {
            out[i] = (float) array.optDouble(i, Integer.MAX_VALUE);
        }
        return out;
    }

    /** The value of {@code key} in the config section {@code section}, null if it has none. */
    public String getValue(String section, String key) {
        JSONObject values = section(section);
        return values != null && values.has(key) ? values.optString(key) : null;
    }

    public String getCurrentTheme() {
        return themeKey;
    }

    /** Whether the built-in theme is current. */
    public boolean isLocalTheme() {
        return TextUtils.isEmpty(themeKey);
    }

    public String getThemeName() {
        return string("name", themeKey);
    }

    public String getCurrentDecor() {
        return string("decor", "");
    }

    /** The current theme's description, null for the built-in theme. */
    public JSONObject getThemeInfo() {
        Object info = themeConfig.opt("info");
        return info instanceof JSONObject ? (JSONObject) info : null;
    }

    public String getInfoString() {
        JSONObject info = getThemeInfo();
        return info != null ? info.toString() : null;
    }

    /** The app config, as JSON text. */
    public String getJson() {
        return appConfig.toString();
    }

    public String getLauncherJson() {
        JSONObject launcher = appConfig.optJSONObject("launcher");
        return (launcher != null ? launcher : appConfig).toString();
    }

    public String getThemeJson() {
        return themeConfig.toString();
    }

    public String getOpenType() {
        return string("open_type", "");
    }

    public String getAccountId() {
        return string("account_id", "");
    }

    public boolean isPremium() {
        return bool("premium", false);
    }

    public boolean isPushEnabled() {
        return bool("push_enabled", true);
    }

    public boolean isPromptBlocked() {
        return bool("prompt_blocked", false);
    }

    public boolean shouldHideLogo() {
        return bool("hide_logo", false);
    }

    public boolean isOption6Available() {
        return bool("option6", false);
    }

    public boolean isNotificationCountHidden() {
        return bool("notification_count_hidden", false);
    }

    /** Whether the theme brings its own wallpaper. */
    public boolean isEnabled() {
        return bool("wallpaper", false);
    }

    public boolean isLightMode() {
        return bool("light_mode", false);
    }

    public boolean isDarkMode() {
        return bool("dark_mode", false);
    }

    public boolean isDarkTheme() {
        return bool("dark_theme", false);
    }

    public boolean isCompact() {
        return bool("compact", false);
    }

    public boolean isSimpleMode() {
        return bool("simple_mode", false);
    }

    public boolean isFullscreenMode() {
        return bool("fullscreen", false);
    }

    public boolean isMirrored() {
        return bool("mirrored", false);
    }

    public boolean isBlurAlwaysOn() {
        return bool("blur_always_on", false);
    }

    public boolean isLiveWallpaperMode() {
        return bool("live_wallpaper", false);
    }

    public boolean isSolidBackgroundEnabled() {
        return bool("solid_background", false);
    }

    public boolean isClockEnabled() {
        return bool("clock", true);
    }

    public boolean isShadowEnabled() {
        return bool("shadow", false);
    }

    public boolean isTintEnabled() {
        return bool("tint", false);
    }

    public boolean isIconEffectEnabled() {
        return bool("icon_effect", false);
    }

    public boolean isIconInsetEnabled() {
        return bool("icon_inset", false);
    }

    public boolean isIconMaskEnabled() {
        return bool("icon_mask", false);
    }

    public boolean isThemeIconApplied() {
        return bool("theme_icons", false);
    }

    public boolean isLauncherIconMode() {
        return "launcher".equals(string("icon_mode", ""));
    }

    public boolean isPrimaryThemeMode() {
        return "primary".equals(string("icon_mode", ""));
    }

    public boolean isSecondaryThemeMode() {
        return "secondary".equals(string("icon_mode", ""));
    }

    public ThemeMode getThemeMode() {
        return ThemeMode.fromName(string("theme_mode", isLocalTheme() ? "plain" : "styled"));
    }

    public LocationSource getLocationSource() {
        return LocationSource.fromName(string("icon_shape", "full"));
    }

    /** The icon tint colour, -1 for none. */
    public int getTintColor() {
        return color("tint_color", -1);
    }

    /** The theme's colour, null if it sets none. */
    public ThemeColor getThemeColor() {
        return getConfigValue("theme_color") != null ? new ThemeColor(color("theme_color", Color.WHITE)) : null;
    }

    /** How labels are drawn, null if the theme does not say. */
    public TextStyleConfig getConfig() {
        if (getConfigValue("text_color") == null && getConfigValue("default_font") == null) {
            return null;
        }
        return new TextStyleConfig(color("text_color", -1), bool("default_font", true));
    }

    /** The desktop layout the theme asks for, null if it asks for none. */
    public SceneConfig getSceneConfig() {
        if (getConfigValue("columns") == null && getConfigValue("icon_scale") == null) {
            return null;
        }
        return new SceneConfig(number("columns", 0f), number("icon_scale", 0f));
    }

    /** Where the blink effect is drawn as {left, top, width, height}; null if the theme does not say. */
    public float[] getBlinkBounds() {
        return numbers("blink_bounds", 4);
    }

    /** The part of the icon mask that holds the icon, null if the theme does not say. */
    public Rect getMaskBounds() {
        float[] bounds = numbers("mask_bounds", 4);
        return bounds != null ? new Rect((int) bounds[0], (int) bounds[1], (int) bounds[2], (int) bounds[3]) : null;
    }

    // ---- theme images ----

    /** The path of {@code name} in the theme's folder {@code dir} (a path of its own if absolute). */
    public String resolvePath(String dir, String name) {
        String base;
        if (!TextUtils.isEmpty(dir) && dir.startsWith(File.separator)) {
            base = dir;
        } else if (themePath != null) {
            base = TextUtils.isEmpty(dir) ? themePath : themePath + File.separator + dir;
        } else {
            base = dir;
        }
        if (TextUtils.isEmpty(name)) {
            return base;
        }
        return TextUtils.isEmpty(base) ? name : base + File.separator + name;
    }

    /** The theme's image {@code name} in its folder {@code dir}, null if the theme has none. */
    public Bitmap loadBitmap(String dir, String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        String key = themeKey + '|' + dir + '|' + name;
        Bitmap cached = bitmaps.get(key);
        if (cached != null) {
            return cached;
        }
        Bitmap bitmap = decodeThemeImage(resolvePath(dir, name));
        if (bitmap != null) {
            bitmaps.put(key, bitmap);
        }
        return bitmap;
    }

    public Bitmap loadBitmap(String name) {
        return loadBitmap(null, name);
    }

    public Bitmap getBitmap(String name) {
        return loadBitmap(null, name);
    }

    public Bitmap getBitmap(String dir, String name) {
        return loadBitmap(dir, name);
    }

    public Drawable getDrawable(String dir, String name) {
        Bitmap bitmap = loadBitmap(dir, name);
        return bitmap != null ? new BitmapDrawable(getContext().getResources(), bitmap) : null;
    }

    public Bitmap getIconBitmap(String iconKey) {
        return loadBitmap("icons", iconKey);
    }

    public Bitmap getBackgroundBitmap() {
        return loadBitmap("background");
    }

    public Bitmap getIconBackground() {
        return loadBitmap("icon_background");
    }

    public Bitmap getIconCover() {
        return loadBitmap("icon_cover");
    }

    public Bitmap getIconMask() {
        return loadBitmap("icon_mask");
    }

    public Bitmap getIconOverlay() {
        return loadBitmap("icon_overlay");
    }

    public Bitmap getFirstSpecialBitmap() {
        return loadBitmap("special_1");
    }

    public Bitmap getSecondSpecialBitmap() {
        return loadBitmap("special_2");
    }

    public Bitmap getThirdSpecialBitmap() {
        return loadBitmap("special_3");
    }

    public Bitmap getFourthSpecialBitmap() {
        return loadBitmap("special_4");
    }

    /** The image the launcher blurs behind its panels, null if the theme has none. */
    public Bitmap getBlurSource() {
        return loadBitmap("blur");
    }

    /** The layers of the change-wallpaper icon (some may be null); null if the theme has none. */
    public Bitmap[] getChangeWallpaperBitmaps() {
        Bitmap[] layers = new Bitmap[4];
        boolean any = false;
        for (int i = 0; i < layers.length; i++) {
            layers[i] = loadBitmap("change_wallpaper", "layer_" + i);
            any |= layers[i] != null;
        }
        return any ? layers : null;
    }

    private Bitmap decodeThemeImage(String path) {
        for (String candidate : new String[]{path, path + ".png", path + ".jpg", path + ".webp"}) {
            InputStream in = openThemeFile(candidate);
            if (in != null) {
                try {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    close(in);
                }
            }
        }
        return null;
    }

    /** Opens a file of the current theme: from its folder, or from the theme package's assets. */
    private InputStream openThemeFile(String path) {
        try {
            if (themePath != null || path.startsWith(File.separator)) {
                File file = new File(path);
                return file.isFile() ? new FileInputStream(file) : null;
            }
            Context packageContext = themeContext;
            return packageContext != null ? packageContext.getAssets().open(path) : null;
        } catch (IOException e) {
            return null;
        }
    }

    private JSONObject readThemeConfig() {
        InputStream in = openThemeFile(resolvePath(null, THEME_CONFIG_FILE));
        if (in == null) {
            return null;
        }
        try {
            return parse(readStream(in));
        } catch (IOException e) {
            return null;
        }
    }

    // ---- sounds ----

    public String getSoundKey() {
        return "sound_" + (TextUtils.isEmpty(themeKey) ? "default" : themeKey);
    }

    public String getKey() {
        return getSoundKey();
    }

    public String getSoundOption() {
        return getSoundKey();
    }

    /** Click sounds are off when the system's touch sounds are, or the theme has them off. */
    public boolean isSoundMuted() {
        boolean systemOn = Settings.System.getInt(getContext().getContentResolver(),
                Settings.System.SOUND_EFFECTS_ENABLED, 1) != 0;
        return !systemOn || bool("sound_muted", false);
    }

    public boolean isMuted() {
        return isSoundMuted();
    }

    public boolean isSoundDisabled() {
        return isSoundMuted();
    }

    /** Plays the theme's click sound, or the system click when the theme has none. */
    public void playClickEffect(Context context) {
        if (isSoundMuted()) {
            return;
        }
        SoundPool pool = loader;
        if (pool != null && loadedSounds.get(0)) {
            pool.play(1, 1f, 1f, 0, 0, 1f);
            return;
        }
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            audio.playSoundEffect(AudioManager.FX_KEY_CLICK);
        }
    }

    /** Loads the click sounds the theme's config lists ("sounds", the first being the click). */
    private void preloadSounds() {
        SoundPool old = loader;
        loader = null;
        if (old != null) {
            old.release();
        }
        synchronized (loadedSounds) {
            loadedSounds.clear();
        }
        preloadPaths.clear();
        JSONArray sounds = themeConfig.optJSONArray("sounds");
        if (sounds == null || sounds.length() == 0) {
            return;
        }
        for (int i = 0; i < sounds.length(); i++) {
            preloadPaths.add(resolvePath(null, sounds.optString(i)));
        }
        SoundPool pool = new SoundPool.Builder().setMaxStreams(2).build();
        pool.setOnLoadCompleteListener(new SoundLoadListener(this));
        loader = pool;
        MainHandler.post(THEME_THREAD, new PreloadTask(this));
    }

    // ---- files ----

    private static String safeName(String key) {
        return key.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    private static String readStream(InputStream in) throws IOException {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            StringBuilder text = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                text.append(line).append('\n');
            }
            return text.toString();
        } finally {
            close(in);
        }
    }

    /** Unpacks {@code zip} into {@code dir}; with {@code prefix}, only the entries under it (the prefix cut off). */
    private static boolean unzip(File zip, File dir, String prefix) {
        if (!zip.isFile()) {
            return false;
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        String root;
        try {
            root = dir.getCanonicalPath() + File.separator;
        } catch (IOException e) {
            return false;
        }
        ZipInputStream in = null;
        try {
            in = new ZipInputStream(new FileInputStream(zip));
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                String name = entry.getName();
                if (prefix != null) {
                    if (!name.startsWith(prefix)) {
                        continue;
                    }
                    name = name.substring(prefix.length());
                }
                if (name.isEmpty()) {
                    continue;
                }
                File out = new File(dir, name);
                if (!out.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.isDirectory()) {
                    parent.mkdirs();
                }
                OutputStream os = new FileOutputStream(out);
                try {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                } finally {
                    close(os);
                }
            }
            return true;
        } catch (IOException e) {
            Log.w(TAG, "cannot unpack " + zip, e);
            return false;
        } finally {
            close(in);
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    // ---- 3D scene ----

    private volatile ModelLoader modelLoader;
    private volatile app.render.loader.BitmapLoader bitmapLoader;
    private volatile wallpaper.pageflip.ErrorInfo sceneElement;

    /** The loader of the current model (3D) theme; null when none was loaded. */
    public ModelLoader getModelLoader() {
        return modelLoader;
    }

    public void setModelLoader(ModelLoader loader) {
        modelLoader = loader;
    }

    /** The launcher's bridge for page textures and wallpaper bitmaps; null until the launcher sets it. */
    public app.render.loader.BitmapLoader getBitmapLoader() {
        return bitmapLoader;
    }

    public void setBitmapLoader(app.render.loader.BitmapLoader loader) {
        bitmapLoader = loader;
    }

    /** Makes {@code element} the one the loaded model theme draws through. */
    public void attach(wallpaper.pageflip.ErrorInfo element) {
        sceneElement = element;
    }

    public wallpaper.pageflip.ErrorInfo getSceneElement() {
        return sceneElement;
    }

    // ---- members its callers know under the name ConfigStore2 ----

    /** The current theme's key ("" for the built-in theme). */
    public String getThemeKey() {
        return getCurrentTheme();
    }

    public void setActivity(Activity activity) {
        attach(activity);
    }

    public boolean isCompactMode() {
        return isCompact();
    }

    /** Whether the current theme keeps the effect settings closed. */
    public boolean isRestricted() {
        return bool("restricted", false);
    }

    /** The theme's boost icon layer {@code index}. */
    public Bitmap getIconBitmap(int index) {
        return loadBitmap("icons", "boost_" + index);
    }

    /** The theme's preview picture. */
    public Bitmap getPreviewBitmap() {
        return loadBitmap("preview");
    }

    // ---- theme icon table (asked for by ThemeIconProvider) ----

    /**
     * The current theme's icon table: for each icon type (the keys of the theme config's "icons" object), the
     * theme's icons by name, each naming its picture in the theme's folder; null when the theme has none.
     */
    public android.util.SparseArray<java.util.HashMap<String, com.lorledex.parser.lib.theme.ThemeIcon>> getThemeIcons() {
        JSONObject table = themeConfig.optJSONObject("icons");
        if (table == null || table.length() == 0) {
            return null;
        }
        android.util.SparseArray<java.util.HashMap<String, com.lorledex.parser.lib.theme.ThemeIcon>> icons =
                new android.util.SparseArray<>();
        java.util.Iterator<String> types = table.keys();
        while (types.hasNext()) {
            String type = types.next();
            JSONObject names = table.optJSONObject(type);
            if (names == null) {
                continue;
            }
            int typeId;
            try {
                typeId = Integer.parseInt(type);
            } catch (NumberFormatException e) {
                continue;
            }
            java.util.HashMap<String, com.lorledex.parser.lib.theme.ThemeIcon> bucket = new java.util.HashMap<>();
            java.util.Iterator<String> keys = names.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                bucket.put(name, new com.lorledex.parser.lib.theme.ThemeIcon(name, names.optString(name)));
            }
            icons.put(typeId, bucket);
        }
        return icons;
    }

    /**
     * The picture of the theme icon {@code icon}, scaled to {@code size} pixels square when size is above 0;
     * null when there is no icon or the theme lacks its file.
     */
    public Bitmap loadIconBitmap(com.lorledex.parser.lib.theme.ThemeIcon icon, int size) {
        if (icon == null || TextUtils.isEmpty(icon.path)) {
            return null;
        }
        Bitmap bitmap = loadBitmap(null, icon.path);
        if (bitmap != null && size > 0 && (bitmap.getWidth() != size || bitmap.getHeight() != size)) {
            bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
        }
        return bitmap;
    }
}
