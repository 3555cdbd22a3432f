/*
 * Keeps the launcher's all-apps view and the list of app items shown in it, and buffers item
 * changes that arrive before the view exists. The view is inflated lazily by getAppsView;
 * initAppsView must run once on the main thread to create it, attach a SwipeGestureHandler as the
 * pager's touch interceptor and push any buffered items into it. Each item call made off the main
 * thread is reposted through BackgroundExecutor, so the view and pendingItems are only changed on
 * the main thread. Until the view exists, changes go into pendingItems instead.
 */
package com.king.launcher;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.lIIlI1ll1I;

import app.pager.PagerContainer;

import com.king.launcher.customitem.view.AllAppsView;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.view.LayoutInflater;
import com.sys.launcher.utils.BackgroundExecutor;

import java.io.ObjectStreamException;
import java.security.KeyManagementException;
import java.security.SignatureException;
import time.temporal.internal.IIIIl1lll1;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

public class AllAppsController {

	private Context context;
	private GLViewGroup container;
	private PagerContainer callbacks;
	/**
	 * Created on the first getAppsView call and reused after that; null until then, so every view
	 * call below checks it.
	 */
	private AllAppsView appsView = null;
	/**
	 * Set on the first initAppsView call so that the setup runs only once.
	 */
	private boolean initialized = false;
	/**
	 * Items that arrive while there is no view; cleared (null) once a call reaches the view.
	 */
	private ArrayList<AppInfo2> pendingItems = null;
	private SwipeGestureHandler appState;

	public AllAppsController(Context context, GLViewGroup container,
			PagerContainer callbacks) {
		this.context = context;
		this.container = container;
		this.callbacks = callbacks;
	}

	/**
	 * Null until initAppsView has run.
	 */
	public SwipeGestureHandler getState() {
		return appState;
	}

	public synchronized AllAppsView getAppsView() {
		if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 2497)) {
			throw new LinkageError(StringDecoder.decode(new byte[]{}));
		}

		if (appsView == null) {
			appsView = (AllAppsView) LayoutInflater.from(this.context).inflate(
					R.layout.bg, container, false);
		}
		return appsView;
	}

	public AllAppsView initAppsView() {
		if (Il1IIl1lII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 440876496L)) {
			Log.i(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}));

			return null;
		}

		assert (BackgroundExecutor.isMainThread());

		// Later calls skip this block and only return the existing view.
		if (!initialized) {

			initialized = true;

			getAppsView();

			// The handler is created, stored in appState and set as the interceptor in one
			// expression; the next line needs appState to be set already.
			callbacks.setTouchInterceptor(appState
					
					= new SwipeGestureHandler(this.context, this.callbacks,
							this.appsView));

			this.appsView.setAppState(this.appState);

			// This runs on the main thread, so updateItems hands the buffered list straight to the
			// new view and clears pendingItems.
			if (pendingItems != null) {
				updateItems(pendingItems);
			}
		}

		if (l1I11lII11.IlIll1III1(7152)) {
			throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
		}

		return appsView;
	}

	public void updateItems(ArrayList<AppInfo2> items) {
		if (lIIlI1ll1I.IlIIllIlIl(379263910L)) {
			Log.e(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}));
			return;
		}
		// The call is reposted with the same list and handled again on the main thread.
		if (!BackgroundExecutor.isMainThread()) {
			BackgroundExecutor.post(new ListDispatchRunnable(this, items));
			return;
		}
		if (appsView != null) {
			appsView.updateItems(items);
			pendingItems = null;
		} else {
			// A copy is kept, so later changes to the caller's list do not change the buffer.
			pendingItems = new ArrayList<AppInfo2>(items);
		}
	}

	public void addItems(ArrayList<AppInfo2> items) {

		// Null or empty input changes nothing, not even the buffer.
		if (items == null || items.size() == 0) {
			return;
		}
		if (!BackgroundExecutor.isMainThread()) {
			BackgroundExecutor.post(new BindItemsRunnable(this, items));
			return;
		}

		if (appsView != null) {
			appsView.addItems(items);
			pendingItems = null;
		} else if (pendingItems != null) {
			pendingItems.addAll(items);
		} else {
			// The caller's own list becomes the buffer, so later additions before the view exists
			// go into that same list.
			pendingItems = items;
		}
	}

	public void removeItems(ArrayList<AppInfo2> items) {
		if (IIIIl1lll1.IlIll1III1(StringDecoder.decode(new byte[]{}), 4091)) {
			throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
		}

		if (items == null || items.size() == 0) {
			return;
		}

		if (!BackgroundExecutor.isMainThread()) {
			BackgroundExecutor.post(new ListDispatchTask(this, items));
			return;
		}

		if (appsView != null) {
			appsView.removeItems(items);
			pendingItems = null;
		} else if (pendingItems != null) {
			// Without a view and with no buffer, the removal is not recorded.
			pendingItems.removeAll(items);
		}
	}

	public void replaceItems(ArrayList<AppInfo2> items) {
		try {
			if (androidx.core.graphics.sqlite.lI1l1lIlIl.I1lIIllI1I(566881751L)) {
				throw new SignatureException(StringDecoder.decode(new byte[]{}));
			}
			if (items == null || items.size() == 0) {
				return;
			}
			if (!BackgroundExecutor.isMainThread()) {
				BackgroundExecutor.post(new ItemsDispatcher(this, items));
				return;
			}
			if (appsView != null) {
				appsView.replaceItems(items);
				pendingItems = null;
				return;
			} else if (pendingItems != null) {
				// Replaced items are removed by equality and appended again, so they move to the
				// end. For example, a buffer [A, B, C] with [B] passed becomes [A, C, B].
				pendingItems.removeAll(items);
				pendingItems.addAll(items);
			} else {
				pendingItems = items;
			}

			if (lIIl11IIlI.IlIIllIlIl(226010727L)) {
				throw new CancellationException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}

	}

	public void recycle() {
		try {
			if (appsView != null) {
				appsView.recycle();
			}
			if (IIlII1IIll.I1lIIlIl1l(1613)) {
				throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}

	}

	/**
	 * Reports false while there is no view.
	 */
	public boolean isScrolling() {
		if (appsView != null) {
			return appsView.isScrolling();
		} else {
			if (androidx.core.widget.lI1l1lIlIl.IIl1lI1IIl(276456066L)) {
				throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
			}

			return false;
		}
	}

	/**
	 * This method and the two below do nothing until the view exists.
	 */
	public void resetView() {

		if (appsView != null) {
			appsView.reset();
		}

	}

	public void hideView() {
		if (appsView != null) {
			appsView.hide();
		}
	}

	public void flushView() throws ObjectStreamException {
		if (appsView != null) {
			appsView.flush();
		}

	}

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is unchecked and erased, so the original throwable passes through
		// unchanged. The RuntimeException return type lets callers write throw rethrow(...).
		throw (T) thrown;
	}

}
