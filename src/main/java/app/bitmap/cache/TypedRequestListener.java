/*
 * Glide RequestListener for Bitmap loads that forwards a load's result straight to an optional
 * BitmapCallback, calling onSuccess with the bitmap or onError with the GlideException. Both
 * handlers return false, which tells Glide the event was not consumed, so the target still
 * receives the bitmap or the error.
 */
package app.bitmap.cache;

import imaging.image.core.BitmapCallback;

import com.bumptech.glide.request.target.Target;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

class TypedRequestListener implements RequestListener<Bitmap> {

    final ImageCache cache;

    final BitmapCallback callback;

    TypedRequestListener(ImageCache cache, BitmapCallback callback) {
        this.cache = cache;
        this.callback = callback;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // Glide may pass a null exception when it has no cause to report, and it is handed on as
        // is.
        if (callback != null) {
            callback.onError(e);
        }
        return false;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                 DataSource dataSource, boolean isFirstResource) {
        if (callback != null)   callback.onSuccess(resource);
        return false;
    }

}
