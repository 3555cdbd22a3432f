/*
 * Expand-list listener that turns removal callbacks into adapter updates and service calls, and
 * forwards position changes to the host's offset. Removal positions arrive in list coordinates and
 * are shifted by the list's header count to become adapter indices. With removeValue true, each
 * position is dropped from the notification service and from the adapter. With it false, only the
 * first position is removed locally before the method returns.
 */
package app.notification.panel;

import ui.statusbar.StatusBarManager;

import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.constraintlayout.widget.l1II111l1I;

import com.selderex.ui.msgdistrub.NotificationServiceClient;
import com.selderex.ui.msgdistrub.entity.SysNotifyBean;

import java.io.FileNotFoundException;
import java.net.PortUnreachableException;
import java.net.UnknownHostException;
import java.security.DigestException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateParsingException;

import app.widget.expand.AbstractExpandListener;

import util.strings.text.StringDecoder;

class SelectionHandler extends AbstractExpandListener {
    final ListHeaderHost owner;

    SelectionHandler(ListHeaderHost owner) {
        this.owner = owner;
    }

    @Override
    public void onItemsRemoved(boolean removeValue, int[] titles) throws FileNotFoundException, NoSuchMethodException,
            PortUnreachableException, UnknownHostException, DigestException, NoSuchProviderException,
            SignatureException, UnrecoverableEntryException, CertificateParsingException {
        super.onItemsRemoved(removeValue, titles);
        if (titles != null) {
            for (int title: titles) {
                // Converts a list position to an adapter index; with one header view, list
                // position 3 becomes adapter index 2.
                title = title - ListHeaderHost.getListView(owner).getHeaderViewsCount();
                // With removeValue false the loop ends after its first position, and message 1 is
                // sent with no delay only while the host still has pending items.
                if (!removeValue) {
                    owner.getAdapter().removeItem(title);
                    if (ListHeaderHost.hasPendingItems(owner)) {
                        owner.getMessageHandler().sendEmptyMessageDelayed(1, 0);
                    }
                    return;
                }
                SysNotifyBean removed = null;
                // Checked before removal, so a count of 1 means this removal empties the adapter
                // and the empty state is set first.
                if (owner.getAdapter().getCount() == 1) {
                    ListHeaderHost.setEmptyState(owner, true);
                }
                // The bean is read before removeItem, so the service receives the entry being
                // removed rather than its successor.
                removed = owner.getAdapter().getBean(title);
                ListHeaderHost.clearPending(owner);
                NotificationServiceClient.getInstance().dropNotification(removed, owner.packageName);
                owner.getAdapter().removeItem(title);
            }
            // Reached only after every position was handled with removeValue true; a null array
            // goes to the check below.
            StatusBarManager.getInstance().getConfig();
            return;
        }
        if (lI1l1lIlIl.IlI1lIllIl(5969)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onPositionChanged(int current) throws CertPathValidatorException, CertificateParsingException {
        if (l1II111l1I.lIIllII1l1(732654577L)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
        super.onPositionChanged(current);
        // Runs after the superclass handler and passes the new position on to the host's offset.
        ListHeaderHost.updateOffset(owner, current);
    }
}
