package com.selderex.ui.msgdistrub;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.selderex.ui.msgdistrub.entity.SysNotifyBean;

import java.util.List;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

/** Client side of {@link NotificationManagerStub}: each call is the transaction of the stub's code. */
class NotificationManagerProxy implements INotificationManagerService {
    private final IBinder remote;

    NotificationManagerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public List<String> listPackages() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[0]));
            remote.transact(1, data, reply, 0);
            reply.readException();
            return reply.createStringArrayList();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean isEnabledFor(String packageName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[0]));
            data.writeString(packageName);
            remote.transact(2, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public boolean hasNotifications(String packageName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[0]));
            data.writeString(packageName);
            remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void startService() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[0]));
            remote.transact(4, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public List<String> getActivePackages() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[0]));
            remote.transact(5, data, reply, 0);
            reply.readException();
            return reply.createStringArrayList();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public List<String> getHistory() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[0]));
            remote.transact(6, data, reply, 0);
            reply.readException();
            return reply.createStringArrayList();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setEnabled(boolean enabled) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[0]));
            data.writeInt(enabled ? 1 : 0);
            remote.transact(7, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void stopService() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[0]));
            remote.transact(8, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void clearAllNotifications() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[0]));
            remote.transact(9, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void removePackage(String packageName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[0]));
            data.writeString(packageName);
            remote.transact(10, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void dismissPackage(String packageName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[0]));
            data.writeString(packageName);
            remote.transact(11, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    @SneakyThrows
    public void cancelNotification(SyStatusBarNotification notification) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[0]));
            ParcelUtils.writeParcelable(data, notification, 0);
            remote.transact(12, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void removeNotification(int id) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[0]));
            data.writeInt(id);
            remote.transact(13, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    @SneakyThrows
    public void saveNotification(SysNotifyBean bean, int type, boolean notifySelfChange) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[0]));
            ParcelUtils.writeParcelable(data, bean, 0);
            data.writeInt(type);
            data.writeInt(notifySelfChange ? 1 : 0);
            remote.transact(14, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    @SneakyThrows
    public void enqueueNotification(SyStatusBarNotification notification, int id) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[0]));
            ParcelUtils.writeParcelable(data, notification, 0);
            data.writeInt(id);
            remote.transact(15, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public SyNotifyBeanWrapper queryNotifications(int type, int subType, long startTime, boolean queryByPredicate, int version) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[0]));
            data.writeInt(type);
            data.writeInt(subType);
            data.writeLong(startTime);
            data.writeInt(queryByPredicate ? 1 : 0);
            data.writeInt(version);
            remote.transact(16, data, reply, 0);
            reply.readException();
            return ParcelUtils.readParcelable(reply, SyNotifyBeanWrapper.CREATOR);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void registerListener(INotificationChangeListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[0]));
            data.writeStrongBinder(listener != null ? listener.asBinder() : null);
            remote.transact(17, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    @SneakyThrows
    public void updateNotification(SysNotifyBean bean, SyStatusBarNotification notification) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[0]));
            ParcelUtils.writeParcelable(data, bean, 0);
            ParcelUtils.writeParcelable(data, notification, 0);
            remote.transact(18, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void restoreDefaults() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[0]));
            remote.transact(19, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public int getPriority(int type) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[0]));
            data.writeInt(type);
            remote.transact(20, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void cancelNotificationById(int id) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[0]));
            data.writeInt(id);
            remote.transact(21, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setNotificationState(int id, int state) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(StringDecoder.decode(new byte[0]));
            data.writeInt(id);
            data.writeInt(state);
            remote.transact(22, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
