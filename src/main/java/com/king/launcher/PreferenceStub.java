/*
 * Serves launcher preferences through the ILauncher.Stub interface by reading and writing the
 * preference store held by the owning LauncherService. The named getters and setters use keys
 * produced by StringDecoder. The generic put, get and remove methods take the caller's key and
 * work on that same store, and the remaining queries hand off to singletons such as
 * SettingsManager, LauncherPrefs, VersionManager and LauncherManager. Many methods add a check
 * call that, when it returns true, throws, logs or forces a result, and many wrap their body in a
 * try block whose catch passes any Throwable to rethrow, so checked exceptions leave without being
 * declared.
 */
package com.king.launcher;

import app.log2.AppLog;

import app.prefs.store2.SettingsStore;

import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.lIIIlll1l1;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.RejectedExecutionException;

import app.settings.prefs.SettingsManager;

import app.badge.ModuleManager;

import app.ad.splash.VersionManager;

import util.strings.text.StringDecoder;

import app.render.scene.AppConfigStore;

import app.task.callback.TaskCallback;

import app.module.LauncherManager;
import app.module.ModuleEntry;

class PreferenceStub extends ILauncher.Stub {

    /**
     * Owning service whose prefs field is the one store the preference methods read and write; the
     * stub keeps no state of its own, so stubs built on the same service see the same values.
     */
    final LauncherService service;

    /**
     * No null check is made here; a null service only fails on the first call that reaches
     * service.prefs.
     */
    PreferenceStub(LauncherService service) {
        super();
        this.service = service;
    }

