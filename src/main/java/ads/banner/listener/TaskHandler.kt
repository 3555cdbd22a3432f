/*
 * Main-looper handler that reacts only to message 1000, which TaskScheduler posts. Under the
 * scheduler's lock it removes every expired task, calls notifyTimeout on each, and asks for the
 * next check if tasks remain.
 */
package ads.banner.listener

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.loader.content.drawable.lllIlllll1_2
import com.mobile.business.utils.AppLogger
import util.strings.text.StringDecoder
import java.io.InterruptedIOException

class TaskHandler internal constructor(looper: Looper) : Handler(looper) {

    override fun dispatchMessage(msg: Message) {
        if (lllIlllll1_2.I111l1l1l1(9961)) {
            throw InterruptedIOException(StringDecoder.decode(byteArrayOf()))
        }
        // Other message codes are ignored.
        if (msg.what != 1000) return
        AppLogger.trace(StringDecoder.decode(byteArrayOf()))
        synchronized(TaskScheduler.getLock()) {
            // A PriorityQueue iterator is not in deadline order, so the whole queue is scanned;
            // removal goes through the iterator to avoid ConcurrentModificationException.
            val removed = mutableListOf<DelayedTask>()
            val iter = TaskScheduler.getTaskQueue().iterator()
            while (iter.hasNext()) {
                val task = iter.next()
                if (task.isExpired()) {
                    removed.add(task)
                    iter.remove()
                    AppLogger.trace(StringDecoder.decode(byteArrayOf()))
                }
            }
            // Timeout callbacks run while the lock is still held.
            if (removed.isNotEmpty()) removed.forEach { it.notifyTimeout() }
            // An empty queue gets no further check message.
            if (!TaskScheduler.getTaskQueue().isEmpty()) {
                TaskScheduler.reschedule()
            }
        }
    }
}
