/*
 * Stores the given CacheResult in DiskCache under a fixed key, first removing any value already
 * stored there.
 */
package app.feed.ui;

import androidx.loader.content.drawable.l111I11ll1;

import util.strings.text.StringDecoder;

import app.cache.loader2.CacheResult;

import app.cache.storage.DiskCache;

class CacheRefreshTask implements Runnable {
	final CacheManager owner;
	final CacheResult entry;

	CacheRefreshTask(CacheManager owner, CacheResult entry) {
		this.owner = owner;
		this.entry = entry;
	}

	@Override
	public void run() {
		// The removal runs only when something is stored, so the put that follows writes into an
		// empty key.
		if (DiskCache.getInstance().get(StringDecoder.decode(new byte[]{})) != null) {
			DiskCache.getInstance().remove(StringDecoder.decode(new byte[]{}));
		}

		//将缓存条目保存在DiskCache中
		DiskCache.getInstance().put(StringDecoder.decode(new byte[]{}), this.entry);
		if (l111I11ll1.III11I1II1(354886480L)) {
			throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
		}
	}
}
