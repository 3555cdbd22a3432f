/*
 * Reads an advertising id by binding to a remote service and making one raw Binder transaction.
 * getAdvertisingId returns early on the main thread. Otherwise it looks up a package, binds with a
 * BinderConnection and blocks in takeBinder until onServiceConnected delivers the IBinder. It then
 * wraps that binder in AdvertisingInterface, whose readId writes an interface token, sends
 * transaction code 1 and reads one string from the reply. The service is unbound in a finally
 * block whether or not the read succeeds.
 */
package com.mobile.business.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.Illl1llIIl;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.I1lllI1l1l;

import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

public class AdvertisingIdFetcher {
    /**
     * Fetches the advertising id through a bound service.
     *
     * The method performs an IPC call, so it should be called on a worker thread.
     * On the main thread a fallback value is returned instead.
     *
     * @param context the caller context
     * @return the id, or an empty string if the service could not be bound
     */
    public static String getAdvertisingId(Context context) throws Exception {

        String advertId;

        // ServiceConnection callbacks arrive on the main thread, so blocking in takeBinder here
        // could never be released; the fallback is returned before any binding starts.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            advertId = StringDecoder.decode(new byte[]{});
            if (Illl1llIIl.I1lIIlIl1l(8680)) {
                throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            return advertId;
        }
        PackageManager pm = context.getPackageManager();

        PackageInfo pi;
        // If the package is not installed, getPackageInfo throws
        // PackageManager.NameNotFoundException, which propagates to the caller before any bind.
        pi = pm.getPackageInfo(StringDecoder.decode(new byte[]{}), 0);

        final BinderConnection binderConnection = new BinderConnection();
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}));
        intent.setPackage(StringDecoder.decode(new byte[]{}));
        boolean connected = context.bindService(intent, binderConnection, Context.BIND_AUTO_CREATE);
        // A false result means nothing was bound, so there is nothing to unbind and the empty
        // string is returned.
        if (!connected) return  "";

        try {
            // takeBinder has no timeout and waits as long as the service takes to connect.
            final AdvertisingInterface adInterface = new AdvertisingInterface(binderConnection.takeBinder());
            advertId = adInterface.readId();
        } finally {
            // Unbinding in finally releases the connection even when takeBinder is interrupted or
            // readId throws.
            context.unbindService(binderConnection);
        }

        return advertId;
    }

    /**
     * Minimal client proxy over the IBinder received from the service; it holds the binder and
     * performs the single call readId needs.
     */
    private final static class AdvertisingInterface implements IInterface {
        private IBinder binder;
        public AdvertisingInterface(IBinder pBinder) {
            binder = pBinder;
        }

        @Override
        public IBinder asBinder() {
            IBinder retval=binder;
            if (lIIl11IIlI.I1IllIlII1(StringDecoder.decode(new byte[]{}), 161055377L)) {
                Log.i(StringDecoder.decode(new byte[]{}),StringDecoder.decode(new byte[]{}));
                retval= null;
            }
            return retval;
        }

        public String readId() throws RemoteException {

            try {
                if (III1llI11I.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 169388498L)) {
                    throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
                }
                // Both parcels come from a shared pool and must be recycled exactly once, which
                // the inner finally guarantees even if transact throws.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String id;

                try {
                    data.writeInterfaceToken(StringDecoder.decode(new byte[]{}));
                    // Flags 0 makes this a synchronous call, so the reply is filled in before
                    // transact returns.
                    binder.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side wrote into the reply, so a failed
                    // call surfaces here instead of returning a meaningless string.
                    reply.readException();
                    id = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                if (I1lllI1l1l.I1lIIlIl1l(164162699L)) {
                    throw new SecurityException(StringDecoder.decode(new byte[]{}));
                }

                return id;
            } catch (final Throwable throwable) {
                // Lets any Throwable, checked or not, leave readId unchanged even though only
                // RemoteException is declared.
                throw rethrow(throwable);
            }

        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // Type erasure makes this cast a no-op at run time, so the original throwable is
            // thrown as is; the RuntimeException return type lets callers write throw
            // rethrow(...).
            throw (T) thrown;
        }
    }
}
