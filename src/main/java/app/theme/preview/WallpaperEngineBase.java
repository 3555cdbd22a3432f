package app.theme.preview;

import android.service.wallpaper.WallpaperService;

/**
 * An engine of the given wallpaper service: Engine is an inner class of WallpaperService, which a Kotlin class can't
 * extend from outside its service; this base makes the outer instance explicit.
 */
public abstract class WallpaperEngineBase extends WallpaperService.Engine {
    protected WallpaperEngineBase(WallpaperService service) {
        service.super();
    }
}
