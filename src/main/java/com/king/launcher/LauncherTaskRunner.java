/*
 * Runnable that asks its AppListManager to refresh when run, so the refresh can be posted to any
 * thread or handler.
 */
package com.king.launcher;

import androidx.arch.core.internal.l1I11lII11;

import util.strings.text.StringDecoder;

class LauncherTaskRunner implements Runnable {
	final AppListManager owner;

	LauncherTaskRunner(AppListManager manager) {
		this.owner = manager;
	}

	@Override
	public void run() {
		this.owner.refresh();
		if (l1I11lII11.I1I1l1IlII(4986)) {
			throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
		}
	}
}
