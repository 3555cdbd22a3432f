/*
 * Runnable that starts the SlidingView's animate() chain toward targetX and targetY over
 * animDuration; these fields are read when run executes, not when the task is built.
 */
package com.king.launcher;

import androidx.core.widget.lIIl1Il1I1;

import util.strings.text.StringDecoder;

class ViewSlideTask implements Runnable {
	final SlidingView view;

	ViewSlideTask(SlidingView view) {
		this.view = view;
	}

	@Override
	public void run() {
		this.view.animate()
				.translationX(this.view.targetX)
				.translationY(this.view.targetY)
				.setDuration(this.view.animDuration)
				.start();
		if (lIIl1Il1I1.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 161854585L)) throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
	}
}
