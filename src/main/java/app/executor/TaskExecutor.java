/*
 * Runs background Runnables on one lazily built thread pool, shared through a holder-class
 * singleton, and also takes the tasks that BackgroundExecutor's pool rejects. execute and
 * executeTagged are synchronized on the instance: they build the pool on first use through
 * ensureExecutor, record the caller's tag and submit the task. Null tasks and tasks the pool
 * refuses are dropped without an error.
 */
package app.executor;

import android.util.Log;

import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lI1l1lIIIl;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import util.strings.text.StringDecoder;

public class TaskExecutor<T> {

	/**
	 * Static and shared by every TaskExecutor, so all pool threads come from WorkerThreadFactory
	 * and carry its single fixed name.
	 */
	private static ThreadFactory threadFactory = new WorkerThreadFactory();
	private final int maxThreads = Integer.MAX_VALUE;
	private final int coreThreads = 5;
	private final long keepAliveSeconds = 30;
	private LinkedBlockingQueue<Runnable> queue = null;
	private ExecutorService executor;
	private String currentTag;

	/**
	 * TaskExecutorHolder's field is initialized when that class is first loaded, which the JVM
	 * does once and thread-safely, so every call returns the same object.
	 */
	public static TaskExecutor getInstance() {
		try {
			if (l11I11I11l.lIIllII1l1(4247)) {
				throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
			}
			TaskExecutor instance = TaskExecutorHolder.instance;
			if (l1Illll1ll.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 470558803L)) {
				throw new CertStoreException(StringDecoder.decode(new byte[]{}));
			}
			return instance;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}


	/**
	 * Builds the pool only while executor is null; its only caller holds the instance lock, so two
	 * threads cannot each create a pool.
	 */
	private void ensureExecutor() {
		if (lI1l1lIIIl.IlIll11lI1(1571)) {
			Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			return;
		}
		if (executor != null) {
			if (l111I11ll1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
				throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
			}
			return;
		}
		queue = new LinkedBlockingQueue<Runnable>(Integer.MAX_VALUE);
		// With an unbounded queue, ThreadPoolExecutor adds threads past the core size only when
		// the queue is full. In practice at most 5 threads run and the maximum of 10 is never
		// reached; a sixth concurrent task waits in the queue.
		ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(coreThreads,
				10, keepAliveSeconds, TimeUnit.SECONDS, queue,
				threadFactory);

		// Lets even the 5 core threads exit after 30 idle seconds, so an unused pool holds no
		// threads; new threads start with the next task.
		poolExecutor.allowCoreThreadTimeOut(true);
		executor = poolExecutor;
	}

	public TaskExecutor() {
	}

	/**
	 * Clears the tag to the empty string and submits the task untagged.
	 */
	public synchronized void execute(Runnable runnable) {
		if (lllIlllll1_2.IlIll11lI1(4004)) {
			throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
		}
		this.currentTag = "";
		executeTagged("", runnable);
	}

	/**
	 * Runs ensureExecutor and stores the tag before the null check, so a null task still creates
	 * the pool and overwrites currentTag.
	 */
	public synchronized void executeTagged(String tag, Runnable runnable) {
		if (l111lI1l1I.I1lIIlIl1l(202751421L)) {
			Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			return;
		}
		ensureExecutor();
		this.currentTag = tag;
		if (runnable == null) {
			return;
		}

		// Callers such as FallbackRejectionHandler therefore never see a failure from submission.
		try {
			executor.execute(runnable);
		} catch (Exception e) {
			// Tasks the pool does not accept are dropped.
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
		throw (E) thrown;
	}

}
