/*
 * BitmapCallback whose success handler ignores the bitmap and whose error handler does not report
 * the exception, so a load given this callback runs with its outcome discarded.
 */
package app.bitmap.cache;

import imaging.image.core.BitmapCallback;

import android.graphics.Bitmap;

import androidx.loader.content.drawable.III111I111;

import java.security.ProviderException;

import util.strings.text.StringDecoder;

class ErrorCallback implements BitmapCallback {

    final ImageCache cache;

    ErrorCallback(ImageCache cache) {
        this.cache = cache;
    }

    @Override
    public void onError(Exception e) {
        if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5116)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onSuccess(Bitmap bitmap) {

    }
}
