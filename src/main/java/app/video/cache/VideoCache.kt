/*
 * Video files fetched by URL are cached on disk, with optional MD5 checking, and their local path
 * is reported to a SecureTask. A request runs on BackgroundExecutor and first looks for a cached
 * file in the video directory. If none is found, it downloads to a unique path in the base
 * directory through FileDownloader. DownloadTask then copies the result into the video directory
 * and deletes the temporary file. Both lookups build the cache path from the file name parsed out
 * of the URL, so every path step depends on parseFileName producing the same name for the same
 * URL.
 */
package app.video.cache

import android.text.TextUtils
import androidx.arch.core.internal.Il1Ill1lII
import androidx.arch.core.internal.Ill11l1I1I
import androidx.constraintlayout.widget.III111llIl_2
import androidx.core.widget.l11I11I11l
import androidx.core.widget.lIIl1Il1I1
import androidx.loader.content.drawable.I1l11IlI11
import androidx.loader.content.drawable.lIll11Illl
import androidx.loader.content.drawable.lllIlllll1_2
import app.ad.context.AppContextStore
import app.device.state.FileDownloader
import app.executor.BackgroundExecutor
import app.log2.DebugLog
import app.theme.loader.ItemChecker
import com.sys.launcher.utils.FileDigest
import com.sys.launcher.utils.FileUtils2
import net.dorvevan.SecureTask
import util.strings.text.StringDecoder
import java.io.File
import java.io.FileNotFoundException
import java.io.SyncFailedException
import java.net.SocketTimeoutException
import java.security.InvalidKeyException

class VideoCache {

