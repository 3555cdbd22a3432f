/*
 * Glide listener for Bitmap loads that reads the callback from its CallbackHolder only when each
 * event arrives, so whatever callback the holder has at that moment gets the result. Success goes
 * to onSuccess and failure to onError, and each is skipped when the callback is null. Returning
 * false in both cases leaves Glide to set the bitmap or the error on the target as usual.
 */
package app.bitmap.cache;

import com.bumptech.glide.request.target.Target;

import android.graphics.Bitmap;

import androidx.core.graphics.sqlite.lI1l1lIlIl;

import util.strings.text.StringDecoder;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

class DelegatingRequestListener implements RequestListener<Bitmap> {

    final CallbackHolder owner;

    DelegatingRequestListener(CallbackHolder owner) {
        this.owner = owner;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        try {
            if (owner.callback != null) {
                owner.callback.onError(e);
            }
            if (lI1l1lIlIl.lIlIIllll1(207211953L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable thrown) {
            // Anything thrown by the callback's onError, checked or not, leaves this method
            // unchanged instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                 DataSource dataSource, boolean isFirstResource) {
        if (owner.callback != null) {
            owner.callback.onSuccess(resource);
        }
        return false;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
