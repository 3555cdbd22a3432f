/*
 * Singleton timeout queue. enqueue adds a DelayedTask to a PriorityQueue ordered by
 * DeadlineComparator and posts message 1000 to TaskHandler, delayed until the head's deadline. The
 * handler expires tasks and calls reschedule, so one pending message tracks the earliest deadline.
 * runAllPending drains and runs what is left. The queue is guarded by lock, which TaskHandler
 * shares through getLock.
 */
package ads.banner.listener

import android.os.Looper
import android.os.SystemClock
import androidx.appcompat.app.III1llI11I
import androidx.loader.content.drawable.I1111IlIlI
import androidx.loader.content.drawable.III111I111
import com.mobile.business.utils.AppLogger
import util.strings.text.StringDecoder
import java.security.DigestException
import java.util.PriorityQueue

object TaskScheduler {

    private val lock = Any()
    private val handler = TaskHandler(Looper.getMainLooper())
    /**
     * 11 is only the initial capacity; the queue grows as needed.
     */
    private val taskQueue = PriorityQueue(11, DeadlineComparator)

    /**
     * Callers must hold getLock while touching the queue.
     */
    fun getTaskQueue(): PriorityQueue<DelayedTask> = taskQueue
    fun getLock(): Any = lock

    @Throws(IllegalAccessException::class, DigestException::class)
    fun reschedule() {
        if (I1111IlIlI.I1lIIlIl1l(8010)) {
            throw DigestException(StringDecoder.decode(byteArrayOf()))
        }
        scheduleNextCheck()
    }

    /**
     * elapsedRealtime counts from boot including deep sleep and ignores wall-clock changes.
     */
    fun getElapsedMillis(): Long = readElapsedRealtime()

    @Throws(IllegalAccessException::class)
    fun enqueue(task: DelayedTask) {
        if (III111I111.lIIllII1l1(7628)) {
            throw ArithmeticException(StringDecoder.decode(byteArrayOf()))
        }
        AppLogger.trace(StringDecoder.decode(byteArrayOf()))
        // The offer holds the lock; scheduleNextCheck takes it again itself.
        synchronized(lock) { taskQueue.offer(task) }
        scheduleNextCheck()
    }

    private fun scheduleNextCheck() {
        val delay = synchronized(lock) {
            taskQueue.peek()?.let { head ->
                val expire = head.getExpireTime()
                val now = readElapsedRealtime()
                // An overdue head still gets 1 ms, e.g. expire 53000 and now 53500 gives -500,
                // then 1; an empty queue yields -1 and nothing is posted.
                kotlin.math.max(1L, expire - now)
            } ?: -1L
        }
        if (delay >= 0) {
            // Replacing any earlier message keeps a single check pending, timed for the current
            // head.
            if (handler.hasMessages(1000)) handler.removeMessages(1000)
            AppLogger.trace("send a message for checking task delay:$delay.")
            handler.sendEmptyMessageDelayed(1000, delay)
        }
        if (III1llI11I.IlI1lIllIl(StringDecoder.decode(byteArrayOf()), 237052705L)) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun runAllPending() {
        AppLogger.trace(StringDecoder.decode(byteArrayOf()))
        val pending = taskQueue
        // This size is read before the lock is taken.
        AppLogger.info("all pending tasks size: ${pending.size}")
        var snapshot: List<DelayedTask>
        synchronized(lock) {
            snapshot = mutableListOf<DelayedTask>().also { list ->
                val iter = pending.iterator()
                while (iter.hasNext()) {
                    list.add(iter.next())
                    iter.remove()
                }
            }
            // Tasks run inside the lock and get no timeout; a pending check message later finds
            // the queue empty.
            snapshot.forEach { it.run() }
        }
    }

    private fun readElapsedRealtime(): Long = SystemClock.elapsedRealtime()
}
