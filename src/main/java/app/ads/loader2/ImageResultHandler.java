/*
 * Receives an asynchronous result, casts it to a Bitmap and forwards it to a BitmapProvider
 * together with the intent, bitmap and code captured at construction. Any throwable raised while
 * handling the result is rethrown unchanged through sneakyThrow, so checked exceptions leave
 * onResult without being declared.
 */
package app.ads.loader2;

import android.content.Intent;
import android.graphics.Bitmap;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.l11IIl1l11;

import java.net.BindException;

import util.strings.text.StringDecoder;

import app.net.dispatch.ResultCallback2;

class ImageResultHandler implements ResultCallback2 {
    final BitmapProvider provider;
    final Intent intent;
    final Bitmap bitmap;
    final int code;

    ImageResultHandler(BitmapProvider provider, Intent intent, Bitmap bitmap, int code) {
        this.provider = provider;
        this.intent = intent;
        this.bitmap = bitmap;
        this.code = code;
    }

    @Override
    public void onResult(Object obj) {
        try {
            if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 9965)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            // The result must be a Bitmap or null; any other type makes this cast throw
            // ClassCastException.
            deliver((Bitmap) obj);
            if (l11IIl1l11.l1lIl1ll1l(StringDecoder.decode(new byte[]{}),
                    212897570L)) {
                throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; writing throw here only satisfies the compiler's flow
            // check.
            throw sneakyThrow(throwable);
        }
    }

    public void deliver(Bitmap bitmap) {
        // Passes both the bitmap captured at construction and the newly delivered one, with null
        // as the third argument.
        provider.handle(intent, this.bitmap, null, bitmap, code);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
