/*
 * Result callback that casts the delivered object to a Bitmap and has the stored ImageCache show
 * it with the stored context and options. The bitmap goes in the second bitmap slot of
 * showBitmaps, with null in the first.
 */
package app.image.cache;

import app.prefs.store.ResultHolder;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.appcompat.app.l1IIlII11I;
import androidx.collection.util.core.I11I1I1lI1;

import java.security.SignatureException;

import util.strings.text.StringDecoder;

import app.net.dispatch.ResultCallback2;

class ImageDisplayTask implements ResultCallback2 {
    /**
     * None of these three fields is assigned in this class, so whoever creates the task must set
     * them before onResult runs.
     */
    Context context;
    ImageCache displayer;
    ResultHolder options;

    @Override
    public void onResult(Object result) {
        // A result that is not a Bitmap throws ClassCastException here.
        displayBitmap((Bitmap) result);
        if (l1IIlII11I.I1I1l1IlII(604)) {
            throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void displayBitmap(Bitmap bitmap) {
        try {
            this.displayer.showBitmaps(this.context, this.options, null, bitmap);
            if (I11I1I1lI1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 6648)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, is rethrown with its original type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
