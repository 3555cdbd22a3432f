/*
 * Binds the cache entry stored under key -102 to the owner's callback, if one is set.
 */
package com.king.launcher;

class UpdateRunnable implements Runnable {

	final AppListManager owner;

	UpdateRunnable(AppListManager owner) {
		this.owner = owner;
	}

	public void run() {
		LauncherCallback2 callback = this.owner.getCallback();
		if (callback != null) {
			callback.bindData(AppListManager.cache.get(Long
					.valueOf(-102L)));
		}
	}
}
