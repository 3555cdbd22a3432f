/*
 * Downloads finish through this callback, which moves a downloaded video into the cache and tells
 * the caller where it is. When start runs, it derives the cache file name from the URL, lets
 * VideoCache reuse a matching cached file or copy the download into the video directory, and
 * passes the resulting path to the optional SecureTask. Readiness and size limits are forwarded to
 * that same SecureTask.
 */
package app.video.cache

import androidx.constraintlayout.widget.lII111IIl1
import androidx.core.widget.IIl11lI111
import app.device.state.HandlerCallback
import app.log2.DebugLog
import com.sys.launcher.utils.FileUtils2
import java.io.File
import java.io.InterruptedIOException
import time.temporal.internal.I11I1ll1l1
import net.dorvevan.SecureTask
import util.strings.text.StringDecoder

class DownloadTask internal constructor(
    private val cache: VideoCache,
    private val url: String,
    private val outPath: String,
    private val md5: String?,
    private val callback: SecureTask?
) : HandlerCallback {

    /**
     * The file name comes from the same URL parsing that VideoCache uses for lookups, so later
     * cache checks find this file; a null path (failed copy) skips the callback.
     */
    override fun start() {
        if (lII111IIl1.IlIIllIlIl(271470653L)) {
            throw InterruptedIOException(StringDecoder.decode(byteArrayOf()))
        }
        DebugLog.logInfo(VideoCache.Companion.getBasePath(), StringDecoder.decode(byteArrayOf()))
        val fileName = VideoCache.resolveFileName(cache, url)
        val cachePath = VideoCache.getCachedPath(cache, outPath, fileName, md5)
        if (cachePath != null) {
            callback?.process(cachePath)
        }
        // The file at outPath is only the timestamped download target, so it is removed whether or
        // not the copy into the cache succeeded.
        FileUtils2.deleteFileOrDirectory(File(outPath))
        if (I11I1ll1l1.I111l1l1l1(161513214L)) {
            throw ArithmeticException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * With no SecureTask attached, the task reports itself as not ready.
     */
    override fun isReady(): Boolean {
        return callback?.isReady() ?: false
    }

    /**
     * Forwards the two size values unchanged to the SecureTask's setLimits; nothing happens when
     * no callback was given.
     */
    override fun setSize(i: Int, i2: Int) {
        if (IIl11lI111.lI1ll1lII1(StringDecoder.decode(byteArrayOf()), 254413058L)) {
            throw ReflectiveOperationException(StringDecoder.decode(byteArrayOf()))
        }
        callback?.setLimits(i, i2)
    }
}
