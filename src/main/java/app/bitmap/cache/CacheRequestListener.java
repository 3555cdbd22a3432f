package app.bitmap.cache;

import imaging.image.core.BitmapCallback;

import request.target.base.LoadTarget;

import android.graphics.Bitmap;

import androidx.loader.content.drawable.lll11IIIlI;

import util.strings.text.StringDecoder;

import listener.request.event.LoadListener;

import loading.image.source.ProviderType;

import engine.load.error.LoadException;

class CacheRequestListener implements LoadListener {

    final ImageCache cache;

    final BitmapCallback callback;

    CacheRequestListener(ImageCache cache, BitmapCallback callback) {
        this.cache = cache;
        this.callback = callback;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public boolean onBitmapReady(Object resource, Object model, LoadTarget target,
                                 ProviderType dataSource, boolean isFirstResource) {
        boolean handled = onBitmapReady((Bitmap) resource, model, target, dataSource, isFirstResource);
        if (lll11IIIlI.I1I1l1IlII(7112)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
        return handled;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public boolean onLoadFailed(LoadException e, Object model, LoadTarget target, boolean isFirstResource) {
        if (callback != null) {
            callback.onError(e);
        }
        return false;
    }

    public boolean onBitmapReady(Bitmap resource, Object model, LoadTarget<Bitmap> target,
                                 ProviderType dataSource, boolean isFirstResource) {
        if (callback != null)   callback.onSuccess(resource);
        return false;
    }

}
