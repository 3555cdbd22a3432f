/*
 * Binder stub for ILauncherManager that unpacks incoming transactions and calls the abstract
 * implementation. Code 1 reads a package name and writes back a boolean as 1 or 0; code 2 reads a
 * package name and writes back only the no-exception marker. The interface descriptor is enforced
 * for every call transaction code and returned for the interface query, and all other codes go to
 * Binder's default handling.
 */
package com.king.launcher;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import util.strings.text.StringDecoder;

/**
 * Binder stub that dispatches incoming calls to the ILauncherManager methods.
 */
public abstract class LauncherManagerStub extends Binder implements ILauncherManager
{
	/**
	 * Construct the stub and attach it to the interface.
	 */
	public LauncherManagerStub()
	{
		// attachInterface lets queryLocalInterface return this object directly to same-process
		// callers.
		this.attachInterface(this, StringDecoder.decode(new byte[]{}));
	}
	
	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) 
			throws RemoteException 
	{
		String descriptor = StringDecoder.decode(new byte[]{});
		
		if(code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION)
		{
			// enforceInterface rejects parcels written with a different descriptor before any
			// argument is read, so it must come before the reads below.
			data.enforceInterface(descriptor);
		}
		
		switch (code)
		{
		case INTERFACE_TRANSACTION:
		{
			reply.writeString(descriptor);
			return true;
		}
		
		case 1: // isPackageLocked
		{
			boolean result = isPackageLocked(data.readString());
			reply.writeNoException();
			// Booleans travel through the parcel as ints, so the reading side gets an int and
			// compares it against 0.
			reply.writeInt(result ? 1 : 0);
			
			return true;
		}
		
		case 2: // setPackageLocked
		{
			setPackageLocked(data.readString());
			reply.writeNoException();
			
			return true;
		}
		
		default:
			return super.onTransact(code, data, reply, flags);
		}
	}
	
	@Override
	public IBinder asBinder()
	{
		if(androidx.loader.content.drawable.lI1l1lIlIl.I1IIIIlIII(6336))
		{
			Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			return null;
		}
		
		return this;
	}
}
