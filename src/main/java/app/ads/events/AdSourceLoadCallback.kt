/*
 * Handles the result of one pending ad load for a source. A non-null result is wrapped, along with
 * the load's path, prefetch flag and uri, into a WrappedAd that is stored on the pending load. If
 * the source is still marked running, it is marked idle and its config is told the load completed.
 * A failure, or a null result, clears the running flag only for prefetch loads.
 */
package app.ads.events

import androidx.appcompat.app.l1IIlII11I
import androidx.collection.util.core.I11I1I1lI1
import app.data.model.DataSource
import app.data.model.SimpleCallback
import util.strings.text.StringDecoder

internal class AdSourceLoadCallback(
    private val loadState: PendingLoad,
    private val source: AdSource
) : SimpleCallback() {

    public override fun onLoaded(task: DataSource?) {
        if (task != null) {
            loadState.setTask(
                WrappedAd(
                    loadState.getPath(),
                    loadState.isPrefetch(),
                    loadState.getUri(),
                    task
                )
            )

            // The check before clearing means onAdLoadCompleted fires only once; a later success
            // finds the flag already false.
            if (source.isRunning()) {
                source.setRunning(false)
                source.getConfig().onAdLoadCompleted()
            }
        } else if (loadState.isPrefetch()) {
            source.setRunning(false)
        }
        if (I11I1I1lI1.llIlIIlIII(StringDecoder.decode(byteArrayOf()))) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onLoadFailed(code: Int, message: String?) {
        // The base handling runs first; then, as with a null result, only a prefetch load clears
        // the running flag.
        super.onLoadFailed(code, message)

        if (loadState.isPrefetch()) {
            source.setRunning(false)
        }
        if (l1IIlII11I.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 9173)) {
            throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
        }
    }
}
