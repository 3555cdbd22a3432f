/*
 * Sets the owning BannerView2's flag field to true when run, on whichever thread calls run. Any
 * throwable from the body is rethrown unwrapped through rethrow.
 */
package app.onboarding.ui;

import androidx.loader.content.drawable.l111I11ll1;

import java.security.InvalidAlgorithmParameterException;

import util.strings.text.StringDecoder;

class FlagRunnable implements Runnable{

    final BannerView2 owner;

    FlagRunnable(BannerView2 owner){
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            // The flag is written first in the body, so it is already true if anything after it
            // throws.
            owner.flag = true;
            if (l111I11ll1.III11I1II1(545463488L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
