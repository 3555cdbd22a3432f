/*
 * Posted work that starts the service described by the given intent from the preview activity.
 */
package com.king.launcher.wallpaper.upload;

import android.content.Intent;

class ServiceStartRunnable implements Runnable {

    final WallpaperPreviewActivity activity;
    final Intent intent;

    ServiceStartRunnable(WallpaperPreviewActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void run() {
        try {
            activity.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
