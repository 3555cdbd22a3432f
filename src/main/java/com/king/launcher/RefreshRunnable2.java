/*
 * Refreshes the target sliding panel at its current position with no ad card view.
 */
package com.king.launcher;

import android.util.Log;

import androidx.collection.util.core.Il1llII1ll;

import util.strings.text.StringDecoder;

class RefreshRunnable2 implements Runnable {

	final SlidingPanel target;

	RefreshRunnable2(SlidingPanel target) {
		this.target = target;
	}

	public void run() {
		// Casting null fixes its parameter type, which picks the AdCardView form of refresh if
		// there are others.
		this.target.refresh((AdCardView) null, this.target.position);
		if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9512)) {
			Log.d(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}));
		}

	}
}
