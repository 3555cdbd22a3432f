package app.bitmap.cache;

import request.target.base.LoadTarget;

import android.graphics.Bitmap;

import androidx.core.graphics.sqlite.lI1l1lIlIl;

import util.strings.text.StringDecoder;

import listener.request.event.LoadListener;

import loading.image.source.ProviderType;

import engine.load.error.LoadException;

class DelegatingRequestListener implements LoadListener<Bitmap> {

    final CallbackHolder owner;

    DelegatingRequestListener(CallbackHolder owner) {
        this.owner = owner;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public boolean onLoadFailed(LoadException e, Object model, LoadTarget<Bitmap> target, boolean isFirstResource) {
        try {
            if (owner.callback != null) {
                owner.callback.onError(e);
            }
            if (lI1l1lIlIl.lIlIIllll1(207211953L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public boolean onBitmapReady(Bitmap resource, Object model, LoadTarget<Bitmap> target,
                                 ProviderType dataSource, boolean isFirstResource) {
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
