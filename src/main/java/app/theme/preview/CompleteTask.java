/*
 * Runnable that marks its FavoriteHost as completed and then asks it to refresh. The flag is set
 * first so the refresh already sees the completed state. Throwables raised inside run are rethrown
 * unchanged.
 */
package app.theme.preview;

import android.util.Log;

import androidx.collection.util.core.CollectionCheckD;
import androidx.loader.content.drawable.LoaderDrawableCheckF;

import java.io.CharConversionException;

import app.log2.AppLog;

import util.strings.text.StringDecoder;

class CompleteTask implements Runnable {
    final FavoriteHost owner;

    CompleteTask(FavoriteHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (LoaderDrawableCheckF.isFlagged(9999)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            AppLog.log(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            this.owner.completed = true;
            this.owner.refresh();

            if (CollectionCheckD.isFlagged(StringDecoder.decode(new byte[]{}))) {
                Log.d(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site and the cast is erased, so no check happens at runtime.
        // The RuntimeException return type lets callers write throw rethrow(...), so the compiler
        // treats the catch block as ending there.
        throw (T) thrown;
    }
}
