/*
 * Refreshes the overlay held by the controller. When the timer has a matching view and is active
 * it refreshes directly; otherwise it starts the timer first and then refreshes.
 */
package app.overlay.timer;

import app.log2.AppLog;

import app.launcher.shortcut.ShortcutMatcher;

import util.strings.text.StringDecoder;

class CheckTask implements Runnable
{
	TimedOverlay controller;
	
	@Override public void run()
	{
		if (ShortcutMatcher.hasMatchingView(this.controller.timer) && this.controller.timer.getActive())
		{
			AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			this.controller.refresh();
		}else
		{
			AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			// Starting the timer before the refresh lets the refresh run with the timer already
			// running.
			this.controller.startTimer();
			this.controller.refresh();
		}
	}

}
