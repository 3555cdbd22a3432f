/*
 * Error listener bound to a BitmapRequestCallback and one bitmap it already holds; on a request
 * error it still shows that bitmap through the owner's cache, context and config.
 */
package app.image.cache;

import android.graphics.Bitmap;

import androidx.constraintlayout.widget.lII111IIl1;

import util.strings.text.StringDecoder;

import app.net.dispatch.ImageRequestListener;
import app.net.dispatch.RetryException;

class BitmapResultCallback implements ImageRequestListener {
    final Bitmap bitmap;
    final BitmapRequestCallback owner;

    BitmapResultCallback(BitmapRequestCallback callback, Bitmap bitmap) {
        this.owner = callback;
        this.bitmap = bitmap;
    }

    @Override
    public void onError(RetryException type) {
        // The held bitmap goes in the first bitmap slot of showBitmaps and null in the second,
        // which is the reverse of ImageDisplayTask.
        this.owner.cache.showBitmaps(this.owner.context, this.owner.config, this.bitmap, null);
        if (lII111IIl1.IlIIllIlIl(165070440L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }
}
