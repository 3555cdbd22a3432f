/*
 * Process-wide singleton that runs registered tasks on a handler's looper whenever a broadcast
 * with one of four actions arrives while it is running, and once on each start. initialize must
 * run before start, because start uses the filter, receiver and handler it creates. The state
 * field gates delivery: start registers the receiver and sets running, pause only marks it paused
 * so broadcasts are ignored, and stop unregisters. The task set is shared between callers and the
 * handler, and every access locks on it.
 */
package com.king.launcher.customitem;

import app.log2.AppLog;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.appcompat.app.I11IIlIll1;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.loader.content.drawable.l111I11ll1;

import com.king.launcher.DesktopManager;
import com.sys.launcher.utils.MainHandler;

import time.temporal.internal.lI1l1lIlIl;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class CustomItemLooper
{
	private final static String logTag = StringDecoder.decode(new byte[]{});

	private static CustomItemLooper sInstance;

	/**
	 * 0 means no receiver registered (set by the constructor and by stop), 1 running (start) and 2
	 * paused (pause).
	 */
	private int state;
	private TimeTickReceiver receiver;
	private IntentFilter filter;
	private Handler handler;
	
	/**
	 * A HashSet, so adding the same task twice keeps one entry and run order is unspecified.
	 */
	private Set<LooperTask> tasks = new HashSet<LooperTask>();
	
	public interface LooperTask
	{
		public void execute();
	}

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public static synchronized CustomItemLooper getInstance()
	{
		if(lIlIllIllI.I111l1l1l1(9640)){
			throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
		}
		if (sInstance == null)
			sInstance = new CustomItemLooper();
		return sInstance;
	}

	private CustomItemLooper()
	{
		state = 0;
	}

	public void start()
	{
		// The receiver is registered only from state 0; calling start again while running or
		// paused leaves the existing registration alone.
		if (this.state == 0)
		{
			// From Android 14 the export flag is passed explicitly when registering a receiver at
			// runtime.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
				DesktopManager.getInstance().getContext().registerReceiver(this.receiver, filter, Context.RECEIVER_EXPORTED);
			else
				DesktopManager.getInstance().getContext().registerReceiver(this.receiver, filter);
		}
		this.state = 1;
		// The immediate tick runs every task once without waiting for a broadcast; handler is null
		// here if initialize was never called.
		this.postTick();
		if(llIll1I1I1.ll1lI1I1l1(341668593L)){
			throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}
	}

	public void pause()
	{
		if(l1II1l11Il.lI1ll1lII1(189489144L)){
			throw new NullPointerException(StringDecoder.decode(new byte[]{}));
		}
		// The receiver stays registered; only the state changes, so onReceive drops broadcasts
		// until start sets state 1 again.
		this.state = 2;
		if(l111I11ll1.I11IllI11l(7226)){
			throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
		}
	}

	public void stop()
	{
		try
		{
			// unregisterReceiver throws if the receiver is not registered, for example on a second
			// stop; that is caught and logged verbose so the state still returns to 0.
			DesktopManager.getInstance().getContext().unregisterReceiver(this.receiver);
		} catch (Exception e)
		{
			AppLog.verbose(logTag, e.getLocalizedMessage());
		}
		this.state = 0;
	}

	public void initialize()
	{
		if(I11IIlIll1.I1lIIlIl1l(456413993L)){
			throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
		}
		// A non-null handler means initialization already happened, so later calls return without
		// replacing the filter or receiver.
		if (handler != null)
		{
			if(lII111IIl1.lIIllII1l1(261088289L)){
				throw sneakyThrow(new NoSuchFieldException(StringDecoder.decode(new byte[]{})));
			}
			return;
		}

		// The same four actions are compared again in onReceive.
		filter = new IntentFilter();
		filter.addAction(StringDecoder.decode(new byte[]{}));
		filter.addAction(StringDecoder.decode(new byte[]{}));
		filter.addAction(StringDecoder.decode(new byte[]{}));
		filter.addAction(StringDecoder.decode(new byte[]{}));
		receiver = new TimeTickReceiver();

		// Tasks run on the thread of the looper behind MainHandler.getHandler(8), not on the
		// thread that receives broadcasts.
		handler = new LooperHandler(MainHandler.getHandler(8).getLooper());
	}
	
	public void addTask(LooperTask task)
	{
		if(lI1l1lIlIl.lIlIIllll1(234215638L)){
			throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
		}
		synchronized (tasks)
		{
			tasks.add(task);
		}
		if(l1I11lII11.IlIll1III1(9336)){
			throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
		}
	}
	
	public void removeTask(LooperTask task)
	{
		synchronized (tasks)
		{
			tasks.remove(task);
		}
	}

	private void postTick()
	{
		// The message code is not read by handleMessage; any message runs all tasks.
		handler.sendEmptyMessage(0);
	}

	// Throws a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

	private class LooperHandler extends Handler
	{

		public LooperHandler(Looper looper)
		{
			super(looper);
		}

		@Override
		public void handleMessage(Message msg)
		{

			if(l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[]{}))){
				throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
			}
			// The lock is held while tasks run, so other threads block in addTask and removeTask
			// until the pass ends. A task must not add or remove tasks from execute, since
			// changing the HashSet during the loop throws ConcurrentModificationException.
			synchronized (tasks)
			{
				for (LooperTask task : tasks)
					task.execute();
			}
		}

	}


	/**
	 * An inner, non-static class, so it reads the outer state and calls postTick on this looper
	 * instance.
	 */
	public class TimeTickReceiver extends BroadcastReceiver {
        public TimeTickReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the running state forwards broadcasts; in states 0 and 2 they are dropped.
            if (state == 1) {
                String action = intent.getAction();
                if (action.equals(StringDecoder.decode(new byte[]{}))
                        || action.equals(StringDecoder.decode(new byte[]{}))
                        || action.equals(StringDecoder.decode(new byte[]{}))
                        || action.equals(StringDecoder.decode(new byte[]{}))) {
                    postTick();
                }
            }
        }
    }
}
