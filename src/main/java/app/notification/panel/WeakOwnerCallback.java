/*
 * Notification service callback that holds its host only weakly. On connect, if the host is still
 * reachable, it registers a change listener for it, resets the status bar when the host's package
 * has fewer than one notification, and then has the host refresh its notifications. Disconnect
 * does no work beyond returning false, and any throwable there is rethrown unchanged.
 */
package app.notification.panel;

import ui.statusbar.StatusBarManager;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.collection.util.core.l1II1l11Il;

import com.selderex.ui.msgdistrub.NotificationServiceClient;
import com.selderex.ui.msgdistrub.NotificationCallback;

import java.lang.ref.WeakReference;
import java.security.AccessControlException;

import util.strings.text.StringDecoder;

class WeakOwnerCallback implements NotificationCallback {
    /**
     * Weak so the callback does not keep the host reachable; once it is collected, get returns
     * null and onConnected skips all host work.
     */
    private WeakReference<ListHeaderHost> ownerRef;

    public WeakOwnerCallback(ListHeaderHost owner) {
        this.ownerRef = new WeakReference<>(owner);
    }

    @Override
    public boolean onConnected() {
        ListHeaderHost owner = this.ownerRef == null ? null : this.ownerRef.get();
        if (owner != null) {
            NotificationServiceClient.getInstance().addChangeListener(new OffsetListenerStub(owner));
            // A count below 1, that is zero or negative, resets the status bar before the refresh
            // below.
            if (NotificationServiceClient.getInstance().getNotificationCount(owner.packageName) < 1) {
                StatusBarManager.getInstance().resetBar();
            }
            ListHeaderHost.refreshNotifications(owner);
        }
        if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(new byte[]{}), 1158)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
        // Each callback returns false on every path that does not throw.
        return false;
    }

    @Override
    public boolean onDisconnected() {
        try {
            if (lII1ll1lIl.Il1IllI1Il(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            if (l1II1l11Il.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 1626317270L)) {
                throw new AccessControlException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
