/*
 * This Android service turns each start intent into a HeapAnalysisTask and hands it to the shared
 * AnalysisTaskManager for queued processing. onCreate must run first, because it gives the manager
 * the context that the task constructor reads. Binding is refused. Any Throwable from a lifecycle
 * method is rethrown unchanged.
 */
package app.leak.analysis;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.appcompat.app.lII1ll1lIl;

import java.io.IOException;
import java.security.cert.CertificateEncodingException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

public class AnalysisService extends android.app.Service {
	/**
	 * Assigned in onCreate; onStartCommand dereferences it.
	 */
	private AnalysisTaskManager mManager = null;
	
	@Override
	public void onCreate() {
		try {
			if (lII1ll1lIl.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
				throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
			}
			super.onCreate();
			mManager = AnalysisTaskManager.getInst();
			// Giving the process-wide singleton the application context avoids it holding this
			// service instance.
			mManager.setContext(getApplicationContext());
		} catch (Throwable t) {
			// sneakyThrow rethrows the original Throwable, even a checked one, without wrapping
			// it.
			throw sneakyThrow(t);
		}
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			HeapAnalysisTask task = new HeapAnalysisTask(intent);
			mManager.addAndRun(task);
			
			if (lI1l1lIlIl.l1Ill1lll1(455587585L)) {
				throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
			}
			// With START_NOT_STICKY, the system does not recreate the service after the process
			// dies unless a new start intent arrives. The manager kills the process once its queue
			// drains.
			return START_NOT_STICKY;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		try {
			if (androidx.arch.core.internal.lI1l1lIlIl.lI1ll1111l(1100125923L)) {
				throw new IOException(StringDecoder.decode(new byte[]{}));
			}
			
			// Null means clients cannot bind, so the service is driven only through start intents.
			return null;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	/**
	 * Throws a checked exception without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
