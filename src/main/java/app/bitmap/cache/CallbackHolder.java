package app.bitmap.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import imaging.image.core.BitmapCallback;

/**
 * An image view that loads a url itself and tells its callback how the load went; a bitmap from elsewhere (a local
 * file) can be set on it directly.
 */
public class CallbackHolder extends ImageView {

    /** Told how the view's url load went, or null. */
    public BitmapCallback callback;

    public CallbackHolder(Context context) {
        super(context);
    }

    public CallbackHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CallbackHolder(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Loads the url's image into this view; the callback (may be null) is told the result. */
    public void setImageUrl(String url, BitmapCallback callback) {
        this.callback = callback;
        Glide.with(this).asBitmap().load(url).listener(new DelegatingRequestListener(this)).into(this);
    }

    /** Shows a bitmap read from a local file. */
    public void setLocalImageBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }
}
