package app.bitmap.io;

import render.target.core.Target;

import android.graphics.Bitmap;

import callback.request.listener.RequestListener;

import source.client.type.ProviderType;

import util.pool.load.LoadException;

class ImageRequestListener implements RequestListener<Bitmap> {

    final BitmapLoadTask2 request;

    ImageRequestListener(BitmapLoadTask2 req) {
        this.request = req;
    }

    @Override
    public boolean onLoadFailed(
            LoadException e, Object model,
            Target<Bitmap> target, boolean isFirstResource) {
        request.loader.deliverResult(
                request.options, null, e, request.url);
        return false;
    }

    @Override
    public boolean onResourceReady(
            Bitmap resource, Object model,
            Target<Bitmap> target,
            ProviderType dataSource,
            boolean isFirstResource) {
        request.loader.deliverResult(
                request.options, resource, null, request.url);
        return false;
    }
}
