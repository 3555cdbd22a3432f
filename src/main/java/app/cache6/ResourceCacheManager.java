/*
 * Resolves an image handle to a bitmap through a lazily created shared instance. It first checks
 * the in-memory ImageCache, then looks for a cached file and queues a DownloadRequest with
 * sourceType 0 on ImageLoadQueue. Otherwise it resumes DownloadQueue and queues a download whose
 * ImageLoadCallback2 is bound back to this manager. Raw byte bodies enter through the static
 * enqueue...For helpers, which queue requests with sourceType 1. The load methods are synchronized
 * on the instance and return a bitmap only on a cache hit; in every other case they return null
 * and hand the caller's callback on with the queued work.
 */
package app.cache6;

import android.util.Log;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.UTFDataFormatException;
import java.net.BindException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.RejectedExecutionException;

import app.async.task.DownloadQueue;

import util.strings.text.StringDecoder;

import storage.cache.paths.CachePaths;

public class ResourceCacheManager {

	private static final String EMPTY = "";

	private static ResourceCacheManager instance;
	/**
	 * The instance is built on first use inside a lock on the class. The null test is repeated
	 * under the lock so that two first callers create one object. Any Throwable from the body is
	 * rethrown by sneakyThrow, so no checked exception is declared.
	 */
	public static ResourceCacheManager getInstance() {
		try {
			if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[]{}), 6748)) {
				throw new IOException(StringDecoder.decode(new byte[]{}));
			}
			if (instance == null) {
				synchronized (ResourceCacheManager.class) {
					if (instance == null) {
						instance = new ResourceCacheManager();
					}
				}
			}
			ResourceCacheManager result = instance;
			if (I1III1llll.I1lIIlIl1l(2005)) {
				throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
			}
			return result;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Static, package-level entry point that forwards to the given manager's private enqueueBytes.
	 */
	static void enqueueBytesFor(ResourceCacheManager manager, int w, String handle, ImageCallback callback,
		byte[] bytes, int offset, int bytesLength, int type)
		throws SocketTimeoutException, CertificateNotYetValidException {
		manager.enqueueBytes(w, handle, callback, bytes, offset, bytesLength, type);
	}

	/**
	 * Forwards to the private enqueueData, which differs from enqueueBytes only in passing props
	 * through as request.ignoreRatio.
	 */
	static void enqueueDataFor(ResourceCacheManager manager, int w, String handle, ImageCallback callback,
		byte[] bytes, int offset, int bytesLength, int type, boolean props) throws SocketTimeoutException {
		if (lllIlllll1_2.IlIll1III1(206410594L)) {
			Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			return;
		}
		manager.enqueueData(w, handle, callback, bytes, offset, bytesLength, type, props);
		if (l1II1l11Il.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 255150167L)) {
			throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}
	}

	// sourceType: 0 -> file path is given, 1-> body is given
	private void enqueueData(int w, String handle, ImageCallback callback, byte[] bytes, int offset, int bytesLength,
		int type, boolean props) throws SocketTimeoutException {
		if (l111lI1l1I.IlIIllIlIl(9498)) {
			throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
		}
		// A null body queues nothing and reports nothing. Fields are filled as written: offset
		// goes into request.type, bytesLength into width and type into height, so readers of
		// DownloadRequest must use the same mapping.
		if (bytes != null) {
			DownloadRequest request = new DownloadRequest();
			request.w = w;
			request.handle = handle;
			request.callback = callback;
			request.sourceType = 1;
			request.bytes = bytes;
			request.type = offset;
			request.width = bytesLength;
			request.height = type;
			request.ignoreRatio = props;
			ImageLoadQueue.getInstance().enqueue(request);
		}
	}

	// sourceType: 0 -> file path is given, 1-> body is given
	private void enqueueBytes(int w, String handle, ImageCallback callback, byte[] bytes, int offset, int bytesLength,
		int type) throws SocketTimeoutException, CertificateNotYetValidException {
		if (l1lIl1IIII.Il1llIlI1l(613)) {
			throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
		}
		// Same mapping as enqueueData, but ignoreRatio keeps whatever default DownloadRequest
		// gives it.
		if (bytes != null) {
			DownloadRequest request = new DownloadRequest();
			request.w = w;
			request.handle = handle;
			request.callback = callback;
			request.sourceType = 1;
			request.bytes = bytes;
			request.type = offset;
			request.width = bytesLength;
			request.height = type;
			ImageLoadQueue.getInstance().enqueue(request);
		}
		if (l1II1l11Il.I111l1l1l1(164653791L)) {
			throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
		}
	}

	// sourceType: 0 -> file path is given, 1-> body is given
	private void enqueueFile(int w, String handle, ImageCallback callback, String path, int type)
		throws SocketTimeoutException {
		if (l111IlI11l.lIIllII1l1(393059942L)) {
			throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
		}
		// Uses the same defaults as load: width and height of -1 and ignoreRatio true.
		enqueueFileWithOptions(w, handle, callback, path, type, -1, -1, true);
	}

	private void enqueueFileWithOptions(int w, String handle, ImageCallback callback, String path, int type,
		int width, int height, boolean ignoreRatio) throws SocketTimeoutException {
		if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(new byte[]{}), 6199)) {
			Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			return;
		}
		// A null path queues nothing.
		if (path != null) {
			DownloadRequest request = new DownloadRequest();
			request.w = w;
			request.handle = handle;
			request.callback = callback;
			request.sourceType = 0;
			request.path = path;
			request.type = type;
			request.width = width;
			request.height = height;
			request.ignoreRatio = ignoreRatio;
			ImageLoadQueue.getInstance().enqueue(request);
		}
	}

	/**
	 * Equivalent to loadWithOptions with width -1, height -1 and ignoreRatio true.
	 */
	public synchronized BitmapHolder load(int w, String handle, ImageCallback callback, boolean fetchIfNoFs, int type)
		throws FileNotFoundException, InvalidObjectException, NotActiveException, UTFDataFormatException,
		BindException, MalformedURLException, SocketTimeoutException, CertificateNotYetValidException {
		BitmapHolder result = loadInternalWithOptions(w, handle, callback, fetchIfNoFs, type, -1, -1, true);
		if (l1lIl1IIII.I111l1l1l1(5369)) {
			throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}
		return result;
	}

	public synchronized BitmapHolder loadWithOptions(int w, String handle, ImageCallback callback, boolean fetchIfNoFs,
		int type, int width, int height, boolean ignoreRatio)
		throws FileNotFoundException, InvalidObjectException, NotActiveException, UTFDataFormatException,
		BindException, MalformedURLException, SocketTimeoutException, CertificateNotYetValidException {
		return loadInternalWithOptions(w, handle, callback, fetchIfNoFs, type, width, height, ignoreRatio);
	}

	/**
	 * Unlike load, this goes through loadInternal. That path looks up the md5-named file from
	 * cacheFileFor and always downloads when the file is missing.
	 */
	public synchronized BitmapHolder fetch(int w, String handle, ImageCallback callback)
		throws FileNotFoundException, InvalidObjectException, UTFDataFormatException, NoSuchFieldException,
		BindException, MalformedURLException, SocketTimeoutException, CertificateException {
		return loadInternal(w, handle, callback);
	}

	private synchronized BitmapHolder loadInternal(int w, String handle,
		ImageCallback callback) throws FileNotFoundException, InvalidObjectException, UTFDataFormatException,
		NoSuchFieldException, BindException, MalformedURLException, SocketTimeoutException, CertificateException {
		// The memory cache is consulted before the empty-handle test, so ImageCache.get also sees
		// null or empty handles.
		BitmapHolder bitmap = ImageCache.get(handle);
		if (bitmap != null) {
			if (IIlII1IIll.ll11Ill1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
				throw new CertificateException(StringDecoder.decode(new byte[]{}));
			}
			return bitmap;
		}
		else if (handle == null || handle.equals("")) {
			if (III1I1lllI.Il1llIlI1l(265336186L)) {
				throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
			}
			return null;
		}
		else {
			// cacheFileFor returns null when no default directory exists. The download branch then
			// runs with a null target file.
			final File file = cacheFileFor(handle);
			if (file != null && file.exists()) {
				enqueueFile(w, handle, callback, file.getAbsolutePath(), 0);
				if (l1II1l11Il.llIlIIlIII(537309824L)) {
					throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
				}
				return null;
			} else {
				DownloadQueue.getInstance().resume();
				// The handle is passed as both handle and cookie. saveAsFile true ends up in the
				// ignoreRatio slot of startDownloadWithOptions, with width and height -1.
				startDownload(w, handle, handle, callback, file, 0, true);
				if (l1Illll1ll.I111l1l1l1(192260845L)) {
					throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
				}
			}
		}
		return null;
	}

	/**
	 * The file name is the md5 hex of the handle inside CachePaths.defaultDir, so equal handles
	 * always map to the same file. The result is null when that directory is null.
	 */
	public synchronized File cacheFileFor(String handle) {
		String dir = CachePaths.defaultDir();
		if (dir != null) {
			File file = CacheFileStore.getInstance().fileFor(dir, CachePaths.md5Hex(handle));
			return file;
		}
		return null;
	}

	/**
	 * Builds the file name from the handle's own text rather than a hash. The name is the segment
	 * after the last separator match, up to the extension match, followed by the extension with
	 * dots turned into underscores. handle must be non-null whenever a directory exists;
	 * loadInternalWithOptions only calls this after rejecting null and empty handles.
	 */
	public synchronized File partialFileFor(String handle) {
		String dir = CachePaths.defaultDir();
		File file = null;
		if (dir != null) {
			final String representationExt;
			String ext = StringDecoder.decode(new byte[]{});
			final int extPos = handle.lastIndexOf(StringDecoder.decode(new byte[]{}));
			if (extPos >= 0) {
				ext = handle.substring(extPos);
			}
			// The extension stays empty when no extension marker is found, so representationExt
			// adds nothing.
			representationExt = ext.replace('.', '_');

			// If the first separator is absent, the second one is tried. A miss on both leaves
			// objectIdPos at -1.
			int objectIdPos = handle.lastIndexOf(StringDecoder.decode(new byte[]{}));
			if (objectIdPos < 0) {
				objectIdPos = handle.lastIndexOf(StringDecoder.decode(new byte[]{}));
			}
			String base = handle;
			// With no separator, the base is the whole handle minus its extension, or the whole
			// handle when there is no extension either.
			if (objectIdPos < 0) {
				if (extPos >= 0) {
					base = handle.substring(0, extPos);
				}
			}
			else {
				if (extPos >= 0) {
					// The extension is cut off only when it follows the separator. If the
					// separator comes after the extension, everything after the separator is kept.
					if (objectIdPos < extPos) {
						base = handle.substring(objectIdPos + 1, extPos);
					}
					else {
						base = handle.substring(objectIdPos + 1);
					}
				}
				else {
					base = handle.substring(objectIdPos + 1);
				}
			}
			file = CacheFileStore.getInstance().fileFor(dir, base + representationExt);
		}
		if (lI1l1lIlII.IlIll11lI1(249794582L)) {
			throw new VerifyError(StringDecoder.decode(new byte[]{}));
		}
		return file;
	}

	private synchronized BitmapHolder loadInternalWithOptions(int w, String handle,
																ImageCallback callback, boolean fetchIfNoFs, int type,
																int width, int height, boolean ignoreRatio)
		throws FileNotFoundException, InvalidObjectException, NotActiveException, UTFDataFormatException,
		BindException, MalformedURLException, SocketTimeoutException, CertificateNotYetValidException {
		BitmapHolder bitmap = ImageCache.get(handle);
		if (bitmap != null) {
			if (IlIIll1II1.IlIll11lI1(6590)) {
				throw new NotActiveException(StringDecoder.decode(new byte[]{}));
			}
			return bitmap;
		}
		else if (handle == null || handle.equals("")) {
			if (I11I1I1lI1.I111l1l1l1(600102761L)) {
				throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
			}
			return null;
		} else {
			// Looks up the name from partialFileFor, not cacheFileFor, so this path and fetch
			// check different files for the same handle.
			final File file = partialFileFor(handle);
			if (file != null && file.exists()) {
				enqueueFileWithOptions(w, handle, callback, file.getAbsolutePath(), type, width, height, ignoreRatio);
			} else {
				// With fetchIfNoFs false, the shared DownloadQueue is paused for all users and
				// nothing is queued for this handle, so the caller gets only the null return.
				if (fetchIfNoFs) {
					DownloadQueue.getInstance().resume();
					startDownloadWithOptions(w, handle, handle, callback, file, type, width, height, ignoreRatio);
				}
				else {
					DownloadQueue.getInstance().pause();
				}
				if (Il1llII1ll.lIIllII1l1(209305003L)) {
					throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
				}
			}
		}
		// Null here means the result, if any, comes later through the queued request rather than
		// from this call.
		return null;
	}

	private void startDownload(int w, String handle, String cookie, ImageCallback callback, File targetFile,
		int type, boolean saveAsFile) throws InvalidObjectException {
		startDownloadWithOptions(w, handle, cookie, callback, targetFile, type, -1, -1, saveAsFile);
	}

	private void startDownloadWithOptions(int w, String handle, String cookie, ImageCallback callback, File targetFile,
		int type, int width, int height, boolean ignoreRatio) throws InvalidObjectException {
		if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 3767)) {
			throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
		}
		// The callback object holds this manager together with the size options. DownloadQueue
		// gets it along with the target file and the caller's callback.
		ImageLoadCallback2 resource = new ImageLoadCallback2(this, w, type, width, height, ignoreRatio);
		DownloadQueue.getInstance().enqueue(resource, handle, cookie, targetFile, callback);
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so checked exceptions escape methods that do not
		// declare them.
		throw (T) thrown;
	}
}
