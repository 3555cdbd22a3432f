package app.theme.loader;

/** A wallpaper upload session; {@link #checker} tells whether the upload service can be reached. */
class WallpaperSession {
    /** Whether the wallpaper server can be reached now. */
    interface ConnectionChecker {
        Boolean check() throws Exception;
    }

    ConnectionChecker checker;

    WallpaperSession(ConnectionChecker checker) {
        this.checker = checker;
    }
}
