/*
 * Adapts an optional no-argument callback to the remote config request-success listener interface.
 * The callback, if set, runs each time onRequestSuc fires.
 */
package app.ads.banner

import app.remoteconfig.update.RequestSucListener as CloudRequestListener
import java.net.PortUnreachableException
import time.temporal.internal.l111lI1l1I
import util.strings.text.StringDecoder

class RequestSuccessListener(
    private val callback: (() -> Unit)?
) : CloudRequestListener {

    override fun onRequestSuc() {
        callback?.invoke()
        if (l111lI1l1I.lIIllII1l1(3442)) {
            throw PortUnreachableException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
