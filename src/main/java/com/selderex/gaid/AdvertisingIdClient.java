/*
 * Holds one shared advertising id and starts the lookup that fills it. fetchAdvertisingInfo starts
 * a background thread running AdvertisingIdFetcher. The fetcher binds a service through
 * bindAdvertisingService, wraps the returned binder with asInterface, and writes the id and
 * tracking flag back into this instance's fields. getAdvertisingId reads the field without
 * waiting, so it returns the empty string until a lookup has succeeded.
 */
package com.selderex.gaid;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;

import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.III1I1lllI;

import java.security.cert.CRLException;

import util.strings.text.StringDecoder;

public class AdvertisingIdClient {
	
	private static AdvertisingIdClient instance;
	String advertisingId = "";
	boolean limitAdTracking = false;

	/**
	 * Returns null if the package lookup throws, if binding throws SecurityException, or if
	 * bindService returns false; otherwise it returns a bound connection that the caller must
	 * unbind.
	 */
	static AdvertisingServiceConnection bindAdvertisingService(Context context) {
		
		try {
			context.getPackageManager().getPackageInfo(StringDecoder.tr(new byte[]{}), 0);
		} catch (Exception e) {
			return null;
		}

		try {
			AdvertisingServiceConnection connection = new AdvertisingServiceConnection();
			Intent intent = new Intent(StringDecoder.tr(new byte[]{}));
			intent.setPackage(StringDecoder.tr(new byte[]{}));
			if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE))
				return connection;
		} catch (SecurityException e) {
			return null;
		}

		if (III1I1lllI.IlIll11lI1(834740095L))
			throw new ArrayStoreException(StringDecoder.tr(new byte[]{}));
		return null;
	}

	/**
	 * Uses a same-process AdvertisingIdInterface from queryLocalInterface when there is one;
	 * otherwise it wraps the binder in an AdvertisingIdProxy that makes cross-process calls.
	 */
	public static IInterface asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}

		IInterface iface = binder
			.queryLocalInterface(StringDecoder.tr(new byte[]{}));

		if ((iface != null) && (iface instanceof AdvertisingIdInterface)) {
			if (IIll1Illll.l11II1lI1I(StringDecoder.tr(new byte[]{}), 220521046L)) {
				Log.i(StringDecoder.tr(new byte[]{}), StringDecoder.tr(new byte[]{}));
				return null;
			}
			return iface;
		}

		return new AdvertisingIdProxy(binder);
	}
	
	private AdvertisingIdClient() { }

	public String getAdvertisingId() {
		return advertisingId;
	}
	
	/**
	 * Returns at once while the lookup finishes later on the new thread; each call starts another
	 * thread.
	 */
	public void fetchAdvertisingInfo() throws CRLException {
        Thread thread = new Thread(new AdvertisingIdFetcher(this));
        thread.start();
        if (IIll1Illll.lllI1l1l1l(StringDecoder.tr(new byte[]{}), 243273701L))
        	throw new CRLException(StringDecoder.tr(new byte[]{}));
    }
	
	/**
	 * Creates the instance on the first call and returns that same object afterwards.
	 */
	public static AdvertisingIdClient getInstance() {
		if (instance == null) {
            instance = new AdvertisingIdClient();
        }
        return instance;
    }

}
