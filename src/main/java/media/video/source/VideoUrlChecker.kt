package media.video.source

import java.util.Locale

/** Tells a video address from a picture's: by the file ending of its path (query and fragment left out). */
object VideoUrlChecker {
    private val VIDEO_ENDINGS = arrayOf(".mp4", ".webm", ".3gp", ".mkv", ".mov", ".m3u8", ".m4v")

    fun isVideoUrl(url: String?): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        val path = url.substringBefore('#').substringBefore('?').lowercase(Locale.ROOT)
        return VIDEO_ENDINGS.any { path.endsWith(it) }
    }
}
