/*
 * Event listener that reacts only to a LOADED result carrying a Pair whose second element is
 * non-null. It then posts a BitmapApplyTask to the main handler, built from this handler and the
 * pair, so the stored BitmapSource is updated there. Other result kinds, non-Pair results and
 * pairs with a null second element are dropped silently.
 */
package app.theme.preview;

import android.util.Pair;

import androidx.constraintlayout.widget.lII111IIl1;

import com.sys.launcher.utils.MainHandler;

import java.io.UTFDataFormatException;

import util.strings.text.StringDecoder;

class PairEventHandler implements EventListener {
    final BitmapSource item;
    final EventHost host;

    PairEventHandler(EventHost eventHost, BitmapSource listElement) {
        this.host = eventHost;
        this.item = listElement;
    }

    @Override
    public void onEvent(ActionKind action, Object result, ResultKind resultKind)  {
        try {
            if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3746)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            } else {
                // The instanceof test also rejects a null result before the cast below.
                if (resultKind == ResultKind.LOADED  && result instanceof Pair) {
                    Pair pair = (Pair)result;
                    // With a null second element nothing is posted, so the views keep whatever
                    // they showed before.
                    if (pair.second != null) {
                        // The work runs later through MainHandler rather than inside this
                        // callback.
                        MainHandler.post(0, new BitmapApplyTask(this, pair));
                    }
                }

            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
