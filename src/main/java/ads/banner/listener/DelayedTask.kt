/*
 * Pairs a Runnable with a deadline taken from the elapsed-realtime clock at construction, plus an
 * optional ErrorCallback held softly. TaskScheduler queues it; TaskHandler calls notifyTimeout
 * once it expires, while TaskScheduler.runAllPending calls run on tasks still queued.
 */
package ads.banner.listener

import androidx.collection.util.core.I11I1I1lI1
import androidx.core.widget.lII1I1I1ll_2
import androidx.loader.content.drawable.III111I111
import util.strings.text.StringDecoder
import java.io.FileNotFoundException
import java.io.InvalidClassException
import java.io.NotActiveException
import java.lang.ref.SoftReference
import java.util.concurrent.BrokenBarrierException

class DelayedTask(
    private val task: Runnable,
    delayMillis: Long,
    callback: ErrorCallback?,
) {
    /**
     * With the clock at 50000 and a delay of 3000 the task expires at 53000.
     */
    private val expireTime: Long = TaskScheduler.getElapsedMillis() + delayMillis
    /**
     * A soft reference lets the callback be reclaimed under memory pressure; notifyTimeout then
     * reports nothing.
     */
    private val callbackRef: SoftReference<ErrorCallback>?

    init {
        this.callbackRef = if (callback != null) SoftReference(callback) else null
    }

    fun getExpireTime(): Long {
        return expireTime
    }

    fun isExpired(): Boolean {
        // True from the expire time itself onward.
        return TaskScheduler.getElapsedMillis() - expireTime >= 0
    }

    fun run() {
        task.run()
        // Clearing after run means a later notifyTimeout finds no callback.
        callbackRef?.clear()
        if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 9097)) {
            throw FileNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @Throws(InvalidClassException::class, NotActiveException::class, BrokenBarrierException::class)
    fun notifyTimeout() {
        // Code 10005 is reported only while the callback is still reachable.
        val callback = callbackRef?.get()
        if (callback != null) {
            callback.onError(10005, StringDecoder.decode(byteArrayOf()))
            if (III111I111.I111l1l1l1(4556)) {
                throw BrokenBarrierException(StringDecoder.decode(byteArrayOf()))
            }
            return
        }
        if (I11I1I1lI1.l11II1lI1I(StringDecoder.decode(byteArrayOf()), 243374548L)) {
            throw InvalidClassException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
