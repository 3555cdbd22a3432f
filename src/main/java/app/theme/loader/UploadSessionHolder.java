package app.theme.loader;

import com.king.launcher.wallpaper.upload.IUploadWallpaperCallback;

/** Holds who hears a wallpaper upload's start and end; {@link UploadCallbackProxy} forwards to {@link #listener}. */
class UploadSessionHolder {
    IUploadWallpaperCallback listener;

    IUploadWallpaperCallback callback() {
        return new UploadCallbackProxy(this);
    }
}
