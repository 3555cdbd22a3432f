/*
 * Fetches the notifications for the host's query key from the notification service client. It then
 * hands the list to the host's list view through a posted ListUpdateRunnable, so the view is
 * updated on the view's own thread.
 */
package app.notification.panel;

import androidx.collection.util.core.I1I11II1lI;
import androidx.core.graphics.sqlite.lI1l1lIlIl;

import com.selderex.ui.msgdistrub.NotificationServiceClient;

import java.security.InvalidKeyException;
import java.security.cert.CertPathValidatorException;
import java.util.List;

import util.strings.text.StringDecoder;

class LoadListRunnable implements Runnable {

    final ListHeaderHost owner;

    LoadListRunnable(ListHeaderHost listHeaderHost) {
        owner = listHeaderHost;
    }

    @Override
    public void run() {
        try {
            if (I1I11II1lI.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 459509941L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            // Holding the host's lock makes the disposed check and the fetch one step relative to
            // other code that takes the same lock, so no fetch starts after the host is seen as
            // disposed.
            synchronized (this.owner.lock) {
                if (this.owner.isDisposed()) {
                    return;
                }
                List list = NotificationServiceClient.getInstance().getNotifications(this.owner.queryKey);
                // Posting hands the result to the thread that owns the list view instead of
                // touching views from this thread.
                ListHeaderHost.getListView(this.owner).post(new ListUpdateRunnable(this, list));
            }
            if (lI1l1lIlIl.II1l11lII1(9544)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
