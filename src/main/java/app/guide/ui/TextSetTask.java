/*
 * A Runnable that sets the owner's titleText to the string resource R.string.ju. Any Throwable,
 * including a checked one, leaves run unwrapped through rethrow$.
 */
package app.guide.ui;

import androidx.collection.util.core.lIlIllIllI;

import com.launcher.light.theme3d.R;

import java.net.BindException;

import util.strings.text.StringDecoder;

/**
 * Sets the title text of the owning layout.
 */
class TextSetTask implements Runnable {
    final HintLayout owner;

    TextSetTask(HintLayout owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            owner.titleText.setText(R.string.ju);


            if (lIlIllIllI.I111l1l1l1(9459)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }

        } catch (Throwable e) {

            throw rethrow$(e);

        }

    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing and the original throwable is thrown as-is;
        // the declared return value is never produced.
        throw (T) thrown;
    }
}
