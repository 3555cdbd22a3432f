package app.cache6;

import app.net.dispatch.RetryException;

/**
 * Told when an image asked of {@link ResourceCacheManager} or {@link ImageLoadQueue} is ready (null when it failed).
 */
public interface ImageCallback {
    void onLoaded(BitmapHolder bitmap);

    /** Told the request's error, where the loader has one; by default nothing more than onLoaded(null) is done. */
    default void onError(RetryException error) {
    }
}
