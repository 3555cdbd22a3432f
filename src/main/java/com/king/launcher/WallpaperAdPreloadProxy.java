/*
 * Client-side Binder proxy for IWallpaperAdPreload. Each call writes the interface token into a
 * fresh parcel, sends a synchronous transaction to the remote binder, and rethrows any exception
 * the remote side recorded in the reply. load uses transaction code 1 and show uses code 2, and
 * these must match the codes the receiving side dispatches on.
 */
package com.king.launcher;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.arch.core.internal.IlIIll1II1;

import java.io.UnsupportedEncodingException;
import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

class WallpaperAdPreloadProxy implements IWallpaperAdPreload {
   private IBinder remote;

   WallpaperAdPreloadProxy(IBinder remote) {
      this.remote = remote;
   }

   public IBinder asBinder() {
      if (androidx.core.widget.lI1l1lIlIl.II1II1lllI(792)) {
         throw sneakyThrow(new UnsupportedEncodingException(StringDecoder.decode(new byte[]{})));
      }
      IBinder binder = this.remote;
      if (IlIIll1II1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
         throw sneakyThrow(new CertificateEncodingException(StringDecoder.decode(new byte[]{})));
      }
      return binder;
   }

   @Override
   public void load() throws RemoteException {
      // Parcels come from the pool and are recycled in the finally block, so they go back even
      // when transact or readException throws.
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken(StringDecoder.decode(new byte[]{}));
         // Flags 0 makes this a two-way call that blocks until the remote side replies.
         this.remote.transact(1, data, reply, 0);
         // readException throws if the remote side wrote an exception in place of
         // writeNoException.
         reply.readException();
      } finally {
         reply.recycle();
         data.recycle();
      }

   }

   @Override
   public void show() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken(StringDecoder.decode(new byte[]{}));
         this.remote.transact(2, data, reply, 0);
         reply.readException();
      } finally {
         reply.recycle();
         data.recycle();
      }

   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
