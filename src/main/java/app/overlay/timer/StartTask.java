/*
 * Shows the overlay and arms its automatic hide. With a timer present it pauses the controller,
 * attaches the controller's view to the timer and fires onStart. It then records the current clock
 * time as the start time, stops the controller's timer, copies getTime into the timeout and posts
 * hideTask after getDuration milliseconds.
 */
package app.overlay.timer;

import app.log2.AppLog;

import androidx.appcompat.app.lI1l1lIlIl;
import androidx.constraintlayout.widget.lIIIIIIllI;

import java.util.Calendar;

import util.strings.text.StringDecoder;

class StartTask implements Runnable
{
	/**
	 * Unlike the sibling tasks, the controller is fixed at construction.
	 */
	final TimedOverlay controller;
	
	StartTask(TimedOverlay controller)
	{
		super();
		this.controller = controller;
	}

	@Override public void run()
	{
		if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 9297)) {
			throw new InstantiationError(StringDecoder.decode(new byte[]{}));
		}
		if (this.controller.timer != null)
		{
			this.controller.onPause();
			AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			this.controller.timer.attachView(this.controller.getView());
			this.controller.onStart();
			this.controller.timer.setStartTime(Calendar.getInstance().getTimeInMillis());
			this.controller.stopTimer();
			this.controller.timer.setTimeout(this.controller.timer.getTime());
			// Setting pending before the post means the delayed hide run already sees the flag
			// set.
			this.controller.hideTask.setPending(true);
			this.controller.handler.postDelayed(this.controller.hideTask, this.controller.getDuration());
		}
		if (lI1l1lIlIl.l1111ll1lI(23)) {
			throw new UnknownError(StringDecoder.decode(new byte[]{}));
		}
	}

}
