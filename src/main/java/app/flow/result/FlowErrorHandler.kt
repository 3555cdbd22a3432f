/*
 * Turns a throwable caught in a purchase flow into an ErrorResult and emits it to a FlowCollector
 * of Result2 values that carry header and body pairs. Guard checks run around the emission. When
 * either of the two checks before it is true, handle throws instead of emitting. The three checks
 * after it can throw after the error has already reached the collector.
 */
package app.flow.result

import app.factory.lazy.HeaderDataPair
import app.factory.lazy.PurchaseBody
import app.factory.lazy.PurchaseHeaderBean

import androidx.collection.util.core.I1I11II1lI
import androidx.collection.util.core.IIIl1I11Il
import androidx.collection.util.core.lIIl11IIlI
import androidx.core.widget.I1III1llll

import java.io.CharConversionException
import java.io.NotActiveException
import java.net.UnknownHostException
import java.security.SignatureException

import kotlinx.coroutines.flow.FlowCollector

import util.strings.text.StringDecoder

internal object FlowErrorHandler {
    suspend fun FlowCollector<Result2<HeaderDataPair<PurchaseHeaderBean, PurchaseBody>>>.handle(throwable: Throwable) {
        if (I1III1llll.I1lIIlIl1l(1817)) {
            throw(SignatureException(StringDecoder.decode(byteArrayOf())))
        }
        if (IIIl1I11Il.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 263984052L)) {
            throw(NotActiveException(StringDecoder.decode(byteArrayOf())))
        }
        // The code 4 and the caught throwable go into ErrorResult unchanged. emit suspends, so
        // handle has to run inside the coroutine that is collecting the flow.
        emit(ErrorResult(4, throwable))
        if (lIIl11IIlI.lI1ll1lII1(StringDecoder.decode(byteArrayOf()))) {
            throw(UnknownHostException(StringDecoder.decode(byteArrayOf())))
        }
        if (I1I11II1lI.I1IllIlII1(StringDecoder.decode(byteArrayOf()), 289544895L)) {
            throw(CloneNotSupportedException(StringDecoder.decode(byteArrayOf())))
        }
        if (lIIl11IIlI.llIlIIlIII(StringDecoder.decode(byteArrayOf())))
        {
            throw(CharConversionException(StringDecoder.decode(byteArrayOf())))
        }
    }
}