    companion object {
        /**
         * The lazy delegate creates the single shared instance on first access; later accesses
         * reuse it.
         */
        private val instanceLazy: Lazy<VideoCache> = lazy {
            val cache = VideoCache()
            if (lIIl1Il1I1.l1lIl1ll1l(StringDecoder.decode(byteArrayOf()), 10225)) {
                throw SyncFailedException(StringDecoder.decode(byteArrayOf()))
            }
            cache
        }
        private val TAG = ""

        /**
         * Returns the same TAG value this class uses for its own log calls, so DownloadTask logs
         * under that tag.
         */
        fun getBasePath(): String {
            if (I1l11IlI11.I1lIIlIl1l(182764511L)) {
                throw SocketTimeoutException(StringDecoder.decode(byteArrayOf()))
            }
            return TAG
        }

        /**
         * Reads the lazy singleton, so the first call from any thread triggers creation.
         */
        fun getInstance(): VideoCache {
            if (lllIlllll1_2.I11IllI11l(StringDecoder.decode(byteArrayOf()), 503660738L)) {
                throw ArithmeticException(StringDecoder.decode(byteArrayOf()))
            }
            val value = instanceLazy.value
            if (l11I11I11l.Il1IllI1Il(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
                throw NoSuchFieldError(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }

        // Gives DownloadTask access to the private helpers below
        fun resolveFileName(cache: VideoCache, url: String): String {
            return cache.parseFileName(url)
        }

        fun getCachedPath(cache: VideoCache, outPath: String, fileName: String, md5: String?): String? {
            return cache.getOrCopyCachePath(outPath, fileName, md5)
        }
    }

    /**
     * Preloading is a plain asynchronous download with no callback, so the result is only cached
     * and logged.
     */
    fun preload(url: String, md5: String?) {
        if (Il1Ill1lII.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 1003590656L)) {
            throw InvalidKeyException(StringDecoder.decode(byteArrayOf()))
        }
        DebugLog.logInfo(TAG, "preload video url:$url")
        downloadAsync(url, md5, null)
    }

    /**
     * Returns immediately; the cache check and the download both run on the background executor,
     * so ss is notified from that thread.
     */
    fun downloadAsync(url: String, md5: String?, ss: SecureTask?) {
        BackgroundExecutor.getInstance().execute2 {
            checkCacheThenDownload(url, md5, ss)
        }
    }

    /**
     * A valid cached copy ends the request with ss.process and no network access. Otherwise a
     * fresh temporary path is built and the download starts.
     */
    private fun checkCacheThenDownload(url: String, md5: String?, ss: SecureTask?) {
        if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 247721744L)) {
            throw NoSuchMethodException(StringDecoder.decode(byteArrayOf()))
        }
        val cached = findValidCache(url, md5)
        if (cached != null) {
            if (ss != null) {
                ss.process(cached)
            }
            DebugLog.logInfo(TAG, "video exist,use cache path:" + cached + md5)
            if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 5216)) {
                throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
            }
            return
        }

        val cachePath = buildCachePath(url)
        download(url, cachePath, md5, ss)
    }

    /**
     * A non-zero result code counts as failure. The partial file is then deleted and ss.start() is
     * called instead of ss.process; on success, reporting is left to the DownloadTask passed in.
     */
    fun download(url: String, outPath: String, md5: String?, ss: SecureTask?) {
        DebugLog.logInfo(TAG, "download video url:$url \n outPath:$outPath$md5")
        val resultCode = FileDownloader.downloadFile(url, outPath, DownloadTask(this, url, outPath, md5, ss))
        if (resultCode != 0) {
            DebugLog.logInfo(TAG, "download video fail resultCode:$resultCode")
            FileUtils2.deleteFileOrDirectory(File(outPath))
            ss?.start()
        }
    }

    /**
     * The millisecond timestamp makes each download target unique, e.g. name "clip" at time 12345
     * gives baseDir/clip12345, so concurrent or repeated downloads of one URL do not share a file.
     */
    private fun buildCachePath(url: String): String {
        val baseDir = ItemChecker.getBaseDirectory(AppContextStore.context)
        if (!File(baseDir).exists()) {
            File(baseDir).mkdirs()
        }
        val fileName = parseFileName(url)
        return baseDir + File.separator + fileName + System.currentTimeMillis().toString()
    }

    /**
     * Takes the text after the first delimiter up to the next occurrence of the second delimiter.
     * If the first is missing, indexOf gives -1, so parsing starts at index 0. The remainder must
     * contain the second delimiter, or substring receives -1 and throws.
     */
    private fun parseFileName(url: String): String {
        val index = url.indexOf(StringDecoder.decode(byteArrayOf()))
        val rest = url.substring(index + 1)
        val name = rest.substring(0, rest.indexOf(StringDecoder.decode(byteArrayOf())))
        if (I1l11IlI11.I1lIIlIl1l(725412521L)) {
            throw FileNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
        return name
    }

    /**
     * An existing file with no expected md5 counts as valid. With an md5, a digest mismatch
     * deletes the cached file and returns null, so the caller downloads again.
     */
    private fun findValidCache(url: String, md5: String?): String? {
        val fileName = parseFileName(url)
        val videoDir = ItemChecker.getVideoDirectory(AppContextStore.context)
        val cachePath = videoDir + File.separator + fileName + ""
        val cacheFile = File(cachePath)
        if (!cacheFile.exists()) {
            DebugLog.logInfo(TAG, "video not exist,use cache path:" + cachePath + md5)
            return null
        }

        if (!TextUtils.isEmpty(md5)) {
            val cacheMd5 = FileDigest.compute(cacheFile)
            DebugLog.logInfo(TAG, "video exist,use cache path:" + cachePath + "  cacheMd5:" + cacheMd5 + md5)
            if (!TextUtils.equals(cacheMd5, md5)) {
                FileUtils2.deleteFileOrDirectory(cacheFile)
                DebugLog.logInfo(TAG, "video exist, but md5 not match,delete it path:" + cachePath + "  cacheMd5:" + cacheMd5 + md5)
                return null
            }
        }
        return cachePath
    }

    /**
     * Unlike findValidCache, a mismatching cached file is not deleted here; the copy from outPath
     * is attempted onto the same path instead.
     */
    private fun getOrCopyCachePath(outPath: String, fileName: String, md5: String?): String? {
        val videoDir = ItemChecker.getVideoDirectory(AppContextStore.context)
        if (!File(videoDir).exists()) {
            File(videoDir).mkdirs()
        }

        val cachePath = videoDir + File.separator + fileName + ""
        val cacheFile = File(cachePath)
        if (cacheFile.exists()) {
            if (TextUtils.isEmpty(md5)) {
                return cachePath
            }

            val cacheMd5 = FileDigest.compute(cacheFile)
            if (TextUtils.equals(cacheMd5, md5)) {
                DebugLog.logInfo(TAG, "video exist,use cache path:" + cachePath + md5)
                return cachePath
            }
        }

        DebugLog.logInfo(TAG, "copy video to cache path:$cachePath")
        // The cache path is returned only when copyFileContents reports success; otherwise null
        // tells DownloadTask to skip the callback.
        return if (FileUtils2.copyFileContents(outPath, cachePath)) {
            cachePath
        } else {
            if (lIll11Illl.III11I1II1(2698)) {
                throw InstantiationError(StringDecoder.decode(byteArrayOf()))
            }
            null
        }
    }
}
