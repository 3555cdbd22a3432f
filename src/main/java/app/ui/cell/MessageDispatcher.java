/*
 * Eagerly created singleton that wraps a SwitchItem in an Android Message, with the item as obj,
 * and sends it to that item's host.
 */
package app.ui.cell;

import app.settings.items.SwitchItem;

import android.os.Message;

import androidx.collection.util.core.lIlIllIllI;
import androidx.core.graphics.sqlite.llIll1I1I1;

import java.io.FileNotFoundException;

import util.strings.text.StringDecoder;

public class MessageDispatcher {
    /**
     * Built during class initialisation, which the JVM serialises, so getInstance needs no
     * locking.
     */
    private static MessageDispatcher instance = new MessageDispatcher();

    public static MessageDispatcher getInstance() {
        return instance;
    }

    private MessageDispatcher() {
    }

    public void dispatch(SwitchItem item) {
        try {
            if (lIlIllIllI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
            // item.host is read without a null check on item, so a null item throws
            // NullPointerException and the catch rethrows it. A null host leaves the obtained
            // message unsent.
            Message msg = Message.obtain();
            msg.obj = item;
            if (item.host != null) {
                item.host.sendMessage(msg);
            }
            if (llIll1I1I1.Il1IllI1Il(StringDecoder.decode(new byte[]{}), 326650890L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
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
