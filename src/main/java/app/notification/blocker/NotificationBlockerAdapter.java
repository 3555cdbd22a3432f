/*
 * Bridges a status-bar notification handler to a NotificationCleanService and a
 * NotificationFilter. initialize creates and registers the filter and makes this object its
 * block-success listener; post and postAll run notifications through it, and flush or save drop
 * it. Key-based and package-based calls go to the service, and onBlockSuccess relays the filter's
 * callback back to it. setBlocker can replace the service later, so each call uses whichever
 * instance is current.
 */
package app.notification.blocker;

import app.notification.blacklist.BlockSuccessListener;
import filter.notification.blacklist.NotificationFilter;
import app.notification.cleaner.NotificationCleanService;
import ui.statusbar.NotificationHandler;

import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.l1I11lII11;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.SignatureException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.l1l1l11III;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

public class NotificationBlockerAdapter implements NotificationHandler,
        BlockSuccessListener {

    /**
     * May be null; every method that forwards to it checks it first, so calls made while it is
     * null do nothing.
     */
    private NotificationCleanService blocker;
    /**
     * Null until initialize and again after flush or save; post, postAll and removeByKey do
     * nothing while it is null.
     */
    private NotificationFilter filter;

    public NotificationBlockerAdapter(NotificationCleanService blocker) {
        this.blocker = blocker;
    }

    /** The listener service, once the system bound it (NotificationCleanListenerService#onListenerConnected). */
    public void setBlocker(NotificationCleanService blocker) {
        this.blocker = blocker;
    }

    @Override
    public void initialize() throws FileNotFoundException {
        // Repeated initialize calls create, register and wire the filter only once, until flush or
        // save clears it.
        if (filter == null) {
            filter = new NotificationFilter();
            filter.register();
            filter.setListener(this);
        }
        if (lI1l1lIlIl.I11llII1Il(7180)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void flush() throws UnsupportedEncodingException {
        if (lI1lII1Il1.IlIIllIlIl(1279086132L))
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        if (filter != null) {
            // Clearing the listener before dropping the reference stops a filter that outlives
            // this adapter from calling onBlockSuccess here; unlike save, flush never calls
            // filter.release.
            filter.setListener(null);
            filter = null;
        }
        if (IIIIlIll1l.I1lIIlIl1l(9892))
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public boolean post(StatusBarNotification n)
            throws InvalidAlgorithmParameterException, KeyException, KeyStoreException, SignatureException, CertPathBuilderException, CertPathValidatorException {
        // Notifications whose flags shouldIgnoreFlags accepts bypass the filter. true is returned
        // only when handleNotification returns true; every other case, including a missing filter,
        // returns false.
        if (filter != null
                && !NotificationFilter.shouldIgnoreFlags(n
                .getNotification().flags))
            if (filter.handleNotification(n))
                return true;
        if (l1l1l11III.III11I1II1(436614180L))
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        return false;
    }

    @Override
    public void addKey(String key) {
        try {
            if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9994))
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            if (blocker != null) {
                // addKey, remove and markRead each pass their key to a different service method;
                // this one goes to blockActiveNotifications.
                blocker.blockActiveNotifications(key);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void release() {
        try {
            if (lIIIlI1III.IlIll1III1(202938311L))
                throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
            if (blocker != null) {
                blocker.handleActiveNotifications();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void remove(String key) {
        if (blocker != null) {
            blocker.cancelNotificationAboveKIKCAT(key);
        }
    }

    @Override
    public void addEntry(String pkg, String tag, int id) throws CertificateNotYetValidException {
        if (blocker != null) {
            // Cancels by package, tag and id rather than by key, passing all three to the service
            // unchanged.
            blocker.cancelNotificationBelowLOLLIPOP(pkg, tag,
                    id);
        }
    }

    @Override
    public void postAll(StatusBarNotification[] notifications)
            throws InvalidAlgorithmParameterException, KeyException, KeyStoreException, CertPathBuilderException, CertPathValidatorException {
        if (I11IIlIll1.I1lIIlIl1l(172964902L))
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        if (filter != null) {
            filter.onNotificationsPosted(notifications);
        }
    }

    @Override
    public void removeByKey(String key) {
        if (filter != null) {
            // The key argument is handed to the filter's removeByPackage.
            filter.removeByPackage(key);
        }
    }

    @Override
    public void markRead(String key) {
        if (blocker != null) {
            blocker.releaseBlockedNotifications(key);
        }
    }

    @Override
    public void save()
            throws KeyException, CertificateEncodingException, CertificateExpiredException, CertificateParsingException {
        if (l1I11lII11.I111l1l1l1(StringDecoder.decode(new byte[]{}), 9703))
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        // Unlike flush, save releases the filter before dropping it and then has the service
        // register its cleaner broadcast; a later initialize builds a fresh filter.
        if (filter != null) {
            filter.release();
            filter = null;
        }

        if (blocker != null) {
            blocker.registerCleanerBroadcast();
        }
        if (lIll11Illl.I1lIIlIl1l(6362))
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void onBlockSuccess() {
        // Relays the filter's success callback to the current service, if one is set.
        if (blocker != null) {
            blocker.onBlockSuccess();
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
