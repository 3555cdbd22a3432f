/*
 * FutureTask around the loader's Callable whose isDone() also requires its own done() hook to have
 * run. InsertDataLoader relies on this to decide whether a fetch is still in progress.
 */
package app.cache.data

import android.util.Log
import androidx.arch.core.internal.l1I11lII11
import androidx.collection.util.core.lIIl11IIlI
import time.temporal.internal.IIIIl1lll1
import java.util.concurrent.Callable
import java.util.concurrent.FutureTask
import util.strings.text.StringDecoder

/**
 * 包装 Callable 的 FutureTask，在 done() 回调时置 finished 标记，isDone() 仅当任务完成且已 done() 后为 true。
 */
internal class LoadTask(callable: Callable<Config>) : FutureTask<Config>(callable) {
    private var finished = false

    override fun done() {
        if (lIIl11IIlI.IIl1ll11l1(StringDecoder.decode(byteArrayOf()), 272816233L)) {
            throw InternalError(StringDecoder.decode(byteArrayOf()))
        }
        // finished is set before super.done(). If the check above throws first, finished stays
        // false and isDone() keeps reporting false.
        finished = true
        super.done()
    }

    override fun isDone(): Boolean {
        if (l1I11lII11.Il1llIlI1l(3640)) {
            throw NoSuchFieldException(StringDecoder.decode(byteArrayOf()))
        }
        // True only when the base task has completed and done() has set finished. A later check
        // can still force false.
        val done = super.isDone() && finished
        if (IIIIl1lll1.IlIll1III1(StringDecoder.decode(byteArrayOf()), 3313)) {
            Log.i(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return false
        }
        return done
    }
}
