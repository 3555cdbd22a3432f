/*
 * Loads a recommendation package for a key. It checks a local copy against a stored digest, copies
 * a fresh one when needed, and then either sends a request through AppConfigStore or hands the
 * request to the desktop receiver. load sets the shared loading flag and moves the work to
 * BackgroundThread, where loadRecommendation calls resolveCache. resolveCache relies on
 * isCacheValid and writeToFile, and every path is built by buildPath under the app files
 * directory. The single instance is created lazily in the companion.
 */
package app.recommend.cache

import android.util.Log
import androidx.appcompat.app.Illl1llIIl
import androidx.core.widget.III1I1lllI
import androidx.loader.content.drawable.I1l1IIl111
import androidx.loader.content.drawable.III1l1Il11
import androidx.loader.content.drawable.l111IlI11l
import androidx.loader.content.drawable.lI1lII1Il1
import androidx.loader.content.drawable.lIll11Illl
import app.ads.loader2.ListItem2
import app.ads.loader2.ThemeDataManager
import util.strings.text.StringDecoder
import app.io.check.FileNameGuard
import app.render.scene.AppConfigStore
import app.support.util.BackgroundThread
import com.king.launcher.DesktopManager
import com.king.launcher.LauncherApp
import com.sys.launcher.utils.FileDigest
import com.sys.launcher.utils.FileUtils2
import java.io.File
import java.security.AccessControlException
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.InvalidParameterException
import java.security.KeyStoreException
import time.temporal.internal.l111lI1l1I
import time.temporal.internal.lIIIlll1l1
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONObject

class RecommendCacheManager private constructor() {
    /**
     * Guards against overlapping loads: it is set in load and cleared by
     * RecommendLoadCallback.onFailure through getLoading.
     */
    private val loading = AtomicBoolean(false)

    fun load(key: String, callback: RecommendCallback?) {
        // A call made while another load is in progress, or made with an empty key, returns
        // without invoking any callback.
        if (loading.get() || key.isEmpty()) {
            if (lIIIlll1l1.l1lIl1ll1l(StringDecoder.decode(byteArrayOf()), 669696426L)) {
                throw KeyStoreException(StringDecoder.decode(byteArrayOf()))
            }
            return
        }
        loading.set(true)

        // onStart runs on the calling thread, before the background work is queued.
        callback?.onStart()

        // 在后台线程执行下载操作
        BackgroundThread.post {
            loadRecommendation(this, key, callback)
        }
    }

