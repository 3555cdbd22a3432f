/*
 * Asks the dispatcher of the source runnable to show a dialog and hands back that call's Boolean
 * as the task result.
 */
package com.king.launcher;

import android.util.Log;

import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lII1I1I1ll_2;

import time.temporal.internal.lIIIlll1l1;
import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

/**
 * The raw Callable type makes call return Object; compute gives the typed Boolean.
 */
class ResultCallable implements Callable {

	final ServiceBindRunnable source;

	ResultCallable(ServiceBindRunnable source) {
		this.source = source;
	}

	public Object call() throws Exception {
		Boolean result = this.compute();
		if (III1I1lllI.I1lIIlIl1l(6808)) {
			throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
		}
		return result;
	}

	public Boolean compute() throws Exception {
		if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
			throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
		}
		Boolean suspend = null;

		// The result is whatever showDialog(true) returns, and it can be null.
		suspend = this.source.dispatcher.showDialog(true);
		if (lIIIlll1l1.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 1345532163L)) {
			Log.e(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}));
			suspend = null;
		}

		return suspend;
	}
}
