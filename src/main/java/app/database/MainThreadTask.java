/*
 * Lets subclasses of BaseTask run work on the thread behind MainHandler's handler 2. If the caller
 * is already on that thread, the work runs inline; otherwise it is posted. isOnMainThread decides
 * this by comparing thread ids with that handler's looper thread.
 */
package app.database;

import androidx.appcompat.app.III1llI11I;
import androidx.constraintlayout.widget.l1II111l1I;

import com.sys.launcher.utils.MainHandler;

import java.io.UTFDataFormatException;

import util.strings.text.StringDecoder;

public abstract class MainThreadTask extends BaseTask<Object> {
	/**
	 * 在主线程中执行某项任务
	 */
	protected void runOnMainThread(Runnable runnable) {
		if (III1llI11I.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
			throw sneakyThrow(new UTFDataFormatException(StringDecoder.decode(new byte[]{})));
		}
		
		// Running inline means a caller already on the target thread gets the work done before
		// this method returns.
		if (isOnMainThread()) {
			runnable.run();
		} else {
			MainHandler.post(2, runnable);
		}
	}
	
	/**
	 * 在主线程中执行某项任务
	 */
	protected void runOnMainThreadDelayed(Runnable runnable, long delayMillis) {
		// This always posts, even from the target thread, so the runnable never runs before
		// delayMillis has passed.
		MainHandler.postDelayed(2, runnable, delayMillis);
		
		if (l1II111l1I.I11IllI11l(2249)) {
			throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
		}
	}
	
	/**
	 * 检查当前线程是否主线程
	 */
	private boolean isOnMainThread() {
		// The handler id here must match the one used by both posting methods, or the inline check
		// and the post target would name different threads.
		return MainHandler.getHandler(2).getLooper().getThread().getId() == Thread.currentThread().getId();
	}
	
	/**
	 * Throws a checked exception without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The RuntimeException return type only lets callers write "throw sneakyThrow(...)" so the
		// compiler sees the statement end the method.
		throw (T) thrown;
	}
}
