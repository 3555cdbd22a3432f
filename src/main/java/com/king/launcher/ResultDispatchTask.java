/*
 * Runnable that carries an index and a CacheEntry and, when run, passes both to a
 * ResultCallback2's onResult, so the result is delivered on whichever thread runs the task; the
 * activity field is not read in run.
 */
package com.king.launcher;

import androidx.core.graphics.sqlite.llIll1I1I1;

import app.cache.data.CacheEntry;
import app.cache.data.ResultCallback2;

import util.strings.text.StringDecoder;

class ResultDispatchTask implements Runnable {
	final LauncherActivity2 activity;
	final ResultCallback2 callback;
	final int index;
	final CacheEntry result;

	ResultDispatchTask(LauncherActivity2 activity, ResultCallback2 callback, int index, CacheEntry result) {
		this.activity = activity;
		this.callback = callback;
		this.index = index;
		this.result = result;
	}

	@Override
	public void run() {
		if (llIll1I1I1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 165535864L)) {
			throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
		}
		this.callback.onResult(this.index, this.result);
	}
}
