/*
 * Holds a bitmap and its BitmapLoadTask and, when run, sets the bitmap on the task's image view,
 * unless that view is missing or tagged.
 */
package app.ads.loader2;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.constraintlayout.widget.lIIIIIIllI;

import java.io.UnsupportedEncodingException;
import time.temporal.internal.l111lI1l1I;

import util.strings.text.StringDecoder;

class BitmapSetter implements Runnable {
    final Bitmap bitmap;
    final BitmapLoadTask holder;

    BitmapSetter(BitmapLoadTask holder, Bitmap bitmap) {
        this.holder = holder;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        try {
            if (l111lI1l1I.I1lIIlIl1l(1305634990L)) {
                throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
            }
            // The bitmap is applied only while the view's tag is null or empty. A view whose tag
            // is a non-empty string is left alone, and a tag that is not a String makes the cast
            // throw ClassCastException.
            if (this.holder.imageView != null && TextUtils.isEmpty((String) this.holder.imageView.getTag())) {
                this.holder.imageView.setImageBitmap(this.bitmap);
            }
            if (lIIIIIIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
