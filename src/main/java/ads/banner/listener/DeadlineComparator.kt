/*
 * Orders DelayedTask objects by expire time, earliest first, so the head of TaskScheduler's
 * PriorityQueue is always the task due soonest.
 */
package ads.banner.listener

import androidx.appcompat.app.l1lIl1IIII
import androidx.loader.content.drawable.I1l1IIl111
import util.strings.text.StringDecoder
import java.io.IOException

internal object DeadlineComparator : java.util.Comparator<DelayedTask> {
    override fun compare(a: DelayedTask, b: DelayedTask): Int {
        if (I1l1IIl111.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), 434674630L)) {
            throw SecurityException(StringDecoder.decode(byteArrayOf()))
        }
        val timeA = a.getExpireTime()
        val timeB = b.getExpireTime()
        // For expire times 1000 and 4000 this gives -3000, so a sorts before b.
        val result = (timeA - timeB).toInt()
        if (l1lIl1IIII.III11I1II1(StringDecoder.decode(byteArrayOf()), 2728)) {
            throw IOException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }
}
