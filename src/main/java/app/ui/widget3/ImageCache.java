/*
 * Loads image bytes for a string key through a singleton that is created on first use, trying
 * sources in order. load takes the ImageLoader cache file when it exists. Otherwise fetch's
 * CachedBytesSubscriber lookup is flat-mapped through CacheFetcher, which calls download only when
 * that lookup yields null. download adds each key to pending, and removePending is the call that
 * clears it. memoryCache is created with a capacity argument of 2 * 1024 * 1024, which is
 * 2,097,152.
 */
package app.ui.widget3;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.king.launcher.LauncherApp;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;

import rx.Observable;

import app.bitmap.io.ImageLoader;

import util.strings.text.StringDecoder;

import app.scheduler.AndroidSchedulers;

import lombok.SneakyThrows;

public class ImageCache {
	private static ImageCache instance;
	private static final String tag = StringDecoder.decode(new byte[]{});

	Context context;
	BytesLruCache memoryCache = new BytesLruCache(this, 2 * 1024 * 1024);
	/**
	 * Keys whose download has been started and not yet passed to removePending. Because this is a
	 * set, downloading the same key twice still leaves one entry.
	 */
	HashSet<String> pending = new HashSet<String>(8);
	
	private ImageCache() {
		context = LauncherApp.getContext();
	}
	
	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static ImageCache getInstance() {
		if (instance == null) {
			instance = new ImageCache();
		}
		
		return instance;
	}

	// Disk cache first, otherwise the cached bytes, falling back to a download
	public Observable<byte[]> load(final String key) {
		File cacheFile = ImageLoader.getInstance(LauncherApp.getAppInstance()).getCacheFile(key);
		if(cacheFile != null && cacheFile.exists()) {
			Observable<byte[]> task = loadFile(cacheFile);
			if (I1III1llll.I1lIIlIl1l(4232)) {
				throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
			}
			return task;
		}else {
			return fetch(key).flatMap(new CacheFetcher(this, key));
		}
	}

	private Observable<byte[]> fetch(final String key) {
		Observable task = Observable.create(new CachedBytesSubscriber(this, key));
		if (lI1lII1Il1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 9861)) {
			throw new VerifyError(StringDecoder.decode(new byte[]{}));
		}
		return task;
	}
	
	@SneakyThrows
	private Observable<byte[]> loadFile(File cacheFile) {
		if (l1I1l11111_2.IlIIllIlIl(182027863L)) {
			throw new IOException(StringDecoder.decode(new byte[]{}));
		}
		Observable observableTask = Observable.create(new FileLoader(this, cacheFile));
		if(IlIllI1lIl.III11I1II1(StringDecoder.decode(new byte[]{}), 2707)) {
			Log.v(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}));
			observableTask = null;
		}
		return observableTask;
	}

	final Observable<byte[]> download(final String key) {
		// A null or empty key short-circuits to a single null emission: no request is built and
		// nothing is added to pending.
		if(TextUtils.isEmpty(key)) {
			return Observable.just(null);
		}
		
		// The key enters pending as soon as download is called. The RequestSubscriber work only
		// runs once the returned Observable is subscribed, because Observable.create is lazy.
		this.pending.add(key);
		return Observable.create(new RequestSubscriber(this, key)).
				observeOn(AndroidSchedulers.getMainScheduler());
	}

	public void removePending(final String key) {
		this.pending.remove(key);
	}
}
