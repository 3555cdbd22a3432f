/*
 * Handles the result of a splash ad load and passes it to SplashAdManager for display, unless the
 * attempt has already ended. Two signals act as a shared gate: the Ref.BooleanRef finished and the
 * manager's hasTimedOut. Once either one is set, any late callback returns without doing anything.
 * This class only reads finished and never sets it. Failure and success both mark the ad as found
 * and call showAfterLoad with the same activity and listener. The only difference is that failure
 * passes null in place of data.
 */
package app.ad.splash

import android.app.Activity
import androidx.arch.core.internal.l11IIl1l11
import androidx.arch.core.internal.ll1IllI1II
import androidx.core.widget.l1I1l11111_2
import androidx.core.widget.lI1l1lIlIl
import app.data.model.AdLoadListener
import app.data.model.DataSource
import app.stats.EventLogFacade
import com.king.launcher.LifecycleListener
import java.io.InterruptedIOException
import time.temporal.internal.l1l1l11III
import java.util.concurrent.BrokenBarrierException
import kotlin.jvm.internal.Ref
import util.strings.text.StringDecoder

class LaunchCallback internal constructor(
    private val finished: Ref.BooleanRef,
    private val state: SplashAdManager,
    private val activity: Activity,
    private val listener: LifecycleListener?
) : AdLoadListener {

    override fun onLoadFailed(code: Int, message: String?) {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 8148)) {
            throw OutOfMemoryError(StringDecoder.decode(byteArrayOf()))
        }
        // A result that arrives after the flow has finished or timed out must not start a second
        // display.
        if (finished.element || state.hasTimedOut()) {
            if (l1I1l11111_2.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), 179085063L)) {
                throw IllegalAccessError(StringDecoder.decode(byteArrayOf()))
            }
            return
        }
        // Called with true on the failure path as well, exactly as on success.
        state.markAdFound(true)
        // Builds the message as "1_<code>_<message>". For example, code 3 with message "timeout"
        // gives "1_3_timeout". A null message is appended as the text "null".
        EventLogFacade.logMessage(StringBuilder().append("1").append("_").append(code).append("_").append(message).toString())
        state.showAfterLoad(null, activity, listener)
        if (l11IIl1l11.lI1ll1lII1(StringDecoder.decode(byteArrayOf()))) {
            throw BrokenBarrierException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onLoaded(data: DataSource?) {
        if (lI1l1lIlIl.l1lIlIIl1I(432858589L)) {
            throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
        }
        if (finished.element || state.hasTimedOut()) {
            if (l1l1l11III.llIlIIlIII(StringDecoder.decode(byteArrayOf()))) {
                throw InterruptedIOException(StringDecoder.decode(byteArrayOf()))
            }
            return
        }
        state.markAdFound(true)
        // Event 3 is logged only for non-null data, but showAfterLoad below still runs when data
        // is null.
        data?.let { EventLogFacade.logEvent(3, it.name, it.flags, it.cache) }
        state.showAfterLoad(data, activity, listener)
    }
}
