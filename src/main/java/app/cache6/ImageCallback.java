package app.cache6;

/**
 * Told when an image asked of {@link ResourceCacheManager} or {@link ImageLoadQueue} is ready (null when it failed).
 */
public interface ImageCallback {
    void onLoaded(BitmapHolder bitmap);
}
