package app.bitmap.cache;

import imaging.image.core.BitmapCallback;

import request.target.base.LoadTarget;

import android.graphics.Bitmap;

import listener.request.event.LoadListener;

import loading.image.source.ProviderType;

import engine.load.error.LoadException;

class TypedRequestListener implements LoadListener<Bitmap> {

    final ImageCache cache;

    final BitmapCallback callback;

    TypedRequestListener(ImageCache cache, BitmapCallback callback) {
        this.cache = cache;
        this.callback = callback;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public boolean onLoadFailed(LoadException e, Object model, LoadTarget<Bitmap> target, boolean isFirstResource) {
        if (callback != null) {
            callback.onError(e);
        }
        return false;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public boolean onBitmapReady(Bitmap resource, Object model, LoadTarget<Bitmap> target,
                                 ProviderType dataSource, boolean isFirstResource) {
        if (callback != null)   callback.onSuccess(resource);
        return false;
    }

}
