package app.cache6;

import android.graphics.Bitmap;

/** A decoded image of the {@link ImageLoadQueue}, handed to the main thread ({@link CacheLoadHandler}) in batches. */
class ImageResult {

    final ImageLoadQueue owner;
    ImageCallback callback;
    Bitmap bitmap;
    /** The url (handle) the image was asked under. */
    String key;
    /** The requester of the image. */
    int source;
    long timestamp;
    /** Whether the image goes to the memory cache ({@link ImageCache}). */
    boolean cacheable = true;

    ImageResult(ImageLoadQueue owner) {
        this.owner = owner;
    }
}
