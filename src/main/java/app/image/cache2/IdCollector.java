package app.image.cache2;

import android.util.Log;

/** The owner of a {@link VersionedItemCache} (the queue store's pending and done ids); logs the cache's version changes. */
class IdCollector {

    private static final String TAG = "IdCollector";

    static void logVersionFlag(String message) {
        Log.d(TAG, message);
    }
}
