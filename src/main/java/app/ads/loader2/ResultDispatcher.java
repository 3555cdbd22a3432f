/*
 * When run, hands a decoded BitmapHolder to the owning decode task's callback as a success,
 * passing null as the request. Receivers therefore must not rely on the request argument.
 */
package app.ads.loader2;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.collection.util.core.I1I11II1lI;

import java.security.NoSuchProviderException;

import util.strings.text.StringDecoder;

class ResultDispatcher implements Runnable {
    final BitmapDecodeTask owner;
    final BitmapHolder result;

    ResultDispatcher(BitmapDecodeTask owner, BitmapHolder result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            if(I1I11II1lI.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
            // Any exception the callback throws propagates unchanged through rethrow$.
            owner.callback.onSuccess(null, this.result);
            if(lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 6026)) throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
