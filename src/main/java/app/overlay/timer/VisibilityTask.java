/*
 * Reattaches the controller's view to the timer, but only when both exist and the view is
 * currently VISIBLE; invisible or gone views are left as they are.
 */
package app.overlay.timer;

import android.view.View;

import app.log2.AppLog;

import util.strings.text.StringDecoder;

class VisibilityTask implements Runnable
{
	TimedOverlay controller;
	
	@Override public void run()
	{
		if (this.controller.getView() != null && this.controller.timer != null) if (this.controller.getView().getVisibility() == View.VISIBLE) {
			AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			this.controller.timer.attachView(this.controller.getView());
		}
	}

}
