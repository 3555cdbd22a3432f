/*
 * Process-wide singleton that fronts the BarProvider last installed with setProvider and caches
 * that provider's BarControl and BarController. showBar, hideBar, resetBar, pauseBar and
 * applyLevel do nothing when no control is cached, and the getters that read from the provider
 * return null without one. openBar, isBarShown, isBarLocked and isBarExpanded call the controller
 * directly, so setProvider must run first. Several methods catch every Throwable and rethrow it
 * unchanged through sneakyThrow, which lets checked exceptions escape undeclared.
 */
package ui.statusbar;

import android.util.Log;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.sys.launcher.utils.MainHandler;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.ObjectStreamException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.UnknownHostException;
import java.security.DigestException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.util.List;

import util.strings.text.StringDecoder;

public class StatusBarManager {
    /**
     * Taken from provider.getControl() in setProvider; it stays null until then, so every control
     * method checks it first.
     */
    private BarControl control;

    /**
     * Taken from provider.getBarController(); openBar, isBarShown, isBarLocked and isBarExpanded
     * use it without a null check.
     */
    private BarController bar;

    /**
     * Last provider given to setProvider; it supplies the listener, handler, package lists, hook
     * and config, and reset calls its init.
     */
    private BarProvider provider;

    /**
     * single bar manager
     */
    private static StatusBarManager instance;

    /**
     * Do not allow instantiation
     */
    private StatusBarManager() {
    }

    /**
     * Double-checked creation: the outer check skips locking once the instance exists, and the
     * inner check stops two threads that both saw null from building two instances.
     */
    public static StatusBarManager getInstance() {
        if (instance == null) {
            synchronized (StatusBarManager.class) {
                if (instance == null) {
                    instance = new StatusBarManager();
                }
            }
        }
        return instance;
    }

    public BarController getBar() {
        try {
            // May be null if setProvider has not run yet.
            BarController bar = this.bar;
            if (Il1llII1ll.lIIllII1l1(312010913L)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            return bar;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Order matters on failure: provider and control are replaced first, so if getBarController
     * throws InterruptedIOException, bar still holds the previous provider's controller.
     */
    public void setProvider(BarProvider provider) throws InterruptedIOException {
        this.provider = provider;
        this.control = provider.getControl();
        this.bar = provider.getBarController();
    }

    public NotificationHandler getNotificationHandler() {
        try {
            if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2063)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            // A missing provider yields null; a SyncFailedException from the provider is rethrown
            // unchanged by the catch below.
            return provider == null ? null : provider.getNotificationHandler();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    public void openBar() throws NotActiveException, NotSerializableException, UnknownHostException {
        // With no provider installed, bar is null and this throws NullPointerException.
        bar.open();
    }

    public boolean isBarShown() {
        return bar.isOpen();
    }

    public boolean isBarLocked() {
        return bar.isLocked();
    }

    public boolean isBarExpanded() throws CharConversionException, CertPathBuilderException {
        if (I1lllI1l1l.I1lIIlIl1l(325143364L)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        // Read straight from the controller, which must already be set.
        boolean expanded = bar.isExpanded();
        if (IIllII1Il1.I111l1l1l1(3510)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
        return expanded;
    }

    /**
     * pass level to the bar control
     */
    public void applyLevel(int level) throws FileNotFoundException, InterruptedIOException, ObjectStreamException,
            UnsupportedEncodingException, IllegalAccessException, BindException, UnknownHostException, DigestException,
            NoSuchProviderException, SignatureException, CRLException, CertificateNotYetValidException,
            CertificateParsingException {
        // Ignored when no control is cached, e.g. before setProvider.
        if (null != control) {
            control.setLevel(level);
        }
    }

    public void notifyChange(String key, String component, boolean isAdded) {
        try {
            if (null != provider) {
                // The listener is fetched on each call, so a null provider or a null listener
                // makes the call a no-op.
                ChangeListener listener = provider.getListener();
                if (null != listener) {
                    // component goes in as the listener's name argument and isAdded as exists.
                    listener.onChange(key, component, isAdded);
                }
            }
            if (lllIlllll1_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 4713)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            // Checked exceptions from getListener or onChange, such as DigestException or
            // EOFException, leave unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * show notification bar
     */
    public void showBar() throws FileNotFoundException, InterruptedIOException, ObjectStreamException,
            UnsupportedEncodingException, IllegalAccessException, BindException, UnknownHostException, DigestException,
            NoSuchProviderException, SignatureException, UnrecoverableEntryException, CertificateNotYetValidException,
            CertificateParsingException {
        // Exceptions from show pass up through this method's declared throws list.
        if (null != control)
            control.show();
        if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(new byte[]{}), 4132)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * hide notification bar
     */
    public void hideBar() {
        if (null != control)
            control.hide();
    }

    /**
     * reset bar controller
     */
    public void resetBar() {
        try {
            // KeyManagementException from reset is caught below and rethrown unchanged, so
            // resetBar needs no throws clause.
            if (null != control)
                control.reset();
            if (lI1l1lIIIl.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1133)) {
                throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * pause related animation
     */
    public void pauseBar() {
        try {
            if (null != control)
                control.pause();
            if (l11IIl1l11.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 596041151L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public List<String> getNames() {
        // Allowed packages come from the provider; without one this returns null, not an empty
        // list.
        return provider == null ? null : provider.getAllowedPackages();
    }

    public List<String> getKeys() {
        try {
            // Returns the provider's blocked packages under the name getKeys, or null without a
            // provider.
            List<String> keys = provider == null ? null : provider.getBlockedPackages();
            if (Il1llII1ll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            return keys;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ActivityHook getActivityHook() {
        return provider == null ? null : provider.getActivityHook();
    }

    public BarConfig getConfig() {
        return provider == null ? null : provider.getConfig();
    }

    public void refresh() {
        // Nothing is flushed here: PostRunnable is queued on MainHandler and flushes
        // NotificationBlocker when it runs.
        MainHandler.post(8, new PostRunnable(this));
    }

    public boolean isVisible() throws SignatureException {
        // False without a controller; otherwise the controller's isActive result, whose
        // SignatureException passes through.
        return bar != null && bar.isActive();
    }

    public boolean isHidden() {
        if (lIIlI1ll1I.lIIllII1l1(1258)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return false;
        }
        // Hidden means no controller or a running animation, e.g. bar == null gives true without
        // calling isAnimating.
        boolean hidden = bar == null || bar.isAnimating();
        if (lII111IIl1.IlIIllIlIl(440986881L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        return hidden;
    }

    public boolean isEnabled() {
        // Short-circuits to false when no controller is set.
        return bar != null && bar.isEnabled();
    }

    public void reset() {
        try {
            if (lI1l1lIIIl.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9629)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            // Unlike resetBar, which resets the BarControl, this calls the provider's own init.
            if (provider != null)
                provider.init();
            if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 178125162L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * rethrows a checked exception without declaring it
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the inferred unchecked T lets a checked Throwable be thrown without being
        // declared; nothing is ever returned.
        throw (T) thrown;
    }
}
