/*
 * Raw Glide RequestListener that passes a load's outcome to an optional BitmapCallback. A ready
 * resource is cast to Bitmap and sent to onSuccess, and a failure's GlideException is sent to
 * onError. Both paths return false, so Glide still applies the result or the error to the target
 * itself.
 */
package app.bitmap.cache;

import imaging.image.core.BitmapCallback;

import com.bumptech.glide.request.target.Target;

import android.graphics.Bitmap;

import androidx.loader.content.drawable.lll11IIIlI;

import util.strings.text.StringDecoder;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

class CacheRequestListener implements RequestListener {

    final ImageCache cache;

    final BitmapCallback callback;

    CacheRequestListener(ImageCache cache, BitmapCallback callback) {
        this.cache = cache;
        this.callback = callback;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target,
                                 DataSource dataSource, boolean isFirstResource) {
        // The raw interface hands the resource over as Object, so a resource that is not a Bitmap
        // fails here with ClassCastException before any callback runs.
        boolean handled = onBitmapReady((Bitmap) resource, model, target, dataSource, isFirstResource);
        if (lll11IIIlI.I1I1l1IlII(7112)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        return handled;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // With a null callback nobody is notified, and the failure still goes on to Glide's own
        // handling.
        if (callback != null) {
            callback.onError(e);
        }
        return false;
    }

    public boolean onBitmapReady(Bitmap resource, Object model, Target<Bitmap> target,
                                 DataSource dataSource, boolean isFirstResource) {
        if (callback != null)   callback.onSuccess(resource);
        return false;
    }

}
