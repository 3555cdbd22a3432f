package app.theme.loader;

import android.content.Context;
import android.content.ContextWrapper;

import app.ads.loader2.CachedTheme;

/** The context a wallpaper cache folder is made under ({@link WallpaperFileSaver}); the outcome goes to {@link #handler}. */
class WallpaperContext extends ContextWrapper {
    final ResultCallback<CachedTheme> handler;

    WallpaperContext(Context base, ResultCallback<CachedTheme> handler) {
        super(base);
        this.handler = handler;
    }
}
