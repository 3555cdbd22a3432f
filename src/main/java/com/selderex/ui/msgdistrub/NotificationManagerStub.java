/*
 * Binder stub for INotificationManagerService. A subclass supplies the service methods, and the
 * constructor registers the object under a descriptor string. asInterface returns that same object
 * when the binder is local and wraps a remote binder in NotificationManagerProxy otherwise.
 * onTransact decodes each incoming call by code, reads the arguments in the order the caller wrote
 * them, calls the matching method, writes a no-exception header and then any result. The
 * descriptor used in attachInterface, queryLocalInterface and enforceInterface must be the same
 * string on both sides, or lookups and interface checks fail.
 */
package com.selderex.ui.msgdistrub;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import androidx.appcompat.app.Illl1llIIl;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lll11IIIlI;

import com.selderex.ui.msgdistrub.entity.SysNotifyBean;

import java.security.AccessControlException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.List;

import util.strings.text.StringDecoder;

/**
 * Binder stub that dispatches incoming transactions to {@link INotificationManagerService}.
 */
public abstract class NotificationManagerStub extends Binder implements
        INotificationManagerService {

    /**
     * Constructs the stub and attaches it to the interface.
     */
    public NotificationManagerStub() {
        // Registers this object under the descriptor, so queryLocalInterface in the same process
        // returns it instead of leading to a proxy.
        this.attachInterface(this, StringDecoder.decode(new byte[]{}));
    }


    /**
     * Casts an IBinder object into an INotificationManagerService
     * interface, generating a proxy if needed.
     */
    public static INotificationManagerService asInterface(IBinder obj) {
        try {
            // A null binder gives a null service rather than a proxy.
            if ((obj == null)) {
                return null;
            }
            // The local lookup succeeds only in the process that holds the stub object.
            IInterface iin = obj.queryLocalInterface(StringDecoder.decode(new byte[]{}));
            // The instanceof test alone already rules out null.
            if (((iin != null) && (iin instanceof INotificationManagerService))) {
                INotificationManagerService service = (INotificationManagerService) iin;
                // The guard runs only on the local path, just before the local service is
                // returned.
                if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 4396)) {
                    throw new CertificateException(StringDecoder.decode(new byte[]{}));
                }
                return service;
            }
            // For a remote binder, the proxy sends transactions that onTransact on the other side
            // decodes.
            return new NotificationManagerProxy(obj);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public IBinder asBinder() {
        // The stub is itself the Binder, so it returns itself.
        return this;
    }

    /**
     * Returns true for each handled code; argument order per code must match what the proxy
     * writes, or values land in the wrong parameters.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        try {
            // The descriptor is decoded again on each transaction.
            String descriptor = StringDecoder.decode(new byte[]{});
            // Only user call codes have their interface token checked; INTERFACE_TRANSACTION and
            // other system codes skip it.
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(descriptor);
            }
            switch (code) {
                // Lets a caller ask which interface this binder implements; no method is called.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }

                // Codes are not handled in numeric order; for example, 1 maps to listPackages, 8
                // to stopService and 16 to queryNotifications.
                case 1: {
                    List<String> _result = this.listPackages();
                    reply.writeNoException();
                    reply.writeStringList(_result);
                    break;
                }
                case 8: {
                    this.stopService();
                    reply.writeNoException();
                    break;
                }
                case 16: {
                    int type = data.readInt();
                    int subType = data.readInt();
                    long startTime = data.readLong();
                    // Booleans travel as ints, where any nonzero value, such as 1 or 2, means
                    // true.
                    boolean queryByPredicate = data.readInt() != 0;
                    int version = data.readInt();
                    SyNotifyBeanWrapper result = this.queryNotifications(type, subType, startTime, queryByPredicate, version);
                    reply.writeNoException();
                    // The return-value flag is passed because the result is a reply value.
                    ParcelUtils.writeParcelable(reply, result, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    break;
                }
                // The int is read as an id but is passed as removeNotification's type argument.
                case 13: {
                    int id = data.readInt();
                    this.removeNotification(id);
                    reply.writeNoException();
                    break;
                }
                case 2: {
                    String packageName = data.readString();
                    boolean _result = this.isEnabledFor(packageName);
                    reply.writeNoException();
                    // Boolean results are written as 1 for true and 0 for false.
                    reply.writeInt((((_result) ? (1) : (0))));
                    break;
                }
                case 10: {
                    String packageName = data.readString();
                    this.removePackage(packageName);
                    reply.writeNoException();
                    break;
                }
                case 14: {
                    // Order is bean, then int type, then flag; the flag goes to the
                    // isChangedCallback parameter.
                    SysNotifyBean notify = ParcelUtils.readParcelable(data, SysNotifyBean.CREATOR);
                    int type = data.readInt();
                    boolean notifySelfChange = data.readInt() != 0;
                    saveNotification(notify, type, notifySelfChange);
                    reply.writeNoException();
                    break;
                }
                case 18: {
                    // The original bean is read before the status bar notification.
                    SysNotifyBean origin = ParcelUtils.readParcelable(data, SysNotifyBean.CREATOR);
                    SyStatusBarNotification notification = ParcelUtils.readParcelable(data, SyStatusBarNotification.CREATOR);
                    updateNotification(origin, notification);
                    reply.writeNoException();
                    break;
                }
                case 7: {
                    // Same int-to-boolean rule as for the query flag: nonzero enables.
                    boolean enable = data.readInt() != 0;
                    setEnabled(enable);
                    reply.writeNoException();
                    break;
                }
                case 4: {
                    startService();
                    reply.writeNoException();
                    break;
                }
                case 22: {
                    // The id is read before the state.
                    int id = data.readInt();
                    int state = data.readInt();
                    setNotificationState(id, state);
                    reply.writeNoException();
                    break;
                }
                case 17: {
                    // The listener arrives as a strong binder and is converted before
                    // registration.
                    INotificationChangeListener listener = DisturbCallbackStub.asInterface(data.readStrongBinder());
                    registerListener(listener);
                    reply.writeNoException();
                    break;
                }

                case 12: {
                    // Despite its name, this value is the input notification to cancel.
                    SyStatusBarNotification result = ParcelUtils.readParcelable(data, SyStatusBarNotification.CREATOR);
                    cancelNotification(result);
                    reply.writeNoException();
                    break;
                }
                case 15: {
                    SyStatusBarNotification result = ParcelUtils.readParcelable(data, SyStatusBarNotification.CREATOR);
                    // The int read after the notification is passed as enqueueNotification's
                    // flags.
                    int id = data.readInt();
                    enqueueNotification(result, id);
                    reply.writeNoException();
                    break;
                }

                case 9: {
                    clearAllNotifications();
                    reply.writeNoException();
                    break;
                }
                case 19: {
                    restoreDefaults();
                    reply.writeNoException();
                    break;
                }
                case 21: {
                    // Only an id is read; no reply value is written.
                    int id = data.readInt();
                    cancelNotificationById(id);
                    reply.writeNoException();
                    break;
                }

                case 3: {
                    String packageName = data.readString();
                    // The package name is read and the result is written as an int.
                    boolean _result = this.hasNotifications(packageName);
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    break;
                }
                case 5: {
                    List<String> _result = this.getActivePackages();
                    reply.writeNoException();
                    reply.writeStringList(_result);
                    break;
                }
                case 20: {
                    int type = data.readInt();
                    // The priority is written as a plain int.
                    int _result = this.getPriority(type);
                    reply.writeNoException();
                    reply.writeInt(_result);
                    break;
                }
                case 6: {
                    List<String> _result = this.getHistory();
                    reply.writeNoException();
                    reply.writeStringList(_result);
                    break;
                }

                case 11: {
                    // A single string argument, passed as the configuration package.
                    String configPkg = data.readString();
                    dismissPackage(configPkg);
                    reply.writeNoException();
                    break;
                }
                default: {
                    // Binder's default handling covers system codes and returns false for codes it
                    // does not know.
                    boolean handled = super.onTransact(code, data, reply, flags);
                    if (lll11IIIlI.I1lIIlIl1l(1338)) {
                        throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
                    }
                    return handled;
                }
            }
            // This guard runs after every handled case except INTERFACE_TRANSACTION, which returns
            // earlier.
            if (Illl1llIIl.I1lIIlIl1l(3075)) {
                throw new AccessControlException(StringDecoder.decode(new byte[]{}));
            }
            // Tells the binder framework that the code was handled and the reply is filled.
            return true;
        } catch (Throwable t) {
            // onTransact declares only RemoteException, so checked exceptions from the guards are
            // rethrown through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * Rethrows any throwable, checked or not, without wrapping it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The erased cast throws the original object unchanged.
        throw (T) t;
    }

}
