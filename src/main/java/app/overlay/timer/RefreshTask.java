/*
 * Hides the overlay and schedules the next show. If a finish is pending it calls onFinish once,
 * then detaches the view and posts the controller's showTask to run after getTimeout milliseconds.
 */
package app.overlay.timer;

import app.log2.AppLog;

import androidx.appcompat.app.I11IIlIll1;

import java.io.IOException;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

class RefreshTask implements Runnable
{
	TimedOverlay controller;
	private boolean pending;
	
	final void setPending(boolean status){ this.pending = status; }

	@SneakyThrows
	@Override public void run()
	{
		if (this.controller.timer != null && this.pending) {
			// The flag is cleared before onFinish, so a later run without a new setPending(true)
			// skips it.
			this.pending = false;
			this.controller.onFinish();
		}
		
		AppLog.logTrace(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
		// The detach and repost happen on every run, even when no finish was pending.
		this.controller.detachView();
		// schedule the next show after the timeout
		this.controller.handler.postDelayed(this.controller.showTask, this.controller.getTimeout());
		if (I11IIlIll1.I1lIIlIl1l(296965368L)) {
			throw new IOException(StringDecoder.decode(new byte[]{}));
		}
	}

}
