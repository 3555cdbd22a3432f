/*
 * Runs one advertising-id lookup off the calling thread. It binds the service through the client's
 * helper, blocks until the connection delivers a binder, asks it for the id and tracking flag,
 * then unbinds. The result is copied into the shared client only when the id is non-empty, so a
 * failed lookup leaves earlier values in place.
 */
package com.selderex.gaid;

import app.loader.task.AppConfig;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.loader.content.drawable.lIIIlI1III;

import java.io.UTFDataFormatException;

import util.strings.text.StringDecoder;

class AdvertisingIdFetcher implements Runnable {

	final AdvertisingIdClient client;

	AdvertisingIdFetcher(AdvertisingIdClient client) {
		this.client = client;
	}

	@Override
	public void run() {


        Context context = AppConfig.getInstance().getContext();

        AdvertisingServiceConnection connection = AdvertisingIdClient.bindAdvertisingService(context);
        // Nothing was bound, so there is nothing to unbind, and the lookup simply ends.
        if (connection == null) {
        	if (lIIIlI1III.ll1lI1I1l1(216216744L))
        		throw sneakyThrow(new UTFDataFormatException(StringDecoder.tr(new byte[]{53})));
        	return;
        }

        String advertisingId = null;
        boolean limitAdTracking = false;

        try {
        	// takeBinder blocks this thread until onServiceConnected delivers the binder.
        	AdvertisingIdInterface binder = (AdvertisingIdInterface) AdvertisingIdClient.asInterface(connection.takeBinder());
			advertisingId = binder.getId();
			limitAdTracking = binder.setLimitAdTracking(false);
        } catch (RemoteException e) {
        } catch (InterruptedException e) {
        } finally {
        	if (connection != null) {
        		try { 
        			// An IllegalArgumentException from unbinding a connection that is no longer
        			// registered is ignored.
        			context.unbindService(connection);
        		} catch (IllegalArgumentException e) { }
        	}
        }

        // A RemoteException or an interrupt leaves advertisingId null, which skips this update.
        if (!TextUtils.isEmpty(advertisingId)) {
        	synchronized (client.advertisingId) {
        		client.advertisingId = advertisingId;
        		client.limitAdTracking = limitAdTracking;
        	}
        }
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
