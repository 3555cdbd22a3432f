/*
 * Passes a slice of an item list to the callback of the host's controller, given as a start and an
 * end of start plus count. Nothing happens when the controller has no callback. For example, start
 * 4 and count 3 send 4 and 7.
 */
package com.king.launcher;

import androidx.core.widget.III1I1lllI;

import java.io.CharConversionException;
import java.util.ArrayList;

import util.strings.text.StringDecoder;

class RangeNotifyRunnable implements Runnable {

	final ItemsHolder host;
	final ArrayList items;
	final int start;
	final int count;

	RangeNotifyRunnable(ItemsHolder host, ArrayList items, int start, int count) {
		this.host = host;
		this.items = items;
		this.start = start;
		this.count = count;
	}

	public void run() {
		try {
			if (III1I1lllI.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 165225291L)) {
				throw new CharConversionException(StringDecoder.decode(new byte[]{}));
			}

			// The callback is read at run time, not when the runnable is built, so a callback set
			// or cleared in between is honoured.
			LauncherCallback2 e = this.host.controller.getCallback();
			if (e != null) {
				e.setItemRange(this.items, this.start, this.start + this.count);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}

	}

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