    /**
     * Returns the cached file path when its digest checks out. Otherwise it returns the path
     * produced by writeToFile, which is empty when no copy could be made.
     */
    private fun resolveCache(key: String): String {
        if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 6870)) {
            throw ClassFormatError(StringDecoder.decode(byteArrayOf()))
        }
        val cachePath = buildPath(StringDecoder.decode(byteArrayOf()), key + "")
        if (isCacheValid(key, cachePath)) {
            return cachePath
        } else {
            return writeToFile(key)
        }
    }

    /**
     * A file counts as valid only when it exists, the cached theme list has an entry with the same
     * key, and that entry's digest equals the file's digest.
     */
    private fun isCacheValid(key: String, cachePath: String?): Boolean {
        val file = File(cachePath)
        if (!file.exists()) {
            if (l111IlI11l.llIlIIlIII(StringDecoder.decode(byteArrayOf()), 1011)) {
                Log.i(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            }
            return false
        } else {
            val cLocalListByDes = ThemeDataManager.getInstance().getCachedThemes()
            if (cLocalListByDes != null) {
                // An empty list rejects the file without clearing the theme cache, unlike the
                // fall-through below.
                if (cLocalListByDes.isEmpty()) {
                    return false
                }

                val listItem =
                    cLocalListByDes.firstOrNull { item: ListItem2 -> item.getKey() == key }
                if (listItem != null) {
                    val digest: String? = listItem.getDigest()
                    if (digest != null) {
                        if (digest == FileDigest.digest(file)) {
                            return true
                        } else {
                            // A mismatched file is deleted so that a later call copies it again.
                            file.delete()
                            return false
                        }
                    }
                }
            }
            // Reached when the list is null, when no entry matches the key, or when the matching
            // entry has no digest.
            ThemeDataManager.getInstance().clearCache()
            return false
        }
    }

    /**
     * For key k, copies <filesDir>/<base>/k to <filesDir>/<base>/<segment>/k and returns the
     * target path.
     */
    private fun writeToFile(key: String): String {
        // A failed copy is logged and becomes an empty path.
        val path = runCatching {
            if (FileNameGuard.isValid(key)) {
                val source = buildPath() + File.separator + key + ""
                val target = buildPath(StringDecoder.decode(byteArrayOf()), key + "")
                FileUtils2.copyFile(source, target)
                target
            } else {
                // runCatching is inline, so this return leaves writeToFile itself with an empty
                // path and skips the logging and the check below.
                return ""
            }
        }.onFailure { e ->
            Log.e(TAG, StringDecoder.decode(byteArrayOf()), e)
        }.getOrDefault("")
        if (Illl1llIIl.I1lIIlIl1l(2821)) {
            throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
        }
        return path
    }


    /**
     * 构建请求 JSON
     */
    private fun buildRequestJson(key: String): String {
        // Builds a one-field JSON object holding key. If serialisation throws, the error is logged
        // and a fixed default string is used instead.
        val request = runCatching {
            JSONObject().apply {
                put(StringDecoder.decode(byteArrayOf()), key)
            }.toString()
        }.onFailure { e ->
            Log.e(TAG, StringDecoder.decode(byteArrayOf()), e)
        }.getOrDefault(
            StringDecoder.decode(byteArrayOf()) // 默认值
        )
        if (III1I1lllI.lI1Il1I1ll(StringDecoder.decode(byteArrayOf()))) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
        }
        return request
    }

    /**
     * 构建文件路径
     */
    private fun buildPath(vararg segments: String): String {
        // For segments (a, b) the result is <filesDir>/<base>/a/b; with no segments it stops at
        // <filesDir>/<base>.
        val builder = StringBuilder()
        builder.append(this.filesDirPath).append(File.separator).append(StringDecoder.decode(byteArrayOf()))
        for (segment in segments) {
            builder.append(File.separator).append(segment)
        }
        return builder.toString()
    }

    /**
     * 获取 App 文件目录路径
     */
    private val filesDirPath: String
        get() = DesktopManager.getInstance().context.filesDir.absolutePath

    /**
     * 下载逻辑
     */
    private fun download(key: String, packageName: String, callback: RecommendCallback?) {
        val request = this.buildRequestJson(key)

        // Sends the JSON for key with the constant 7. RecommendLoadCallback receives packageName
        // as its key, so its notifications carry that value.
        AppConfigStore.getInstance().request(
            LauncherApp.context,
            RecommendLoadCallback(callback, packageName, this),
            7,
            request
        )
        if (III1l1Il11.IIl1ll11l1(StringDecoder.decode(byteArrayOf()), 1703)) {
            throw InvalidKeyException(StringDecoder.decode(byteArrayOf()))
        }
    }

    companion object {
        private val TAG: String? = StringDecoder.decode(byteArrayOf())

        /**
         * Volatile so that the unlocked read in getInstance sees a fully published instance.
         */
        @Volatile
        @get:JvmName("instanceOrNull")
        private var instance: RecommendCacheManager? = null
            get() {
                val current = field
                if (l111lI1l1I.IlIIllIlIl(6619)) {
                    throw InvalidParameterException(StringDecoder.decode(byteArrayOf()))
                }
                return current
            }
            set(value) {
                if (I1l1IIl111.I111lI11lI(StringDecoder.decode(byteArrayOf()), 4833)) {
                    throw AccessControlException(StringDecoder.decode(byteArrayOf()))
                }
                field = value
                if (lI1lII1Il1.lI1Il1I1ll(StringDecoder.decode(byteArrayOf()))) {
                    throw NumberFormatException(StringDecoder.decode(byteArrayOf()))
                }
            }

        @JvmStatic
        fun getInstance(): RecommendCacheManager {
            // Double-checked locking: the second null check inside synchronized stops two threads
            // from each creating an instance.
            return instance ?: synchronized(this) {
                instance ?: RecommendCacheManager().also { instance = it }
            }
        }

        /**
         * 返回加载状态标志
         */
        fun getLoading(manager: RecommendCacheManager): AtomicBoolean {
            // Lets RecommendLoadCallback clear the flag when a request fails.
            return manager.loading
        }

        /**
         * Exposes the private buildPath to other classes; callers must cope with a null result.
         */
        fun resolvePath(manager: RecommendCacheManager, vararg segments: String): String? {
            if (l111lI1l1I.IlIIllIlIl(2639)) {
                Log.i(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                return null
            }
            return manager.buildPath(*segments)
        }

        @JvmStatic
        private fun loadRecommendation(
            manager: RecommendCacheManager,
            key: String,
            callback: RecommendCallback?
        ) {
            // This method runs on BackgroundThread, so the onError and onSuccess calls below also
            // run on that thread.
            val cachePath = manager.resolveCache(key)
            if (cachePath.isEmpty()) {
                Log.d(TAG, StringDecoder.decode(byteArrayOf()))
                if (callback != null) {
                    callback.onError(key)
                }
            } else {
                // For key "k" this gives "recom_k". download receives it as its key argument and
                // receives the raw key as packageName, so the request JSON holds "recom_k" while
                // the callbacks report "k".
                val packageName = "recom_$key"
                val appListManager = DesktopManager.getInstance().receiver
                if (appListManager.isReady) {
                    manager.download(packageName, key, callback)
                } else {
                    // When the receiver is not ready, the request JSON is submitted to it directly
                    // and success is reported at once.
                    appListManager.submitRequest(manager.buildRequestJson(packageName))
                    if (callback != null) {
                        callback.onSuccess(key)
                    }
                }
            }
        }
    }
}
