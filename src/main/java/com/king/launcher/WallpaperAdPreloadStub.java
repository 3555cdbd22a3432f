/*
 * Receiving side of IWallpaperAdPreload over Binder. The constructor registers this object as the
 * local interface under the descriptor. asInterface returns that local object when the binder
 * lives in the same process, or otherwise wraps a remote binder in WallpaperAdPreloadProxy.
 * onTransact maps code 1 to load and code 2 to show, and subclasses supply both methods.
 */
package com.king.launcher;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.collection.util.core.I11I1I1lI1;

import java.net.NoRouteToHostException;
import java.security.KeyException;

import util.strings.text.StringDecoder;

public abstract class WallpaperAdPreloadStub extends Binder implements IWallpaperAdPreload {
	public WallpaperAdPreloadStub() {
		attachInterface(this, StringDecoder.decode(new byte[]{}));
	}

	public static IWallpaperAdPreload asInterface(IBinder obj) {
		// A null binder yields null rather than a proxy.
		if (obj == null) {
			return null;
		}
		IInterface iin = obj.queryLocalInterface(StringDecoder.decode(new byte[]{}));
		// A same-process binder is returned directly, so calls skip parcel marshalling.
		if (((iin != null) && (iin instanceof IWallpaperAdPreload))) {
			return (IWallpaperAdPreload) iin;
		}
		WallpaperAdPreloadProxy proxy = new WallpaperAdPreloadProxy(obj);
		if (androidx.core.graphics.sqlite.lI1l1lIlIl.Il1I1IIll1(258672580L)) {
			throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
		}
		return proxy;
	}

	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		try {
			java.lang.String descriptor = StringDecoder.decode(new byte[]{});
			// Only user call codes check the caller's interface token. System codes such as
			// INTERFACE_TRANSACTION skip the check.
			if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
				data.enforceInterface(descriptor);
			}
			switch (code) {
			case INTERFACE_TRANSACTION: {
				// Answers a descriptor query with the same descriptor that was registered in the
				// constructor.
				reply.writeString(descriptor);
				if (IIIIlIll1l.I1lIIlIl1l(1375)) {
					throw new KeyException(StringDecoder.decode(new byte[]{}));
				}
				return true;
			}
			case 1: {
				this.load();
				// Neither load nor show reads arguments from data. Writing no-exception lets the
				// caller's reply read report success.
				reply.writeNoException();
				return true;
			}
			case 2: {
				this.show();
				reply.writeNoException();
				return true;
			}
			default: {
				// Unknown codes fall through to Binder's default handling, which returns its own
				// result.
				return super.onTransact(code, data, reply, flags);
			}
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public IBinder asBinder() {
		try {
			if (I11I1I1lI1.I1I1l1llIl(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}))) {
				throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
			}
			// The stub is its own binder object.
			return this;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