    @Override
    public void setOrientation(int value) throws RemoteException {
        // The write is handed to the editor before the check runs, so when the check throws
        // KeyException the new orientation has already been applied; the catch sends the exception
        // on unchanged through rethrow.
        try {
            service.prefs.edit()
                    .putInt(StringDecoder.decode(new byte[]{}), value).apply();
            if (androidx.constraintlayout.widget.lI1l1lIlIl.l1II1l1lll(1680631300L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void setLabelsShown(boolean value) throws RemoteException {
        // Here the check runs before the write, so a thrown UnrecoverableEntryException leaves the
        // stored flag unchanged, the reverse of the order in setOrientation.
        try {
            if (l111IlI11l.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 392446881L)) {
                throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
            }
            service.prefs.edit()
                    .putBoolean(StringDecoder.decode(new byte[]{}), value).apply();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public int getIconSize() throws RemoteException {
        // Returns 12 when nothing is stored; a stored int comes back as is, with no range check.
        return service.prefs.getInt(StringDecoder.decode(new byte[]{}), 12);
    }

    // The argument is not used; the stored value defaults to true.
    @Override
    public boolean isLabelsShown(boolean fallback) throws RemoteException {
        // Two checks surround the read: the first can throw before the store is touched, the
        // second after the value is read, discarding it.
        if (l1II1l11Il.llIlIIlIII(227118195L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        boolean shown = service.prefs.getBoolean(StringDecoder.decode(new byte[]{}), true);
        if (III111I111.I111l1l1l1(1179)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        return shown;
    }

    @Override
    public void setDockItems(String value) throws RemoteException {
        service.prefs.edit()
                .putString(StringDecoder.decode(new byte[]{}), value).apply();
    }

    @Override
    public String getDockItems() throws RemoteException {
        // The default also comes from StringDecoder, unlike getHomeItems, which falls back to a
        // literal empty string.
        return service.prefs.getString(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

    @Override
    public void setHomeItems(String value) throws RemoteException {
        // A true check throws RejectedExecutionException before the write; with no try block here,
        // the unchecked exception leaves directly.
        if (lllIlllll1_2.I111l1l1l1(4107)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        service.prefs.edit()
                .putString(StringDecoder.decode(new byte[]{}), value).apply();
    }

    @Override
    public String getHomeItems() throws RemoteException {
        return service.prefs.getString(StringDecoder.decode(new byte[]{}), "");
    }

    @Override
    public void setAutoFill(boolean value) throws RemoteException {
        // Plain write with no check; the matching getter isAutoFill reads the flag back with true
        // as its default.
        service.prefs.edit()
                .putBoolean(StringDecoder.decode(new byte[]{}), value).apply();
    }

    @Override
    public boolean isAutoFill() throws RemoteException {
        try {
            // GeneralSecurityException is checked, yet this method declares only RemoteException,
            // so it can escape only through the catch and rethrow.
            if (lIIlI1ll1I.lIIllII1l1(2821)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
            return service.prefs.getBoolean(StringDecoder.decode(new byte[]{}), true);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void setLoopScroll(boolean value) throws RemoteException {
        // The first check throws SecurityException before the write; the second can throw
        // UnsupportedClassVersionError after it, by which point the new flag is already stored.
        if (l111IlI11l.l1l11Il1I1(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        service.prefs.edit()
                .putBoolean(StringDecoder.decode(new byte[]{}), value).apply();
        if (IIIIl1lll1.lIIllII1l1(9324)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public boolean isLoopScroll() throws RemoteException {
        try {
            // Read first, then checked; a thrown DigestException drops the value that was read,
            // and the caller gets the exception instead.
            boolean loop = service.prefs.getBoolean(StringDecoder.decode(new byte[]{}), true);
            if (IlIllI1lIl.I111l1l1l1(StringDecoder.decode(new byte[]{}), 182764512L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            return loop;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void setWorkspaceShown(boolean value) throws RemoteException {
        try {
            // InterruptedIOException from the check is raised before the write and passed on
            // through rethrow, so the stored flag stays as it was.
            if (lI1l1lIIIl.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9173)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            service.prefs.edit()
                    .putBoolean(StringDecoder.decode(new byte[]{}), value).apply();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public boolean isWorkspaceShown() throws RemoteException {
        return service.prefs.getBoolean(StringDecoder.decode(new byte[]{}), true);
    }

    @Override
    public void setThemeIndex(int value) throws RemoteException {
        // Stores any int, negatives included; getThemeIndex returns it unchanged.
        service.prefs.edit()
                .putInt(StringDecoder.decode(new byte[]{}), value).apply();
    }

    @Override
    public int getThemeIndex() throws RemoteException {
        // When the check returns true, the method logs a warning and returns 0 without reading the
        // store; because 0 is also the default for an unset key, a caller cannot tell this case
        // from a missing value.
        if (lIIIlll1l1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 191383418L)) {
            Log.w(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return 0;
        }
        return service.prefs.getInt(StringDecoder.decode(new byte[]{}), 0);
    }

    @Override
    public void setSwipeUpAction(int value) throws RemoteException {
        try {
            // Same write-then-check order as setOrientation: a FileNotFoundException from the
            // check reaches the caller after the action is already stored.
            service.prefs.edit()
                    .putInt(StringDecoder.decode(new byte[]{}), value).apply();
            if (l11IIl1l11.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 291028024L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void setSwipeDownAction(int value) throws RemoteException {
        // No try block here, so an UnsatisfiedLinkError thrown after the write leaves directly,
        // with the value already applied.
        service.prefs.edit()
                .putInt(StringDecoder.decode(new byte[]{}), value).apply();
        if (androidx.core.widget.lI1l1lIlIl.lI1ll1111l(9385)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void setHomeCount(int value) throws RemoteException {
        // The count is stored as given; zero or negative values are not rejected.
        service.prefs.edit()
                .putInt(StringDecoder.decode(new byte[]{}), value).apply();
    }

    @Override
    public void setDoubleTapAction(int value) throws RemoteException {
        try {
            // ClassNotFoundException is checked and undeclared, so it reaches the caller only
            // through the catch and rethrow path.
            service.prefs.edit()
                    .putInt(StringDecoder.decode(new byte[]{}), value).apply();
            if (androidx.collection.util.core.lII11l1Il1.lIIllII1l1(8910)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void setLongPressAction(int value) throws RemoteException {
        try {
            // The check runs before the write, so a thrown SocketTimeoutException leaves the
            // long-press action unchanged.
            if (IIIIlIll1l.I1lIIlIl1l(3791)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            service.prefs.edit()
                    .putInt(StringDecoder.decode(new byte[]{}), value).apply();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void setScreenPreference(int value) throws RemoteException {
        try {
            // Write first, then check: an InvalidObjectException arrives after the preference is
            // already stored.
            service.prefs.edit()
                    .putInt(StringDecoder.decode(new byte[]{}), value).apply();
            if (androidx.core.widget.lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7417)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void setClickAction(int value) throws RemoteException {
        try {
            // The check precedes the write, so the stored click action changes only when the check
            // returns false.
            if (l1I11lII11.III11I1II1(StringDecoder.decode(new byte[]{}), 1038503303L)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            service.prefs.edit().putInt(StringDecoder.decode(new byte[]{}), value)
                    .apply();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void setDockCount(int value) throws RemoteException {
        service.prefs.edit()
                .putInt(StringDecoder.decode(new byte[]{}), value).apply();
    }

    @Override
    public void setViewMode(int value) throws RemoteException {
        // Write then check; UnsatisfiedLinkError is unchecked and there is no try block, so it
        // escapes directly.
        service.prefs.edit()
                .putInt(StringDecoder.decode(new byte[]{}), value).apply();
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.Illl1IIlll(230205411L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public int getViewMode() throws RemoteException {
        try {
            // When the check throws NotSerializableException, the store is not read; otherwise an
            // unset key yields 60.
            if (IIl11lI111.ll1lll1IIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
            return service.prefs.getInt(StringDecoder.decode(new byte[]{}), 60);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public boolean isSettingsConfigured() throws RemoteException {
        // Answers from the SettingsStore singleton rather than service.prefs.
        return SettingsStore.getInstance().isConfigured();
    }

    @Override
    public void setPackName(String value) throws RemoteException {
        // getPackName returns an empty string until this has stored a value.
        service.prefs.edit().putString(StringDecoder.decode(new byte[]{}), value)
                .apply();
    }

    @Override
    public String getPackName() throws RemoteException {
        return service.prefs.getString(StringDecoder.decode(new byte[]{}), "");
    }

    @Override
    public void remove(String key) throws RemoteException {
        // Removes the caller's key from the same store the named setters use, so passing one of
        // their keys resets that setting to its getter's default.
        service.prefs.edit().remove(key).apply();
    }

    @Override
    public void putBoolean(String key, boolean value) throws RemoteException {
        // The generic setters write the caller's key directly, bypassing the StringDecoder keys;
        // here a true check throws ArithmeticException before the write.
        if (lI1lII1Il1.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        service.prefs.edit().putBoolean(key, value).apply();
    }

    @Override
    public void putInt(String key, int value) throws RemoteException {
        // The write happens before the check, so the value stays stored even when
        // ArithmeticException is thrown.
        service.prefs.edit().putInt(key, value).apply();
        if (androidx.collection.util.core.lI1l1lIlIl.Il1l111lII(217955896L)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void putLong(String key, long value) throws RemoteException {
        try {
            // InterruptedException is checked and undeclared; rethrow passes it on without
            // wrapping, and the write below is skipped.
            if (l1IIlII11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            service.prefs.edit().putLong(key, value).apply();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void putString(String key, String value) throws RemoteException {
        try {
            if (androidx.arch.core.internal.ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}),
                    1543)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            // Reached only when the check above returned false; otherwise PortUnreachableException
            // leaves through rethrow.
            service.prefs.edit().putString(key, value).apply();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) throws RemoteException {
        // Returns defaultValue when the key is absent, with no check around the read.
        return service.prefs.getBoolean(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) throws RemoteException {
        try {
            // BrokenBarrierException is raised before the read and passed on through rethrow, so
            // no int is returned in that case.
            if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6382)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            return service.prefs.getInt(key, defaultValue);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public long getLong(String key, long defaultValue) throws RemoteException {
        try {
            // Reads before the check, so a thrown NoSuchAlgorithmException discards a value that
            // was already fetched.
            long value = service.prefs.getLong(key, defaultValue);
            if (l1lIl1IIII.III11I1II1(StringDecoder.decode(new byte[]{}), 4167)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            return value;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public String getString(String key, String defaultValue) throws RemoteException {
        if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}),
                1373870204L)) {
            // ArrayStoreException is unchecked, so no try block is needed for it to leave.
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        return service.prefs.getString(key, defaultValue);
    }

    @Override
    public String getCurrentDecor() throws RemoteException {
        // Reads the AppConfigStore singleton rather than service.prefs; the check after the read
        // can replace the result with a ClassCastException.
        String decor = AppConfigStore.getInstance().getCurrentDecor();
        if (III111I111.I111l1l1l1(9206)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        return decor;
    }

    @Override
    public long getSettingsTimestamp() throws RemoteException {
        try {
            // The timestamp comes from SettingsManager, not service.prefs; InterruptedIOException
            // from the check is passed on through rethrow.
            if (IIIIl1lll1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8613)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
            return SettingsManager.getInstance().getTimestamp();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public String getSettingsValue(String key, String defaultValue) {
        // This override declares no checked exceptions, so the exception raised after the lookup
        // is the unchecked IllegalStateException.
        String value = SettingsManager.getInstance().getValue(key, defaultValue);
        if (l1I11lII11.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 10284)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        return value;
    }

    @Override
    public boolean isUpgrading() throws RemoteException {
        if (androidx.constraintlayout.widget.lI1l1lIlIl.llIIIII1ll(2665)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        return VersionManager.getInstance().isUpgrading();
    }

    @Override
    public boolean isActivityAlive() throws RemoteException {
        try {
            // A missing activity returns false before the check runs, so UnrecoverableKeyException
            // can only be thrown when an activity exists.
            LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
            if (activity == null) {
                return false;
            }
            // Example: a destroyed activity that DesktopManager still returns gives false; a live
            // one gives true.
            boolean alive = !activity.isDestroyed();
            if (lIIl11IIlI.lllI1l1l1l(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            }
            return alive;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public boolean isGestureEnabled() throws RemoteException {
        // A true first check logs a warning and returns false without asking LauncherPrefs; the
        // second check can throw InternalError after the flag is read.
        if (androidx.appcompat.app.lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            Log.w(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return false;
        }
        boolean enabled = LauncherPrefs.getInstance().isGestureEnabled();
        if (androidx.arch.core.internal.ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 10515)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        return enabled;
    }

    @Override
    public boolean isFeedEnabled() throws RemoteException {
        return LauncherPrefs.getInstance().isFeedEnabled();
    }

    @Override
    public boolean isLockEnabled() throws RemoteException {
        try {
            if (Il1llII1ll.IlIIllIlIl(230175327L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            // Like the other boolean flags here, the lock flag defaults to true when unset.
            return service.prefs.getBoolean(StringDecoder.decode(new byte[]{}), true);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public void setLockEnabled(boolean value) throws RemoteException {
        try {
            // The check precedes the write, so CertificateExpiredException leaves the stored lock
            // flag unchanged.
            if (androidx.core.widget.lI1l1lIlIl.Il1I11IIlI(917344584L)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
            service.prefs.edit()
                    .putBoolean(StringDecoder.decode(new byte[]{}), value).apply();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public boolean canHandle(int w, int h) throws RemoteException {
        try {
            if (androidx.core.widget.I1III1llll.lIIllII1l1(169258274L)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            // Both dimensions go through to PrefsTimestamp unchanged; no range check on w or h is
            // made here.
            return PrefsTimestamp.getInstance().canHandle(w, h);
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public boolean isSearchEnabled() throws RemoteException {
        boolean enabled = LauncherPrefs.getInstance().isSearchEnabled();
        // A true check logs an error and forces false, so the result is true only when
        // LauncherPrefs reports true and the check returns false.
        if (IIl11lI111.I11IllI11l(420157825L)) {
            Log.e(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            enabled = false;
        }
        return enabled;
    }

    @Override
    public boolean isModuleActive(String pkg) throws RemoteException {
        try {
            ModuleEntry entry = LauncherManager.getInstance().findEntry(pkg);
            boolean active;
            // Active needs a non-null entry, isActive() true, and a handler that is the same
            // object as TaskCallback.MAIN by reference. Example: an unknown pkg yields a null
            // entry and false, and an active entry with another handler also gives false.
            if (entry != null && entry.isActive() && entry.getHandler() == TaskCallback.MAIN) {
                active = true;
            } else {
                active = false;
            }
            // Every call that gets this far logs pkg and the result through AppLog.error, whether
            // it is true or false.
            AppLog.error(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + pkg + StringDecoder.decode(new byte[]{}) + active);
            // The check runs after logging, so a thrown CloneNotSupportedException still leaves
            // the log entry behind.
            if (I11I1ll1l1.III11I1II1(StringDecoder.decode(new byte[]{}), 1862)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
            return active;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public boolean isModuleManagerActive() throws RemoteException {
        boolean active = ModuleManager.getInstance().isActive();
        // VerifyError is unchecked and escapes directly, discarding the ModuleManager result that
        // was already read.
        if (llIll1I1I1.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 271345186L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        return active;
    }

    @Override
    public boolean isLegacyMode() {
        // Returns the constant false and reads no state.
        return false;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler asks for no
        // declaration, and the erased cast does no runtime check, so the original Throwable is
        // thrown unchanged. The RuntimeException return type lets callers write throw
        // rethrow(error), which tells the compiler that path ends there.
        throw (T) thrown;
    }
}
