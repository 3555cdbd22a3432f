/*
 * Clears the pending reset, syncs provider authorities for the activity and then refreshes its
 * state.
 */
package com.king.launcher;

class ResetRunnable implements Runnable {
    final LauncherActivity2 owner;

    ResetRunnable(LauncherActivity2 a) {
        this.owner = a;
    }

	@Override
	public void run() {
		owner.pendingReset = null;
		ProviderAuthorities.sync(owner);
        owner.refreshState();
	}

}
