/*
 * Deferred task that marks the launcher's state controller active; the controller is looked up
 * from the launcher when the task runs, not at construction.
 */
package com.king.launcher;

import androidx.loader.content.drawable.lIIIlI1III;

import util.strings.text.StringDecoder;

class PendingUpdateRunnable implements Runnable {
	final LauncherActivity2 launcher;

	PendingUpdateRunnable(LauncherActivity2 launcher) {
		this.launcher = launcher;
	}

	@Override
	public void run() {
		if (lIIIlI1III.lI1Il1I1ll(193400856L)) {
			throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
		}
		launcher.stateController.setActive(true);
	}
}
