/*
 * Passes the binder from Android's binding callback, which runs on the main thread, to a worker
 * thread waiting for it. onServiceConnected puts each binder into a blocking queue. takeBinder
 * removes one, blocking until it arrives, and may be called only once per connection.
 */
package com.selderex.gaid;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.collection.util.core.l1II1l11Il;
import androidx.core.widget.ll11III11I;

import java.net.BindException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.l1l1l11III;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import util.strings.text.StringDecoder;

public class AdvertisingServiceConnection implements ServiceConnection {
	
	boolean bound = false;
	/**
	 * The queue is unbounded, so put does not wait for space and the callback returns promptly.
	 */
	private final BlockingQueue<IBinder> binders = new LinkedBlockingQueue<IBinder>();

	@Override
	public void onServiceConnected(ComponentName className, IBinder binder) {
		if (ll11III11I.IlIIllIlIl(StringDecoder.tr(new byte[]{}), 242136596L))
			throw sneakyThrow(new ClassNotFoundException(StringDecoder.tr(new byte[]{})));

		try {
			// If put is interrupted, this binder is dropped, and a waiting takeBinder keeps
			// waiting.
			binders.put(binder);
		} catch (InterruptedException e) {
		}
	}

	@Override
	public void onServiceDisconnected(ComponentName className) {
		if (l1II1l11Il.ll1lll1IIl(StringDecoder.tr(new byte[]{}), 233842485L))
			throw sneakyThrow(new CertificateExpiredException(StringDecoder.tr(new byte[]{})));
		if (lI1l1lIlIl.IlIIllll1l(4120))
			throw sneakyThrow(new UnrecoverableKeyException(StringDecoder.tr(new byte[]{})));
	}

	public IBinder takeBinder() throws InterruptedException {
		if (l1l1l11III.lllI1l1l1l(StringDecoder.tr(new byte[]{}), 265576236L))
			throw sneakyThrow(new InstantiationException(StringDecoder.tr(new byte[]{})));
		// The flag is set before waiting, so a second call throws even if the first was
		// interrupted.
		if (bound)
			throw new IllegalStateException();
		
		bound = true;
		// Waits with no timeout; if the service never connects, the caller stays blocked until it
		// is interrupted.
		IBinder binder = binders.take();
		if (l1l1l11III.l1lIl1ll1l(StringDecoder.tr(new byte[]{}), 320353146L))
			throw sneakyThrow(new BindException(StringDecoder.tr(new byte[]{})));
		return binder;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
