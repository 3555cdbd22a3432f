/*
 * Forwards notification-change callbacks arriving through DisturbCallbackStub to a ListHeaderHost
 * that is held only weakly, so this listener does not keep the host alive. The two integers pass
 * through unchanged to the host's onNotificationsChanged. Once the host has been collected, calls
 * are dropped without error. Any throwable raised while forwarding is rethrown unchanged through
 * sneakyThrow.
 */
package app.notification.panel;

import android.os.RemoteException;

import androidx.collection.util.core.lII11l1Il1;

import com.selderex.ui.msgdistrub.DisturbCallbackStub;

import java.lang.ref.WeakReference;
import java.net.MalformedURLException;

import util.strings.text.StringDecoder;

class OffsetListenerStub extends DisturbCallbackStub {
    private WeakReference<ListHeaderHost> owner;

    public OffsetListenerStub(ListHeaderHost listHeaderHost) {
        this.owner = new WeakReference<>(listHeaderHost);
    }

    @Override
    public void onNotificationChanged(int first, int second) throws RemoteException {
        try {
            if (lII11l1Il1.IlIIllIlIl(6370)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            // The field is set only in the constructor, but its referent can be cleared at any
            // time, so the result of get must be checked before forwarding.
            ListHeaderHost host = this.owner == null ? null : this.owner.get();
            if (host != null) {
                host.onNotificationsChanged(first, second);
            }
            if (androidx.core.widget.lIIl1Il1I1.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 165582551L)) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Putting throw in front of the call lets the compiler treat the catch block as ending
            // the method, although sneakyThrow itself never returns.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
