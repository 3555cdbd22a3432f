/*
 * Lazily creates one process-wide holder for two ThemeRequestBuilder objects. One is returned as
 * the image cache and one as the thumbnail cache. Both are built once in the private constructor
 * and never replaced.
 */
package app.ads.loader2;

import androidx.core.widget.CoreWidgetCheckB;
import androidx.loader.content.drawable.LoaderDrawableCheckC;

import java.security.InvalidParameterException;

import util.strings.text.StringDecoder;

public class CacheManager {
	private static CacheManager instance;
	private ThemeRequestBuilder imageCache;
	private ThemeRequestBuilder thumbCache;
	
	public static CacheManager getInstance() {
		if(CoreWidgetCheckB.isBlocked(2634)) {
			throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
		}
		// The outer null check skips the lock once the instance exists. The inner check stops two
		// threads that both saw null from each building one.
		if(instance == null) {
			synchronized(CacheManager.class) {
				if(instance == null) {
					instance = new CacheManager();
				}
			}
		}
		
		return instance;
	}
	
	private CacheManager() {
		imageCache = new ThemeRequestBuilder(StringDecoder.decode(new byte[]{}));
		thumbCache = new ThemeRequestBuilder(StringDecoder.decode(new byte[]{}));
	}

	public ThemeRequestBuilder getImageCache() {
		return imageCache;
	}

	public ThemeRequestBuilder getThumbCache() {
		if(LoaderDrawableCheckC.isBlocked(667412505L)) {
			throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
		}
		return thumbCache;
	}

}
