package media.video.source

import app.video.callback.VideoStateCallback
import com.king.launcher.LauncherApp
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Fetches a theme preview video into the app's cache (cache/video/<id>.mp4) on a background thread and tells the
 * callback: start() once the file is there to play, process(path) with the local path (or the failure's message
 * when the download failed). A video already in the cache is handed over at once.
 */
class VideoFetcher private constructor() {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun fetch(videoUrl: String?, videoId: String?, callback: VideoStateCallback?) {
        if (videoUrl.isNullOrEmpty() || callback == null) {
            return
        }
        executor.execute {
            val result = runCatching { download(videoUrl, videoId) }
            val file = result.getOrNull()
            if (file != null) {
                callback.start()
                callback.process(file.absolutePath)
            } else {
                callback.process(result.exceptionOrNull()?.toString())
            }
        }
    }

    private fun cacheFile(videoUrl: String, videoId: String?): File {
        val dir = File(LauncherApp.getAppContext().cacheDir, "video")
        dir.mkdirs()
        val name = if (videoId.isNullOrEmpty()) Integer.toHexString(videoUrl.hashCode()) else videoId
        return File(dir, name.replace(Regex("[^A-Za-z0-9._-]"), "_") + ".mp4")
    }

    private fun download(videoUrl: String, videoId: String?): File {
        val target = cacheFile(videoUrl, videoId)
        if (target.isFile && target.length() > 0) {
            return target
        }
        val partial = File(target.path + ".part")
        val connection = URL(videoUrl).openConnection() as HttpURLConnection
        connection.connectTimeout = 15000
        connection.readTimeout = 15000
        try {
            if (connection.responseCode !in 200..299) {
                throw java.io.IOException("HTTP " + connection.responseCode)
            }
            connection.inputStream.use { input ->
                FileOutputStream(partial).use { output -> input.copyTo(output) }
            }
        } finally {
            connection.disconnect()
        }
        if (!partial.renameTo(target)) {
            throw java.io.IOException("cannot keep " + target)
        }
        return target
    }

    companion object {
        private val lazyInstance: VideoFetcher by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VideoFetcher() }

        fun getInstance(): VideoFetcher = lazyInstance
    }
}
