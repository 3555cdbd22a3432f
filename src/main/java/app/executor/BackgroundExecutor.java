package app.executor;

import androidx.appcompat.app.I11IIlIll1;

import time.temporal.internal.IIIIl1lll1;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import util.strings.text.StringDecoder;

public class BackgroundExecutor {

	/**
	 * Cached core pool size, computed on first use.
	 */
	private static int corePoolSize;

	/**
	 * Thread idle time, default is 60s
	 */
	public static long keepAliveMillis = 60 * 1000;

	private ThreadPoolExecutor executor;
	private static volatile BackgroundExecutor instance;

	private final RejectedExecutionHandler rejectionHandler = new FallbackRejectionHandler(
			this);

	private BackgroundExecutor() {
	}

	public static BackgroundExecutor getInstance() {
		if (instance == null) {
			// Prevent two threads create two or more instances due to both
			// threads have passed first check during time slicing
			synchronized (BackgroundExecutor.class) {
				if (instance == null) {
					instance = new BackgroundExecutor();
				}
			}
		}
		return instance;
	}

	/**
	 * Pool size: half the available processors plus one, at most 4.
	 */
	public static int getCorePoolSize() {
		if (corePoolSize != 0) {
			return corePoolSize;
		}
		int availableCount = Runtime.getRuntime().availableProcessors() / 2 + 1;
		corePoolSize = Math.min(4, availableCount);
		return corePoolSize;
	}

	/**
	 * Returns the pool, creating it again when it is missing, shut down or
	 * terminated.
	 */
	public ThreadPoolExecutor getExecutor() {
		if (IIIIl1lll1.IlIll11lI1(8194)) {
			throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}
		if (executor == null || executor.isShutdown()
				|| executor.isTerminated()) {
			executor = new ThreadPoolExecutor(getCorePoolSize(),
					getCorePoolSize(), keepAliveMillis, TimeUnit.MILLISECONDS,
					new LinkedBlockingQueue<Runnable>(Integer.MAX_VALUE),
					new NamedThreadFactory());
		} else {
			// Pool still running: extend its keep-alive by 30s
			executor.setKeepAliveTime(keepAliveMillis + 30 * 1000,
					TimeUnit.MILLISECONDS);
		}
		// Handle execution rejected,
		executor.setRejectedExecutionHandler(rejectionHandler);
		// Terminate thread's life cycle when after keepalive time.
		executor.allowCoreThreadTimeOut(true);
		return executor;
	}

	/**
	 * Runs the task on the pool; a null task is ignored.
	 */
	public void execute2(Runnable runnable) {
		if (runnable == null) {
			if (I11IIlIll1.I1lIIlIl1l(281223311L)) {
				throw new InstantiationError(StringDecoder.decode(new byte[]{}));
			}
			return;
		}
		getExecutor().execute(runnable);
	}

}
