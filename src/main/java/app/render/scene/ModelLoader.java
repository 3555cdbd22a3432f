package app.render.scene;

import com.sys.gl.engine.c3dengine.primitives.Object3dContainer;
import com.sys.launcher.utils.MainHandler;

import org.json.JSONObject;

import wallpaper.pageflip.ErrorInfo;

/**
 * Loads a 3D (model) theme into the desktop's scene: reads the theme's info, loads its wallpaper and effect into
 * the page element ({@link UpdateTask}, on the theme thread) and hands the element to {@link AppConfigStore}.
 * {@link #isActive()} tells whether a model theme is on the desktop now.
 */
public class ModelLoader {
    private static final int THEME_THREAD = 6;
    private static volatile ModelLoader active;

    /** The theme's reader ({@link ThemeReader}); kept untyped so the loader does not need the theme parser. */
    Object reader;
    /** The element the theme draws through (a page-turn renderer or a wallpaper element). */
    ErrorInfo element;
    /** The theme source waiting to be loaded. */
    String pendingSource;
    /** The info of the theme loaded last. */
    public ThemeInfo themeInfo;
    /** The theme source loaded last; null when loading failed. */
    public String themeSource;
    private final Object3dContainer root = new Object3dContainer();
    private volatile IconConfig iconConfig;

    public ModelLoader() {
    }

    /** Whether a model theme is loaded on the desktop. */
    public static boolean isActive() {
        ModelLoader loader = active;
        return loader != null && loader.themeSource != null;
    }

    /** Loads {@code source} with {@code reader} into {@code element} on the theme thread. */
    public void load(Object reader, String source, ErrorInfo element) {
        this.reader = reader;
        this.pendingSource = source;
        this.element = element;
        if (element != null) {
            element.setEnabled(true);
        }
        active = this;
        AppConfigStore.getInstance().setModelLoader(this);
        MainHandler.post(THEME_THREAD, new UpdateTask(this));
    }

    /** Takes the theme off the desktop. */
    public void unload() {
        if (element != null) {
            element.destroy();
        }
        element = null;
        themeSource = null;
        themeInfo = null;
        if (active == this) {
            active = null;
        }
    }

    public ThemeInfo getCurrent() {
        return themeInfo;
    }

    public String getThemeSource() {
        return themeSource;
    }

    /** The 3D icon settings of the theme (its Icon node), null when the theme has none. */
    public IconConfig getIconConfig() {
        return iconConfig;
    }

    public void setIconConfig(IconConfig config) {
        iconConfig = config;
    }

    public ErrorInfo getElement() {
        return element;
    }

    /** The scene's root object, refreshed when the element updates. */
    public Object3dContainer getRoot() {
        return root;
    }

    /** A theme's info: its name and whether it draws the wallpaper itself. */
    public static class ThemeInfo {
        public static final String KEY_NAME = "name";
        public static final String KEY_WALLPAPER_MODE = "wallpaper";
        private final JSONObject json;

        public ThemeInfo(JSONObject json) {
            this.json = json != null ? json : new JSONObject();
        }

        public String getName() {
            return json.optString(KEY_NAME);
        }

        public boolean isWallpaperMode() {
            return json.optBoolean(KEY_WALLPAPER_MODE, false);
        }

        public JSONObject toJson() {
            return json;
        }
    }
}
