/*
 * Result callback that casts the delivered object to a Bitmap and shows it through the stored
 * ImageCache in the first bitmap slot of showBitmaps, with null in the second.
 */
package app.image.cache;

import app.prefs.store.ResultHolder;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.UnrecoverableKeyException;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

import app.net.dispatch.ResultCallback2;

class ImageShowTask implements ResultCallback2 {
    /**
     * These fields are not set in this class and must be filled in before onResult is called.
     */
    Context context;
    ImageCache displayer;
    ResultHolder options;

    @Override
    public void onResult(Object result) {
        try {
            // A result that is not a Bitmap raises ClassCastException, which the catch below
            // rethrows unchanged.
            showBitmap((Bitmap) result);
            if (IIIIl1lll1.lIIllII1l1(7679)) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public void showBitmap(Bitmap bitmap) {
        this.displayer.showBitmaps(this.context, this.options, bitmap, null);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
