/*
 * Base loader that, once ConfigCache is READY and its version has expired, runs the subclass's
 * Callable in the background and writes the result into the cache. While the cache is not READY,
 * load() reschedules itself every 20 seconds, up to five times, and then goes on anyway.
 * pendingTask keeps a second fetch from starting while one is still running.
 */
package app.cache.data

import app.log2.AppLog
import androidx.constraintlayout.widget.IlIllI1lIl
import androidx.core.widget.lIIlI1ll1I
import com.king.business.sdk.utils.BackgroundExecutor
import com.sys.launcher.utils.MainHandler
import java.security.KeyManagementException
import java.security.SignatureException
import java.util.concurrent.Callable
import java.util.concurrent.Future
import util.strings.text.StringDecoder

/**
 * 准备写入的数据加载
 *  * 对外提供：加载、是否过期。
 *  * 未初始化完成时延迟重试，最多 5 次。
 *  * 加载情况：未过期→不拉取；已过期→在后台拉取配置并写入缓存。
 */
abstract class InsertDataLoader(dataType: String, private val configStore: ConfigCache) {

    private companion object {
        private const val TAG = "InsertData-Loader"
        private const val MAX_ATTEMPTS = 5
    }

    /**
     * For a dataType of apps this gives InsertData-Loader[apps].
     */
    protected val tag: String = "$TAG[$dataType]"

    @JvmField
    var pendingTask: Future<Config>? = null

    /**
     * Counts the delayed retries and goes back to 0 once load() gets past the state check.
     */
    private var retryCount = 0

    private var cachedCallable: Callable<Config>? = null

    /**
     * The Callable is created once per loader and reused by every later LoadTask.
     */
    private fun getOrCreateCallable(): Callable<Config> =
        cachedCallable ?: createCallable().also { cachedCallable = it }

    /**
     * 执行加载，定义执行顺序：检查初始化状态 判断版本是否过期 拉取配置。
     */
    fun load() {
        AppLog.debug(tag, StringDecoder.decode(byteArrayOf()))

        // On the sixth call with the cache still not READY, retryCount is 5, so execution falls
        // through and the load continues.
        if (configStore.state != ConfigState.READY && retryCount < MAX_ATTEMPTS) {
            retryCount++
            MainHandler.postDelayed(6, { runLoad(this) }, 20000L)
            return
        }
        retryCount = 0

        if (!isExpired()) {
            AppLog.debug(tag, StringDecoder.decode(byteArrayOf()))
            if (lIIlI1ll1I.IlIIllIlIl(1036669571L)) {
                throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
            }
            return
        }

        val existing = pendingTask
        // Uses LoadTask.isDone, which stays false until done() has run.
        if (existing != null && !existing.isDone()) {
            AppLog.debug(tag, StringDecoder.decode(byteArrayOf()))
        } else {
            AppLog.debug(tag, StringDecoder.decode(byteArrayOf()))
            val task = LoadTask(getOrCreateCallable())
            // pendingTask is set before both jobs are queued, so fetchConfig waits on this same
            // task.
            pendingTask = task
            BackgroundExecutor.execute(task)
            // This second job blocks on the first task's get() and only then writes to the cache.
            BackgroundExecutor.execute { fetchConfig(this) }
        }
        if (IlIllI1lIl.III11I1II1(StringDecoder.decode(byteArrayOf()), 1834)) {
            throw SignatureException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /** 版本是否过期；无版本号视为过期。 */
    open fun isExpired(): Boolean {
        // A version of 0 or below counts as expired; subclasses may override this rule.
        return configStore.version <= 0L
    }

    /** 子类实现：创建拉取配置数据的 Callable。 */
    abstract fun createCallable(): Callable<Config>

    private fun runLoad(loader: InsertDataLoader) {
        loader.load()
    }

    private fun fetchConfig(loader: InsertDataLoader) {
        val config = try {
            // A null task, a failure or an exception all produce Config(-1, emptyList()).
            loader.pendingTask?.get() ?: Config(-1, emptyList())
        } catch (e: Exception) {
            AppLog.debug(loader.tag, "try load - exception:$e")
            Config(-1, emptyList())
        }
        AppLog.debug(loader.tag, "try load - config size：${config.configData.size}")
        // An empty list is never written, so the cache keeps its earlier data and version.
        if (config.configData.isNotEmpty()) {
            loader.configStore.populate(config.configData, config.version)
        }
    }
}
