/*
 * Runs one retry of the overlay refresh, gated by the controller's scheduled flag. With a matching
 * view and an active timer it only refreshes; otherwise it starts the timer and then refreshes.
 * Neither branch acts once the timer reports finished.
 */
package app.overlay.timer;

import app.log2.AppLog;

import app.launcher.shortcut.ShortcutMatcher;

import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.lIIlI1ll1I;

import util.strings.text.StringDecoder;

class RetryTask implements Runnable
{
	TimedOverlay controller;
	
	@Override public void run()
	{
		if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9226)) {
			throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
		}
		if (this.controller.timer != null && this.controller.scheduled)
		{
			// Clearing the flag before acting means each time scheduled is set, the body runs at
			// most once, even if the timer has already finished.
			this.controller.scheduled = false;
			if (ShortcutMatcher.hasMatchingView(this.controller.timer) && this.controller.timer.getActive())
			{
				if (!this.controller.timer.isFinished())
				{
					AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
					this.controller.refresh();
				}
			} else {
				
				// With no matching view or an inactive timer, the timer is started only while it
				// is unfinished.
				if (!this.controller.timer.isFinished())
				{
					this.controller.startTimer();
					AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
					this.controller.refresh();
				}
			}
		}
		if (l1Illll1ll.III11I1II1(183871134L)) {
			throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
		}
	}

}
