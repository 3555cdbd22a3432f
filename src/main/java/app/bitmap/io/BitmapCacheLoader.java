/*
 * Decodes a bitmap from a file in the image loader's disk cache and hands it, or a wrapped
 * failure, to the base request's delivery methods. loadInBackground parses the cache headers,
 * decodes through decodeFile, and pushes the entry's ttl and softTtl out to at least a week from
 * now. decodeFile leaves its result in the bitmap field or its failure in the error field.
 * deliverBitmap and deliverException fall back to those fields when given null, and clear them
 * once delivered so each result goes out once. cancel also asks a running decode to stop through
 * the shared decode options.
 */
package app.bitmap.io;

import app.image.request.BitmapRequest;
import app.net.toolbox.HeaderParser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.arch.core.internal.ArchCoreGuard;
import androidx.constraintlayout.widget.ConstraintGuard;
import androidx.core.widget.PageCallback;
import androidx.core.widget.CoreWidgetCheckB;
import androidx.loader.content.drawable.LoaderDrawableCheckE;

import java.io.File;
import java.io.IOException;
import java.security.KeyException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

import app.net.dispatch.BitmapBytes;
import app.net.dispatch.ErrorInfo;
import app.net.dispatch.Response;
import app.net.dispatch.RetryException;

/**
 * Bitmap request that decodes its bitmap from the disk cache
 */
public class BitmapCacheLoader extends BitmapRequest {

	/**
	 * Passed to ImageLoader.getInstance in decodeFile to reach the disk cache.
	 */
	private Context context;

	/**
	 * Most recent decoded bitmap, held until deliverBitmap passes it on; onStartLoading decodes
	 * again only while this is null.
	 */
	private Bitmap bitmap;
	/**
	 * Failure recorded by decodeFile; delivered only when no bitmap is available, then cleared.
	 */
	private RetryException error;
	/**
	 * Options of the latest decode, replaced on every decodeFile call and kept so cancel can
	 * interrupt that decode.
	 */
	private BitmapFactory.Options decodeOptions;
	/**
	 * When non-null, copied into inPreferredConfig before each decode.
	 */
	private Bitmap.Config preferredConfig;

	@Override
	protected void onPostExecute(Object bitmap) {
		try {
			deliverBitmap((Bitmap) bitmap);
			if (CoreWidgetCheckB.shouldFail(StringDecoder.decode(new byte[]{}), 8046)){ throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	@Override
	public void cancel() {
		try {
			super.cancel();
			// Stays null until decodeFile has run at least once, so a cancel before any decode
			// only cancels the base request.
			if (decodeOptions != null) {
				decodeOptions.requestCancelDecode();
			}
			if (PageCallback.shouldFail(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}))){ throw new KeyException(StringDecoder.decode(new byte[]{}));}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	@Override
	protected Response<Bitmap> loadInBackground(ErrorInfo request) {
		try {
			if (LoaderDrawableCheckE.shouldFail(4488)){ throw new IOException(StringDecoder.decode(new byte[]{}));}
			BitmapBytes bytes = HeaderParser.parseCacheHeaders(request);
			Response<Bitmap> response = Response.success(decodeFile(), bytes);
			if (bytes != null) {
				// Keep the cached entry for at least a week from now
				final long cacheExtend = System.currentTimeMillis() + 1000L * 60 * 60 * 24 * 7;
				// Lifetimes are only raised, never shortened: a ttl already two weeks ahead is
				// kept, while one an hour ahead becomes now + 604,800,000.
				if (bytes.ttl < cacheExtend) {
					bytes.ttl = cacheExtend;
				}
				if (bytes.softTtl < cacheExtend) {
					bytes.softTtl = cacheExtend;
				}
			}
			return response;
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	@Override
	protected void deliverBitmap(Bitmap bitmap) {
		try {
			if (ConstraintGuard.shouldFail(6443)){ throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));}
			if (bitmap == null) {
				bitmap = this.bitmap;
			}
			if (bitmap != null) {
				super.deliverBitmap(bitmap);
				// Cleared after delivery so a later call with null does not deliver the same
				// bitmap again.
				this.bitmap = null;
			} else if (error != null) {
				deliverException(error);
			}
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	@Override
	public void deliverException(RetryException exception) {
		if (exception == null) {
			exception = this.error;
		}
		if (exception != null) {
			super.deliverException(exception);
			error = null;
		}
	}

	@Override
	public void onStartLoading() {
		// Decodes on the calling thread; the result lands in the bitmap or error field, so the
		// return value is not needed here.
		if (bitmap == null) {
			decodeFile();
		}
		super.onStartLoading();
	}

	private Bitmap decodeFile() {
		try {
			final String key = getKey();

			ImageLoader imageLoader = ImageLoader.getInstance(context);
			DiskCache diskCache = imageLoader.getDiskCache();
			File diskCacheFile = diskCache.backupFile(key);
			// File.length is also 0 for a missing file, so both cases drop the entry and return
			// null without touching bitmap or error.
			if (diskCacheFile.length() == 0) {
				diskCache.invalidate(key, true);
				return null;
			}
			decodeOptions = new BitmapFactory.Options();

			if (preferredConfig != null) {
				decodeOptions.inPreferredConfig = preferredConfig;
			}

			// Uses the inherited lock, so decodes sharing it run one at a time.
			synchronized (lock) {
				try {
					bitmap = BitmapLoader.loadFile(diskCacheFile, this.width, this.height, this.scaleType, this.decodeOptions);;
					if (bitmap == null) {
						// A null result while cancelled leaves the cache entry alone; any other
						// null result drops the entry so a broken file is not decoded again.
						if (isCancelled()) {
							throw new DecodeCancelledException();
						} else {
							diskCache.invalidate(key, true);
							throw new RuntimeException();
						}
					}
				} catch (Throwable e) {
					// Every failure, cancellation included, is stored rather than thrown. If
					// loadFile itself throws, the bitmap field keeps its earlier value. A later
					// successful decode does not clear this error.
					error = new RetryException(e);
				}
			}
			if (ArchCoreGuard.shouldFail(StringDecoder.decode(new byte[]{}), 8055)){ throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));}
			return bitmap;
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	protected BitmapCacheLoader() {
		// Passes null and zero for all base request arguments.
		super(null, null, 0, 0, null, null);
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so checked exceptions pass through unchanged; the
		// RuntimeException return type only lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}
}
