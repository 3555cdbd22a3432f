package app.bitmap.io;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

/**
 * An image view that shows the image of a url through {@link ImageLoader}: the result comes back through a
 * {@link WeakResultCallback} (so a dropped view is not held), is shown on the main thread ({@link DisplayTask}) and is
 * handed to the optional store.
 */
public class ImageTarget extends ImageView {

    /** The url shown (or being loaded). */
    public String url;
    /** Where a loaded bitmap is also kept, or null. */
    public BitmapStore listener;

    public ImageTarget(Context context) {
        super(context);
    }

    public ImageTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageTarget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Loads the url's image, sized to this view, into it; the store (may be null) keeps the bitmap under the url. */
    public void setImageUrl(String url, BitmapStore store) {
        this.url = url;
        this.listener = store;
        ImageLoader.getInstance(getContext()).load(url, getWidth(), getHeight(), getScaleType(),
                new WeakResultCallback(this, url, store));
    }

    /** The load has started: the old image goes. */
    public void onComplete() {
        setImageBitmap(null);
    }

    public void onBitmap(Bitmap bitmap) {
        post(new DisplayTask(this, bitmap));
    }

    public void onFailure(Throwable e) {
        Log.w("ImageTarget", "image not loaded: " + url, e);
    }
}
