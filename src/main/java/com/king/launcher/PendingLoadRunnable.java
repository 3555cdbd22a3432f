/*
 * Runs a deferred launcher load step. Once the desktop activity is alive and no longer deferring
 * work, it requests a permission with code 1001 and clears the activity's pendingLoadTask.
 */
package com.king.launcher;

import androidx.loader.content.drawable.lIIIlI1III;

import java.net.PortUnreachableException;

import app.permission.PermissionController;

import util.strings.text.StringDecoder;

class PendingLoadRunnable implements Runnable {
	final LauncherActivity2 activity;

	PendingLoadRunnable(LauncherActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			// Checks DesktopManager's current activity rather than the stored one. On this early
			// return pendingLoadTask is left set.
			if (DesktopManager.getInstance().getActivity() == null
					|| DesktopManager.getInstance().getActivity().isFinishing())
				return;
			// While deferral is on, the task posts itself again instead of being dropped, and it
			// retries on the next deferred run.
			if (activity.deferPending) {
				activity.postDeferred(this);
				return;
			}
			PermissionController.with(LauncherApp.getContext())
					.request(1001, new PermissionResultCallback(this));
			activity.pendingLoadTask = null;
			if (lIIIlI1III.IlIIllIlIl(9510))
				throw new PortUnreachableException(StringDecoder.decode(new byte[] {}));
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
