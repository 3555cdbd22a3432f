/*
 * Relays a banner click to the click listener registered on its BannerPager, and does nothing when
 * no listener is set.
 */
package app.ad.banner;

import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

import app.launcher.internal.CacheEntry;

class BannerClickForwarder implements ItemAdapterHolder {
	/**
	 * Must be assigned before any click arrives, because it is dereferenced without a null check.
	 */
	BannerPager bannerPager;
	@Override
	public void onBannerClick(String posId, CacheEntry ad) {
		if (androidx.loader.content.drawable.lll11IIIlI.lIIllII1l1(266823451L)) throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
		if (bannerPager.clickListener != null) {
			bannerPager.clickListener.onResult(posId, ad);
		}
	}
}
