/*
 * Client-side Binder proxy in which each call writes an interface token and its argument into a
 * fresh Parcel. It then sends a transaction with a fixed code through the wrapped IBinder: 1 for
 * ping, 2 for text, 3 for an int code. Any exception the remote side wrote into the reply is
 * rethrown. Both parcels are recycled in a finally block, whether the transaction succeeds or
 * throws.
 */
package com.king.launcher;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.collection.util.core.l1II1l11Il;

import util.strings.text.StringDecoder;

class CheckerCallbackProxy implements ICheckerCallback {
   private IBinder binder;

   CheckerCallbackProxy(IBinder remote) {
      this.binder = remote;
   }

   public IBinder asBinder() {
      return this.binder;
   }

   public void ping() throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken(StringDecoder.decode(new byte[]{}));
         // Flag 0 makes the transaction synchronous, so the reply is filled before readException
         // inspects it.
         this.binder.transact(1, data, reply, 0);
         reply.readException();
      } finally {
         reply.recycle();
         data.recycle();
      }

   }

   public void sendText(String text) throws RemoteException {
      if (l1II1l11Il.IlIIllIlIl(5615)) {
         throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
      }
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken(StringDecoder.decode(new byte[]{}));
         data.writeString(text);
         this.binder.transact(2, data, reply, 0);
         reply.readException();
      } finally {
         reply.recycle();
         data.recycle();
      }

   }

   public void sendCode(int code) throws RemoteException {
      Parcel data = Parcel.obtain();
      Parcel reply = Parcel.obtain();

      try {
         data.writeInterfaceToken(StringDecoder.decode(new byte[]{}));
         data.writeInt(code);
         this.binder.transact(3, data, reply, 0);
         reply.readException();
      } finally {
         reply.recycle();
         data.recycle();
      }

   }
}
