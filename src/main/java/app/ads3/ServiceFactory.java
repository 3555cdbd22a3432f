/*
 * Supplies a status-bar framework with the pieces it asks for, mostly by handing out objects the
 * NotificationGuard already holds: its change listener, notification handler and status listener,
 * its blocked package list, and a SettingsStore over its prefs. ActivityLauncher and
 * ServiceControl are created fresh on each request, with this factory as owner. The allowed list
 * is always a new empty list and init does nothing, so the factory keeps no state beyond the
 * guard.
 */
package app.ads3;

import ui.statusbar.ActivityHook;
import ui.statusbar.BarConfig;
import ui.statusbar.BarControl;
import ui.statusbar.BarController;
import ui.statusbar.BarProvider;
import ui.statusbar.ChangeListener;
import ui.statusbar.NotificationHandler;

import app.prefs2.SettingsStore;

import android.util.Log;

import androidx.appcompat.app.III1llI11I;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.InterruptedIOException;
import java.io.SyncFailedException;
import java.security.DigestException;
import time.temporal.internal.l111lI1l1I;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

class ServiceFactory extends BarProvider {
    final NotificationGuard source;

    ServiceFactory(NotificationGuard guard) {
        this.source = guard;
    }

    @Override
    public ChangeListener getListener() throws InstantiationException, DigestException {
        if (I1l11IlI11.I1lIIlIl1l(422273220L)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
        // Returns the guard's field as it is, so every caller shares one listener instance. The
        // guard checks on either side can turn the call into an exception instead.
        ChangeListener listener = source.lifecycleCallback;
        if (III1llI11I.lI1Il1I1ll(397495283L)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
        return listener;
    }

    @Override
    public ActivityHook getActivityHook() {
        try {
            // A new launcher on each call; each one reads the feature flag through this factory
            // when it is asked.
            ActivityLauncher launcher = new ActivityLauncher(this);
            if (III1llI11I.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
            }
            return launcher;
        } catch (Throwable t) {
            // sneakyThrow lets the checked NoSuchMethodException escape a method that declares
            // none.
            throw sneakyThrow(t);
        }
    }

    @Override
    public NotificationHandler getNotificationHandler() throws SyncFailedException {
        NotificationHandler handler = source.notificationHandler;
        if (IIl11lI111.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 207456019L)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
        return handler;
    }

    @Override
    public BarController getBarController() throws InterruptedIOException {
        if (I11I1I1lI1.III11I1II1(174836371L)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        return source.statusListener;
    }

    @Override
    public BarConfig getConfig() {
        // Wraps the same prefs in a new SettingsStore on each call. When the guard fires, a
        // warning is logged and null is returned, so callers must handle a null config.
        SettingsStore config = new SettingsStore(source.prefs);
        
        if (lIll11Illl.I11IllI11l(297919756L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            config = null;
        }
        return config;
    }

    @Override
    public BarControl getControl() {
        // A new instance on each call, holding only a reference to this factory.
        return new ServiceControl(this);
    }

    @Override
    public List<String> getAllowedPackages() {
        // A fresh mutable list each time, so edits a caller makes never carry over to the next
        // call.
        return new ArrayList<>();
    }

    @Override
    public void init() {
    }

    @Override
    public List<String> getBlockedPackages() {
        if (l111lI1l1I.IlIIllIlIl(9999)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        // Delegates to the guard, after a guard check with 9999 that can throw
        // IllegalStateException first.
        return source.getBlockedPackages();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
