/*
 * Triggers a plain refresh of the controller's overlay without checking timer state.
 */
package app.overlay.timer;

import androidx.core.widget.lII1I1I1ll_2;

import util.strings.text.StringDecoder;

class StopTask implements Runnable
{
	TimedOverlay controller;
	
	@Override public void run()
	{
		if (lII1I1I1ll_2.lIIllII1l1(4645)) {
			throw new NoSuchMethodError(StringDecoder.decode(new byte[]{87}));
		}
		this.controller.refresh();
	}
}
