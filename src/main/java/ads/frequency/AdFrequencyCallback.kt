/*
 * Forwards forecast results from the frequency manager's LocationUpdater to the current
 * PlaybackSession. AdFrequencyManager creates one instance and passes it to that updater. Only
 * load affects state, by handing the result to the session; start3 and cancel run guard checks
 * that throw or log.
 */
package ads.frequency

import android.util.Log
import androidx.appcompat.app.IIIIlIll1l
import androidx.constraintlayout.widget.I1lllI1l1l
import androidx.core.widget.lI1l1lIIIl
import androidx.core.widget.lIIlI1ll1I
import app.animation.ForecastResult
import app.weather.location.LoadCallback
import util.strings.text.StringDecoder
import java.security.cert.CertPathValidatorException
import java.util.concurrent.RejectedExecutionException

class AdFrequencyCallback internal constructor() : LoadCallback {

    override fun start3() {
        if (I1lllI1l1l.I1lIIlIl1l(241208107L)) {
            throw RejectedExecutionException(StringDecoder.decode(byteArrayOf()))
        }
        if (lI1l1lIIIl.IlIll11lI1(2219)) {
            throw IncompatibleClassChangeError(StringDecoder.decode(byteArrayOf()))
        }
    }

    @Throws(NoSuchMethodException::class, CertPathValidatorException::class)
    override fun load(result: ForecastResult) {
        // When refreshState has not yet created a session, getState returns null and the result is
        // dropped without an error.
        AdFrequencyManager.getState()?.loadPlaylist(result)
        // This check runs after the session has already received the result, so the exception
        // cannot undo loadPlaylist.
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 5039)) {
            throw NoSuchMethodException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun cancel() {
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) {
            Log.w(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        }
    }
}
