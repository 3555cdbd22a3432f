package app.theme.preview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.king.launcher.wallpaper.upload.IUploadWallpaperController;

/**
 * The wallpaper upload screen's end of the upload service: binds it ({@link WallpaperServiceConnection2}); when the
 * service is free the image picker opens (request 2), else the user is told it is busy.
 */
class WallpaperHost {
    final Activity activity;
    IUploadWallpaperController controller;
    final ServiceConnection connection;

    WallpaperHost(Activity activity) {
        this.activity = activity;
        this.connection = new WallpaperServiceConnection2(this);
    }

    Context getContext() {
        return activity;
    }

    /** Binds the upload service named by serviceIntent. */
    boolean bind(Intent serviceIntent) {
        return activity.bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
    }
}
