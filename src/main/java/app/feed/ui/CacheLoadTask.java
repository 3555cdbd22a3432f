/*
 * Reads the cached daily entry from DiskCache, discards it and deletes it from disk when its day
 * stamp is not today's, and posts the result, which may be null, to the main thread as a
 * CachedResultTask.
 */
package app.feed.ui;

import com.sys.launcher.utils.MainHandler;

import java.util.Calendar;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;
import app.cache.loader2.CacheResult;

import app.cache.storage.DiskCache;

class CacheLoadTask implements Runnable {
	final CacheManager owner;
	final JsonCallback2 callback;

	CacheLoadTask(CacheManager owner, JsonCallback2 callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void run() {
		Object cached = DiskCache.getInstance().get(StringDecoder.decode(new byte[]{}));

		CacheResult daily = null;

		if (cached instanceof CacheResult) {
			daily = (CacheResult) cached;
		} else if (cached instanceof DailyPageCache) {
			daily = (DailyPageCache) cached;
		}

		if (daily != null) {
			Calendar calendar = Calendar.getInstance();
			// The stamp is month times 100 plus day with a 1-based month; for example March 7
			// gives 3 * 100 + 7 = 307. The year is not part of the stamp.
			int today = ((calendar.get(Calendar.MONTH) + 1) * 100) + calendar.get(Calendar.DAY_OF_MONTH);

			// Check whether the cached entry belongs to today.
			if (daily.getDayStamp() != today) {
				DiskCache.getInstance().remove(StringDecoder.decode(new byte[]{}));

				daily = null;
			}
		}
		// Posting even a null result lets the receiver learn that no usable cache exists.
		MainHandler.post(0, new CachedResultTask(this, daily));
	}
}
