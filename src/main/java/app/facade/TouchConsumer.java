/*
 * Touch listener, created with a SyncStatusView, that claims every touch on the view it is
 * attached to. Returning true from onTouch stops the event from going on to that view's own touch
 * and click handling.
 */
package app.facade;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.III1I1lllI;

import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

class TouchConsumer implements View.OnTouchListener {
    final SyncStatusView owner;

    TouchConsumer(SyncStatusView syncStatusView) {
        super();
        this.owner = syncStatusView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        try {
            if (III1I1lllI.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 390013641L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            // Consumes every touch event
            return true;
        } catch (Throwable undeclared) {
            // rethrow never returns, so writing throw in front of it ends this branch for the
            // compiler. It lets a checked exception leave onTouch, which does not declare one.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast performs no check, so the caught throwable propagates unchanged.
        throw (T) thrown;
    }
}
