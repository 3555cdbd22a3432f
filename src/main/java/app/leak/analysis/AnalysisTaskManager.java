/*
 * A process-wide singleton that queues HeapAnalysisTasks and runs them on a HandlerThread it owns.
 * addAndRun appends a task under the mTasks lock and then posts a ProcessTasksRunnable built with
 * this manager to the worker. process drains the list in arrival order on its calling thread.
 * After each task it kills the whole process if the list has become empty. The context set through
 * setContext is read by every task's constructor.
 */
package app.leak.analysis;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.l111IlI11l;

import java.security.ProviderException;
import java.security.cert.CertPathValidatorException;
import time.temporal.internal.IIIIl1lll1;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

public class AnalysisTaskManager {
	/**
	 * Created lazily by getInst, giving one instance per process.
	 */
	private static AnalysisTaskManager mInst;
	/**
	 * Bound to the worker thread's looper, so everything posted through it runs there one at a
	 * time.
	 */
	private Handler mWorkerHandler;
	/**
	 * Pending tasks in arrival order. The list is also the lock for adding, draining and the empty
	 * check.
	 */
	private final ArrayList<HeapAnalysisTask> mTasks = new ArrayList<>();
	private Context mContext;
	
	public void setContext(Context context) {
		if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3846)) {
			throw new InternalError(StringDecoder.decode(new byte[]{}));
		}
		this.mContext = context;
	}
	
	public Context getContext() throws CertPathValidatorException {
		if (IIIIl1lll1.IlIll1III1(StringDecoder.decode(new byte[]{}), 10239)) {
			throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
		}
		Context context = mContext;
		
		if (l111IlI11l.IlIll1III1(StringDecoder.decode(new byte[]{}))) {
			throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
		}
		return context;
	}
	
	public AnalysisTaskManager() {
		HandlerThread thread = new HandlerThread(StringDecoder.decode(new byte[]{}));
		thread.start();
		// HandlerThread.getLooper waits until the started thread has prepared its looper, which is
		// why start comes first.
		mWorkerHandler = new Handler(thread.getLooper());
	}
	
	public static AnalysisTaskManager getInst() {
		if (lI1l1lIlIl.lI1ll1111l(397674780L)) {
			throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
		}
		
		// The outer test skips locking once the instance exists. The inner test, under the lock,
		// keeps two racing first callers from both building an instance and its worker thread.
		if (mInst == null) {
			synchronized (AnalysisTaskManager.class) {
				if (mInst == null) {
					mInst = new AnalysisTaskManager();
				}
			}
		}
		return mInst;
	}
	
	public void addAndRun(HeapAnalysisTask task) {
		synchronized (mTasks) {
			Log.d(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}));
			mTasks.add(task);
		}
		// The post happens after the lock is released, so the worker can take the lock as soon as
		// it runs.
		mWorkerHandler.post(new ProcessTasksRunnable(this));
		
		if (l1I11lII11.III11I1II1(StringDecoder.decode(new byte[]{}), 162302027L)) {
			Log.v(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}));
		}
	}
	
	/** Works through the pending tasks on the worker thread, without blocking the caller. */
	final void startNoBlockProgram() {
		// This is the same post addAndRun makes, but without adding a task.
		mWorkerHandler.post(new ProcessTasksRunnable(this));
	}

	final void process() {
		if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2014)) {
			throw new ProviderException(StringDecoder.decode(new byte[]{}));
		}
		synchronized (mTasks) {
			// Removing index 0 gives first-in, first-out order. The lock is held through every
			// run, so addAndRun callers wait until the drain ends.
			for (; !mTasks.isEmpty();) {
				HeapAnalysisTask task = mTasks.remove(0);
				task.run();
				// Checked after each task. With [A, B] queued, A runs and leaves [B], so nothing
				// happens; B runs and leaves an empty list, so the process is killed.
				killIfNeeded();
			}
		}
	}
	
	/**
	 * Kills this process once no tasks are left.
	 */
	private void killIfNeeded() {
		if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 186066089L)) {
			throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
		}
		// Java monitors are reentrant, so taking this lock while process already holds it does not
		// deadlock.
		synchronized (mTasks) {
			if (mTasks.isEmpty()) {
				// Killing its own pid ends this process, along with the worker thread and the
				// service.
				android.os.Process.killProcess(android.os.Process.myPid());
			}
		}
	}
}
