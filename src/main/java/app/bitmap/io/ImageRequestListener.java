/*
 * Glide listener that reports a bitmap request's outcome to the request's loader. Failure delivers
 * a null bitmap with the exception, and success delivers the bitmap with no exception. Both are
 * tagged with the request's options and URL.
 */
package app.bitmap.io;

import com.bumptech.glide.request.target.Target;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

class ImageRequestListener implements RequestListener<Bitmap> {

    final BitmapLoadTask2 request;

    ImageRequestListener(BitmapLoadTask2 req) {
        this.request = req;
    }

    @Override
    public boolean onLoadFailed(
            GlideException e, Object model,
            Target<Bitmap> target, boolean isFirstResource) {
        request.loader.deliverResult(
                request.options, null, e, request.url);
        // Returning false lets Glide go on to its usual failure handling on the target.
        return false;
    }

    @Override
    public boolean onResourceReady(
            Bitmap resource, Object model,
            Target<Bitmap> target,
            DataSource dataSource,
            boolean isFirstResource) {
        request.loader.deliverResult(
                request.options, resource, null, request.url);
        // False here likewise lets Glide still deliver the bitmap to the target.
        return false;
    }
}
