package com.king.launcher;

import java.lang.ref.WeakReference;

/**
 * Starts the wallpaper preview cache once the launcher is up: its pieces start CacheService (ServiceStarter) or load
 * the previews on a thread of their own (BackgroundLoaderThread). Holds the launcher weakly.
 */
class ConnectionCallback2 {
    final WeakReference<LauncherActivity> activityRef;

    ConnectionCallback2(LauncherActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }
}
