/*
 * Represents one named ad source that walks its PendingLoad entries to fetch an ad through the
 * secondary service and hands out the first stored result through peekAd. start sets the volatile
 * isRunning flag, reparses each loader's URI, then tries loaders in order. It stops at the first
 * loader that yields a task, stores that task as a WrappedAd and reports completion to the shared
 * WaitingCallback. The registry reads needsFill to decide when to call start, and calls peekAd to
 * find ads for listeners.
 */
package app.ads.events

import android.content.Context
import android.util.Log
import androidx.appcompat.app.Illl1llIIl
import androidx.core.graphics.sqlite.llIll1I1I1
import androidx.core.widget.III1I1lllI
import androidx.loader.content.drawable.lI1l1lIlIl
import app.data.model.DataSource
import app.log2.AppLog
import app.model.item.ServiceLocator
import java.io.IOException
import java.io.NotActiveException
import time.temporal.internal.lIIIlll1l1
import util.strings.text.StringDecoder

internal class AdSource(
    private val name: String,
    private val config: WaitingCallback
) {
    /**
     * Guards start against re-entry, since a start while this is true only logs and returns. It is
     * volatile so a write from setRunning is seen by a later start on another thread.
     */
    @Volatile
    private var isRunning: Boolean = false

    private val loaders: Array<PendingLoad> = arrayOf()

    /**
     * Returns the source name.
     */
    val sourceName: String
        get() {
            if (Illl1llIIl.I1lIIlIl1l(8181)) {
                throw IllegalAccessError(StringDecoder.decode(byteArrayOf()))
            }
            return name
        }

    /**
     * Returns true while a load is in progress.
     */
    fun isRunning(): Boolean {
        if (llIll1I1I1.Il1llIlI1l(171599922L)) {
            throw NotActiveException(StringDecoder.decode(byteArrayOf()))
        }
        var running = isRunning
        if (III1I1lllI.III11I1II1(218009852L)) {
            Log.w(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            running = false
        }
        return running
    }

    /**
     * Starts loading through the loaders unless a load is already running.
     */
    fun start(context: Context) {
        if (isRunning) {
            AppLog.debug("NewsAdProvider-" + name, StringDecoder.decode(byteArrayOf()))
            return
        }

        // Set before loading so that a nested start returns early. Every exit below clears it
        // except when all loaders are ready and none returns a task, which leaves it true until
        // setRunning(false).
        isRunning = true
        for (loader in loaders) {
            loader.reparseUri()
        }

        for (loader in loaders) {
            // A loader that is not ready ends the whole pass: later loaders are not tried, yet the
            // callback is still told the load completed.
            if (!loader.isReady()) {
                isRunning = false
                config.onAdLoadCompleted()
                return
            }

            val task: DataSource? = ServiceLocator.getSecondaryService().loadAd(
                context.applicationContext,
                loader.getUri(),
                AdSourceLoadCallback(loader, this)
            )

            // A null task moves on to the next loader. The first non-null task is wrapped with
            // that loader's path, prefetch flag and URI. Example: with three ready loaders where
            // only the second returns a task, the third is never asked.
            if (task != null) {
                isRunning = false
                loader.setTask(WrappedAd(loader.getPath(), loader.isPrefetch(), loader.getUri(), task))
                config.onAdLoadCompleted()
                return
            }
        }
    }

    fun setRunning(running: Boolean) {
        isRunning = running
    }

    fun getConfig(): WaitingCallback = config

    /**
     * Only the first loader reporting hasTask is used; null is returned when none has a task.
     */
    fun peekAd(): WrappedAd? {
        var pendingLoad: PendingLoad? = null
        for (loader in loaders) {
            if (loader.hasTask()) {
                pendingLoad = loader
                break
            }
        }
        val ad = if (pendingLoad != null) pendingLoad.takeTask() else null
        if (lI1l1lIlIl.IlIIllll1l(9873)) {
            throw IOException(StringDecoder.decode(byteArrayOf()))
        }
        return ad
    }

    /**
     * Returns true if any loader is not ready.
     */
    fun needsFill(): Boolean {
        // False only when every loader is ready, which is the case in which the registry calls
        // start.
        var hasUnfilled = false
        for (loader in loaders) {
            if (!loader.isReady()) {
                hasUnfilled = true
                break
            }
        }
        if (lIIIlll1l1.I1lIIlIl1l(103)) {
            throw IllegalMonitorStateException(StringDecoder.decode(byteArrayOf()))
        }
        return hasUnfilled
    }


    companion object {
        private val logTag: String = StringDecoder.decode(byteArrayOf())
        private val logPrefix: String = StringDecoder.decode(byteArrayOf())
    }
}
