/*
 * Success callback for the BitmapRequest that ImageRequestFactory builds. It casts the result to a
 * Bitmap and shows it in the second bitmap slot, using the factory's ImageCache, context and
 * options.
 */
package app.image.cache;

import android.graphics.Bitmap;

import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.I1l11IlI11;

import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

import app.net.dispatch.ResultCallback2;

class ImageLoadCallback implements ResultCallback2 {
    /**
     * displayer, context and options are read from the factory when the bitmap arrives, so changes
     * made to those fields after the request is built are seen.
     */
    final ImageRequestFactory factory;

    ImageLoadCallback(ImageRequestFactory factory) {
        this.factory = factory;
    }

    @Override
    public void onResult(Object result) {
        if (I1l11IlI11.I1lIIlIl1l(444885476L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        deliverBitmap((Bitmap) result);
    }

    public void deliverBitmap(Bitmap bitmap) {
        factory.displayer.showBitmaps(factory.context, factory.options, null, bitmap);
        if (l11I11I11l.l11II1lI1I(StringDecoder.decode(new byte[]{}), 242837667L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }
}
