/*
 * Makes cross-process calls to the advertising-id service over a raw IBinder. Each call obtains a
 * request Parcel and a reply Parcel and writes the interface token. It then transacts with a fixed
 * code, 1 for the id and 2 for the tracking flag. readException rethrows any exception the service
 * recorded in the reply. The call reads the result and recycles both parcels in a finally block.
 */
package com.selderex.gaid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.appcompat.app.Illl1llIIl;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.l1II1l11Il;
import androidx.core.widget.l11I11I11l;

import java.io.CharConversionException;
import java.security.InvalidAlgorithmParameterException;
import java.security.cert.CertPathBuilderException;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

class AdvertisingIdProxy implements AdvertisingIdInterface {

	private IBinder remote;

	AdvertisingIdProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		if (l11I11I11l.ll11Ill1Il(StringDecoder.tr(new byte[]{}), 337478751L))
			throw sneakyThrow(new InvalidAlgorithmParameterException(StringDecoder.tr(new byte[]{})));
		if (Illl1llIIl.I1lIIlIl1l(6479))
			throw sneakyThrow(new CharConversionException(StringDecoder.tr(new byte[]{})));
		return remote;
	}

	@Override
	public String getId() throws RemoteException {
		if (l1II1l11Il.I1lIIlIl1l(9421))
			throw sneakyThrow(new BrokenBarrierException(StringDecoder.tr(new byte[]{})));
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		String id;
		try {
			// The token must match the descriptor that the remote stub enforces, or the service
			// rejects the call.
			data.writeInterfaceToken(StringDecoder.tr(new byte[]{}));
			// Flag 0 makes a blocking two-way call that waits for the reply.
			remote.transact(1, data, reply, 0);
			reply.readException();
			id = reply.readString();
		} finally {
			// Recycling returns the parcels to the pool, so they must not be touched afterwards.
			reply.recycle();
			data.recycle();
		}
		return id;
	}

	@Override
	public boolean setLimitAdTracking(boolean limitAdTracking)
			throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		boolean limitAdTrackingEnabled;
		try {
			data.writeInterfaceToken(StringDecoder.tr(new byte[]{}));
			// The boolean goes over as an int, 1 for true and 0 for false; the reply is decoded
			// the same way, and any non-zero int means true.
			data.writeInt(limitAdTracking ? 1 : 0);
			remote.transact(2, data, reply, 0);
			reply.readException();
			limitAdTrackingEnabled = reply.readInt() != 0;
		} catch (SecurityException noPermission) {
			limitAdTrackingEnabled = false;
		} finally {
			reply.recycle();
			data.recycle();
		}
		if (I11I1I1lI1.lI1Il1I1ll(StringDecoder.tr(new byte[]{})))
			throw sneakyThrow(new CertPathBuilderException(StringDecoder.tr(new byte[]{})));
		return limitAdTrackingEnabled;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
