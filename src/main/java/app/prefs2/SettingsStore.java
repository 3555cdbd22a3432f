/*
 * Keeps status-bar settings by passing each read and write of the BarConfig interface to the
 * wrapped preference store, with a fixed default for every key read. Auto-hide is derived from the
 * stored mode rather than read as its own value. Calling setMode with mode 1 also sends a
 * broadcast through the launcher's application context. Several methods run a check before or
 * after their store access, throw when that check returns true, and pass anything thrown on
 * unchanged through sneakyThrow.
 */
package app.prefs2;

import ui.statusbar.BarConfig;


import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.l111IlI11l;

import com.king.launcher.LauncherApp;

import java.io.UTFDataFormatException;
import java.net.SocketTimeoutException;
import java.security.AccessControlException;
import java.security.GeneralSecurityException;
import java.security.UnrecoverableEntryException;
import time.temporal.internal.l1l1l11III;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public class SettingsStore implements BarConfig {

    ui.statusbar.SettingsStore store; // the status bar's preference store

    /**
     * The store is neither copied nor checked here, so every later call depends on the instance
     * passed in.
     */
    public SettingsStore(ui.statusbar.SettingsStore store) {
        this.store = store;
    }

    @Override
    public boolean isLocked() {
        try {
            // The default is true, so the bar reads as locked until a value has been written.
            boolean locked = this.store.getBoolean(StringDecoder.decode(new byte[]{}), true);
            if (l1Illll1ll.l11II1lI1I(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            return locked;
        } catch (Throwable thrown) {
            // Any exception caught here, checked or not, reaches the caller unchanged even though
            // isLocked declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setShowing(boolean show) {
        store.putBoolean(StringDecoder.decode(new byte[]{}), show);
    }

    public int getMode() {
        // The default is 0, so the bar is in mode 0 until setMode has stored a mode.
        return store.getInt(StringDecoder.decode(new byte[]{}), 0);
    }

    @Override
    public void setMode(int mode) {
        try {
            if (llIIl1IIII.I1I1l1IlII(6601)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            // The mode is stored before the broadcast goes out, so anything that reads the mode on
            // receipt sees the new value.
            store.putInt(StringDecoder.decode(new byte[]{}), mode);
            // Only mode 1 sends the broadcast. Writing 1 twice sends it twice, and other values
            // send nothing.
            if (1 == mode) {
                Intent intent = new Intent(StringDecoder.decode(new byte[]{}));
                LauncherApp.getContext().sendBroadcast(intent);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isAutoHide() {
        if (I1l1IIl111.III11I1II1(293257010L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        // The result is true only when the stored mode equals 1. For example, setMode(1) makes
        // this true, while the default mode of 0 gives false.
        return getMode() == 1;
    }

    @Override
    public boolean isAnimated() {
        try {
            if (lIlIllIllI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            // The default is true, so animation counts as on until setAnimated(false) is stored.
            boolean animated = this.store.getBoolean(StringDecoder.decode(new byte[]{}), true);
            if (I1111IlIlI.IlIll11lI1(226301118L)) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
            return animated;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setAutoHide(boolean hide) {
        store.putBoolean(StringDecoder.decode(new byte[]{}), hide);
    }

    @Override
    public long getStartTime() {
        try {
            // The default is -1, which lets callers tell an unset start time apart from any stored
            // value of zero or more.
            long startTime = this.store.getLong(StringDecoder.decode(new byte[]{}), -1L);
            if (l1l1l11III.IlIll11lI1(192829166L)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            return startTime;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setDuration(long duration) {
        // The write happens before the check that follows, so a value stays stored even if the
        // check then throws.
        store.putLong(StringDecoder.decode(new byte[]{}), duration);
        if (l111IlI11l.I111l1l1l1(295669230L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void setStartTime(long startTime) {
        try {
            if (IIl11lI111.lIIllII1l1(267919319L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }
            store.putLong(StringDecoder.decode(new byte[]{}), startTime);
            if (IIlII1IIll.llIlIIlIII(StringDecoder.decode(new byte[]{}), 6383)) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public long getDuration() {
        // The default is 0, the value returned when no duration has been stored.
        return store.getLong(StringDecoder.decode(new byte[]{}), 0L);
    }

    @Override
    public boolean isDismissible() {
        // The default is false, so the bar is not dismissible until true is stored.
        return store.getBoolean(StringDecoder.decode(new byte[]{}), false);
    }

    @Override
    public void setAnimated(boolean animated) {
        try {
            if (lII1I1I1ll_2.IlIIllIlIl(9227)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            store.putBoolean(StringDecoder.decode(new byte[]{}), animated);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setDismissible(boolean value) throws UnrecoverableEntryException {
        // When this check returns true, the method logs and returns without writing anything.
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8867)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return;
        }
        // The checked UnrecoverableEntryException thrown below comes after this write, so the new
        // value is already stored when it reaches the caller.
        store.putBoolean(StringDecoder.decode(new byte[]{}), value);
        if (llIll1I1I1.I1I1l1IlII(482152095L)) {
            throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public boolean isVisible() {
        // The default is false, so the bar reads as hidden until a value is stored.
        boolean visible = this.store.getBoolean(StringDecoder.decode(new byte[]{}), false);
        if (l1lIl1IIII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 10371)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        return visible;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure means this cast does nothing at run time, and the call always throws
        // instead of returning. The RuntimeException return type only lets callers write throw
        // sneakyThrow(x) so the compiler accepts it.
        throw (T) thrown;
    }
}
