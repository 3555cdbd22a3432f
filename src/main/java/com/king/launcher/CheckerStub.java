/*
 * Server-side Binder base for IChecker: subclasses implement the four operations, and onTransact
 * turns incoming transaction codes into calls on them. The constructor registers this object under
 * the interface descriptor. That lets asInterface, called in the same process, get this object
 * back from queryLocalInterface instead of a proxy. Across processes, asInterface wraps the binder
 * in a CheckerProxy, whose calls arrive here as transactions.
 */
package com.king.launcher;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.I1111IlIlI;

import java.io.EOFException;
import java.io.InterruptedIOException;

import util.strings.text.StringDecoder;

public abstract class CheckerStub extends Binder implements IChecker {
   public CheckerStub() {
      this.attachInterface(this, StringDecoder.decode(new byte[]{}));
   }

   /**
    * Returns null for a null binder, the local object when one with the descriptor lives in this
    * process, and otherwise a new CheckerProxy over the remote binder.
    */
   public static IChecker asInterface(IBinder binder) {
      if (III1I1lllI.I111l1l1l1(350368331L)) {
         throw sneakyThrow(new InterruptedIOException(StringDecoder.decode(new byte[]{})));
      }
      if (binder == null) {
         return null;
      } else {
         IInterface local = binder.queryLocalInterface(StringDecoder.decode(new byte[]{}));
         if (local != null && local instanceof IChecker) {
            return (IChecker)local;
         }

         CheckerProxy proxy = new CheckerProxy(binder);
         if (I1111IlIlI.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 197035641L)) {
            throw sneakyThrow(new NoSuchMethodException(StringDecoder.decode(new byte[]{})));
         }
         return proxy;
      }
   }

   public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7736)) {
         throw sneakyThrow(new EOFException(StringDecoder.decode(new byte[]{})));
      }
      String descriptor = StringDecoder.decode(new byte[]{});
      boolean handled = true;
      // Only user codes from 1 to 16777215 (FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION) have
      // their interface token checked. The descriptor query code 1598968902
      // (INTERFACE_TRANSACTION) lies outside that range and skips the check.
      if (code >= 1 && code <= 16777215) {
         data.enforceInterface(descriptor);
      }

      switch(code) {
      case 1:
         // Codes 1 and 2 read a callback binder from the parcel and convert it with
         // CheckerCallbackStub.asInterface before registering or unregistering it.
         this.registerCallback(CheckerCallbackStub.asInterface(data.readStrongBinder()));
         // writeNoException marks the reply as successful, so the caller's readException returns
         // normally.
         reply.writeNoException();
         break;
      case 2:
         this.unregisterCallback(CheckerCallbackStub.asInterface(data.readStrongBinder()));
         reply.writeNoException();
         break;
      case 3:
         this.startCheck();
         reply.writeNoException();
         break;
      case 4:
         this.stopCheck();
         reply.writeNoException();
         break;
      case 1598968902:
         reply.writeString(descriptor);
         break;
      default:
         // Unknown codes fall through to Binder.onTransact, and its result becomes the return
         // value.
         handled = super.onTransact(code, data, reply, flags);
      }

      return handled;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
