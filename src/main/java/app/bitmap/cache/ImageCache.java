package app.bitmap.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.cache.model.CacheDescriptor;
import app.image.callback.ImageLoadListener;
import imaging.image.core.BitmapCallback;

/**
 * The image cache of the ad and search SDK parts: images are fetched once into the disk cache (preload), read back
 * from it (load) and shown in views. Made once with {@link #init(Context)} when the SDK starts.
 */
public class ImageCache {

    private static volatile ImageCache instance;

    final Context context;

    /** The objects bound under identifiers (ConfigHolder records its current loader here). */
    private final java.util.Map<String, CacheDescriptor> descriptors = new java.util.concurrent.ConcurrentHashMap<>();

    private ImageCache(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new ImageCache(context);
        }
    }

    public static ImageCache getInstance() {
        return instance;
    }

    /** Fetches the url's image into the disk cache, so a later load finds it. */
    public void preload(String url) {
        if (TextUtils.isEmpty(url)) return;
        write(url, new ErrorCallback(this));
    }

    /** Fetches the key's (url's) image, writing it to the disk cache; the callback gets the bitmap. */
    public void write(String key, BitmapCallback callback) {
        Glide.with(context).asBitmap().load(key)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new CacheRequestListener(this, callback))
                .submit();
    }

    /** Reads the key's (url's) image, from the cache when it is there; the callback gets the bitmap or the error. */
    public void load(String key, BitmapCallback callback) {
        if (TextUtils.isEmpty(key)) {
            if (callback != null) callback.onError(new IllegalArgumentException("empty key"));
            return;
        }
        Glide.with(context).asBitmap().load(key)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new TypedRequestListener(this, callback))
                .submit();
    }

    /** As {@link #load(String, BitmapCallback)}, told through an image load listener. */
    public void load(String key, final ImageLoadListener listener) {
        load(key, new BitmapCallback() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                if (listener != null) listener.onLoaded(bitmap);
            }

            @Override
            public void onError(Exception e) {
                if (listener != null) listener.onFailed(e);
            }
        });
    }

    /** Shows the uri's image in the view. */
    public void loadImage(ImageView view, String uri) {
        if (view == null || TextUtils.isEmpty(uri)) return;
        Glide.with(view).load(uri).diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    /** Keeps the descriptor under the identifier, replacing the one bound before. */
    public void put(String identifier, CacheDescriptor descriptor) {
        if (identifier == null) return;
        if (descriptor == null) {
            descriptors.remove(identifier);
        } else {
            descriptors.put(identifier, descriptor);
        }
    }
}
