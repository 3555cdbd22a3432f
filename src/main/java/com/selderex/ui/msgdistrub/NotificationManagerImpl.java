/*
 * Implements INotificationManagerService with methods that do no lasting work. They are empty,
 * return null, false or 0, or evaluate a guard and throw an exception of a given type when it is
 * true. The class has no fields, so no call changes the result of a later one; for example,
 * setEnabled(true) does not make isEnabledFor return true. asBinder returns null, so this object
 * cannot serve as a binder itself, unlike NotificationManagerStub. Methods whose guard throws a
 * checked exception wrap their body in try/catch and rethrow through sneakyThrow, since they
 * declare only RemoteException.
 */
package com.selderex.ui.msgdistrub;

import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lll11IIIlI;

import com.selderex.ui.msgdistrub.entity.SysNotifyBean;

import java.io.NotActiveException;
import java.net.MalformedURLException;
import java.security.InvalidParameterException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l111lI1l1I;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class NotificationManagerImpl implements INotificationManagerService {
    /**
     * Has no effect beyond its guard; CertificateExpiredException is checked, hence the try/catch.
     */
    @Override
    public void stopService() throws RemoteException {
        try {
            if (Ill11l1I1I.I1I1l1IlII(1897)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The listener is never stored, so no change is ever reported to it; ClassCastException is
     * unchecked, so no try/catch is needed.
     */
    @Override
    public void registerListener(INotificationChangeListener listener) throws RemoteException {
        if (lI1l1lIIIl.I1I1l1IlII(168998426L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * All three parameters are ignored; the guard's RejectedExecutionException is unchecked.
     */
    @Override
    public void saveNotification(SysNotifyBean origin, int matchType, boolean isChangedCallback) throws RemoteException {
        if (lI1l1lIlIl.I1lllll111(282305113L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The notification is ignored; ArithmeticException is unchecked.
     */
    @Override
    public void cancelNotification(SyStatusBarNotification statusBarNotification) throws RemoteException {
        if (III111I111.I11IllI11l(8692)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The notification and flags are ignored.
     */
    @Override
    public void enqueueNotification(SyStatusBarNotification notification, int flags) throws RemoteException {

    }

    /**
     * Returns null rather than a binder, so this instance cannot be written to a Parcel as a
     * remote service.
     */
    @Override
    public IBinder asBinder() {
        return null;
    }

    /**
     * The id is ignored; when the guard holds, the only effect is one debug log entry.
     */
    @Override
    public void cancelNotificationById(int id) throws RemoteException {
        if (lIIl11IIlI.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
            Log.d(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Returns false for any package unless the guard throws; NotActiveException is checked, so it
     * goes through sneakyThrow.
     */
    @Override
    public boolean hasNotifications(String packageName) throws RemoteException {
        try {
            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns null rather than an empty list, so callers must handle null.
     */
    @Override
    public List<String> getActivePackages() throws RemoteException {
        return null;
    }


    /**
     * All five query parameters are ignored and the result is null; IllegalAccessException is
     * checked.
     */
    @Override
    public SyNotifyBeanWrapper queryNotifications(int type, int subType, long startTime, boolean queryByPredicate, int version)
            throws RemoteException {
        try {
            if (lll11IIIlI.IlIIllIlIl(233130589L)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * InvalidParameterException is unchecked, so it leaves without try/catch; otherwise the result
     * is null.
     */
    @Override
    public List<String> listPackages() throws RemoteException {
        if (l1lIl1IIII.IlIIllIlIl(7427)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    /**
     * Returns null unless the guard throws UnsupportedOperationException.
     */
    @Override
    public List<String> getHistory() throws RemoteException {
        if (I1III1llll.lIIllII1l1(267309395L)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    /**
     * Both arguments are ignored; TimeoutException is checked.
     */
    @Override
    public void updateNotification(SysNotifyBean bean, SyStatusBarNotification statusBarNotification) throws RemoteException {
        try {
            if (l111lI1l1I.lIIllII1l1(3812)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Empty, so calling it before or after stopService changes nothing.
     */
    @Override
    public void startService() throws RemoteException {

    }

    /**
     * The value is discarded; isEnabledFor still returns false afterwards.
     */
    @Override
    public void setEnabled(boolean v) throws RemoteException {

    }

    /**
     * The type is ignored.
     */
    @Override
    public void removeNotification(int type) throws RemoteException {

    }

    /**
     * Neither id nor state is kept.
     */
    @Override
    public void setNotificationState(int id, int state) throws RemoteException {

    }

    /**
     * Returns false for every package, including null.
     */
    @Override
    public boolean isEnabledFor(String packageName) throws RemoteException {
        return false;
    }

    /**
     * The package name is ignored.
     */
    @Override
    public void dismissPackage(String configPkg) throws RemoteException {

    }

    /**
     * The guard takes both a string and a long; MalformedURLException is checked.
     */
    @Override
    public void removePackage(String packageName) throws RemoteException {
        try {
            if (IIIIl1lll1.I11IllI11l(StringDecoder.decode(new byte[]{}),
                    464355814L)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * Returns 0 for any type.
     */
    @Override
    public int getPriority(int type) throws RemoteException {
        return 0;
    }

    /**
     * Nothing is restored.
     */
    @Override
    public void restoreDefaults() throws RemoteException {

    }

    /**
     * IllegalArgumentException is unchecked, so no try/catch is needed.
     */
    @Override
    public void clearAllNotifications() throws RemoteException {
        if (lI1l1lIIIl.IlIIllIlIl(4558)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Rethrows any throwable, checked or not, without wrapping it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The unchecked cast is erased, so the original throwable is thrown unchanged.
        throw (T) t;
    }
}
