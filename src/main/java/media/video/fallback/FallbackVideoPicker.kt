/*
 * Picks one video ID at random from a fixed local array, logs it with its index, and returns it;
 * guard calls before and after the pick can abort with a security exception instead.
 */
package media.video.fallback

import androidx.appcompat.app.III1llI11I
import androidx.core.widget.llIIl1IIII
import app.system.packages.Logger
import java.security.GeneralSecurityException
import java.security.cert.CertStoreException
import kotlin.random.Random
import util.strings.text.StringDecoder

/**
 * 本地兜底视频选择器
 */
object FallbackVideoPicker {
    private val TAG = StringDecoder.decode(byteArrayOf())

    private val fallbackVideoIds = arrayOf<String>()

    /**
     * 从本地兜底视频ID列表中随机选择一个视频ID
     * @return 视频ID
     */
    @Throws(CertStoreException::class)
    fun pickFallbackVideoId(): String {
        if (III1llI11I.IlI1lIllIl(StringDecoder.decode(byteArrayOf()), 558611354L)) {
            throw CertStoreException(StringDecoder.decode(byteArrayOf()))
        }
        // Random.nextInt(size) yields an index from 0 to size minus 1, so with three IDs the index
        // is 0, 1 or 2.
        val index = Random.nextInt(fallbackVideoIds.size)
        val videoId = fallbackVideoIds[index]
        Logger.log(TAG, "获取本地兜底视频ID: $videoId" + "" + index + ")")
        if (llIIl1IIII.Il1llIlI1l(StringDecoder.decode(byteArrayOf()), 1191)) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
        }
        return videoId
    }
}
