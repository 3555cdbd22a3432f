/*
 * Turns a click on a header view into an Android Message whose obj is the owning HeaderCell and
 * sends it through that cell's ItemListener.
 */
package app.ui.cell;

import android.os.Message;

import androidx.loader.content.drawable.lIIIlI1III;

import java.net.SocketTimeoutException;

import util.strings.text.StringDecoder;

import app.ui.ItemCallback;
import app.ui.TitledItemView;

class HeaderClickListener implements ItemCallback {
    final HeaderCell owner;

    HeaderClickListener(HeaderCell owner) {
        this.owner = owner;
    }

    @Override
    public void accept(TitledItemView view) {
        try {
            if (lIIIlI1III.llIlIIlIII(538624343L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            // owner.handler is read when the click happens, so the listener set by the latest
            // createView or bindView receives it; when it is null the obtained message is dropped
            // unsent.
            Message msg = Message.obtain();
            msg.obj = owner;
            if (owner.handler != null) {
                owner.handler.sendMessage(msg);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without the compiler requiring it to be declared.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
