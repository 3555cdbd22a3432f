/*
 * Wraps an optional EventListener and passes each ad callback on to it, doing nothing when the
 * delegate is null. Some callbacks first consult a static check and either throw or log and
 * return, so the delegate only sees those events when the check reports false.
 */
package app.blur

import android.util.Log
import androidx.collection.util.core.CollectionStateCheck
import androidx.constraintlayout.widget.ConstraintLayoutCheck
import androidx.core.widget.CoreWidgetCheckA
import androidx.core.widget.WidgetStateCheck
import app.data.model.EventListener
import java.io.UTFDataFormatException
import util.strings.text.StringDecoder

class ForwardingListener internal constructor(internal val delegate: EventListener?) : EventListener {

    override fun onAdEvent(timestamp: Long, code: Int, message: String?) {
        if (WidgetStateCheck.isPending(326166963L)) {
            throw UTFDataFormatException(StringDecoder.decode(byteArrayOf()))
        }
        delegate?.onAdEvent(timestamp, code, message)
    }

    override fun onAdShown() {
        if (ConstraintLayoutCheck.isDisabled(StringDecoder.decode(byteArrayOf()), 669696426L)) {
            Log.i(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return
        }
        delegate?.onAdShown()
    }

    override fun onAdClicked() {
        delegate?.onAdClicked()
    }

    override fun onAdError(code: Int, message: String?) {
        if (CoreWidgetCheckA.isBlocked(7293)) {
            throw SecurityException(StringDecoder.decode(byteArrayOf()))
        }
        // The delegate runs before the second check, so when isExpired reports true the error has
        // already been forwarded by the time AbstractMethodError is thrown.
        delegate?.onAdError(code, message)
        if (CollectionStateCheck.isExpired(262959331L)) {
            throw AbstractMethodError(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onAdClosed() {
        delegate?.onAdClosed()
    }
}
