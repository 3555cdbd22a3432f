package app.theme.loader;

import android.graphics.Bitmap;
import android.util.Pair;

import app.ads.loader2.CachedTheme;

import com.lorledex.parser.lib.theme.ThemeDIYInfo;

/** Loads the DIY theme list (T), the themes of that list and their preview images; see {@link ThemeDiyLoader}. */
public interface ThemeLoader<T> {
    void loadTheme(ResultCallback<T> callback, LoadMode mode);

    void loadCachedTheme(ResultCallback<T> callback, LoadMode mode);

    void requestThemeList(String url, ResultCallback<T> callback, LoadMode mode);

    /** Starts fetching the theme; false when another download is still running. */
    boolean downloadTheme(ThemeDIYInfo info, ResultCallback<CachedTheme> callback);

    void loadBitmap(String path, ResultCallback<Pair<String, Bitmap>> listener);
}
