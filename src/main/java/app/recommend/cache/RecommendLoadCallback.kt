/*
 * Receives the outcome of the request started by RecommendCacheManager.download and relays it to
 * the caller's RecommendCallback, which may be null.
 */
package app.recommend.cache

import android.util.Log
import util.strings.text.StringDecoder
import app.mmkv.MmkvStore
import app.theme.service.ThemeApplyListener
import com.sys.launcher.utils.FileDigest
import java.io.File

/**
 * 推荐包下载请求的回调
 */
class RecommendLoadCallback internal constructor(
    private val callback: RecommendCallback?,
    private val key: String,
    private val manager: RecommendCacheManager
) : ThemeApplyListener {

    /**
     * Reports success first. It then stores the value 1 under the digest of the cached file for
     * key, and saves key under a fixed name.
     */
    override fun onStart() {
        callback?.onSuccess(key)
        val filePath = RecommendCacheManager.Companion.resolvePath(manager, StringDecoder.decode(byteArrayOf()), key + "")
        val filePathMd5: String = FileDigest.digest(File(filePath))
        val mmkvStore = MmkvStore
        mmkvStore.storeInt(filePathMd5, 1)
        MmkvStore.storeString(StringDecoder.decode(byteArrayOf()), key)
    }

    override fun onCancel() {
        callback?.onError(key)
        Log.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
    }

    override fun onFailure() {
        // Clearing the shared flag here lets RecommendCacheManager.load accept a new key.
        RecommendCacheManager.Companion.getLoading(this.manager).set(false)
        callback?.onFinished()
        Log.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
    }
}
