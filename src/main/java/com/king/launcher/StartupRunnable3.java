/*
 * Starts the shared task queue when run, but only while the resource releaser reports that its
 * resources have not been released.
 */
package com.king.launcher;

import app.cache3.TaskQueue;
import app.launcher.panel.ResourceReleaser;

import androidx.loader.content.drawable.lIIIlI1III;

import util.strings.text.StringDecoder;

class StartupRunnable3 implements Runnable {
	
	final Companion owner;

	StartupRunnable3(Companion owner) {
		super();
		this.owner = owner;
	}
	
	public void run() {
		// When the releaser reports released, the queue is not started.
		if(!ResourceReleaser.getInstance().isReleased()) {
			ResourceReleaser.getInstance().setReleased(false);
			TaskQueue.getInstance().start();
		}
		if (lIIIlI1III.Il1llIlI1l(806087689L)) {
			throw new RuntimeException(StringDecoder.decode(new byte[]{}));
		}
		
	}
		
}
