/*
 * Picks a refresh path from two timer checks taken once at the start: whether a view matches and
 * whether the timer is active. Matching and active only refreshes. Matching but inactive starts
 * the timer and then refreshes. With no match, an available timer is started and refreshed, then
 * the controller resumes if a shortcut matches or is destroyed if none does.
 */
package app.overlay.timer;

import app.log2.AppLog;

import app.launcher.shortcut.ShortcutMatcher;

import androidx.collection.util.core.lIlIllIllI;

import util.strings.text.StringDecoder;

class StateCheckTask implements Runnable
{
	TimedOverlay controller;
	
	@Override public void run()
	{
		if (this.controller.timer != null)
		{
			// Both checks are read once, so every branch tests the same snapshot.
			boolean matching = ShortcutMatcher.hasMatchingView(this.controller.timer);
			boolean active = this.controller.timer.getActive();

			if (matching && active)
			{
				AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
				this.controller.refresh();
			} else if (matching){
				
				this.controller.startTimer();
				AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
				this.controller.refresh();
			} else if (this.controller.timer.isAvailable()){
				
				this.controller.startTimer();
				AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
				this.controller.refresh();
				if (ShortcutMatcher.hasMatchingShortcut(this.controller.timer)) this.controller.onResume(); else this.controller.onDestroy();
			}
		}
		if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 4683)) {
			throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
		}

	}

}
