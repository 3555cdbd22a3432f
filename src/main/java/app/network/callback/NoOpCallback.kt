/*
 * Provides a Callback whose methods never use their arguments, as an open base whose subclasses
 * override only the events they need. onEvent, onEnabled and onComplete are empty. onProgress can
 * at most write a verbose log line. onStart, onMessage and onError can each throw, depending on
 * checks they run, so callers cannot count on every method returning normally.
 */
package app.network.callback

import android.util.Log
import androidx.appcompat.app.Il1IIl1lII
import androidx.appcompat.app.lll11IllI1
import androidx.core.widget.III1I1lllI
import androidx.core.widget.lI1l1lIlIl
import androidx.core.widget.lIIlI1ll1I
import androidx.loader.content.drawable.lI1lII1Il1
import java.security.KeyManagementException
import java.security.cert.CertificateNotYetValidException
import java.util.concurrent.TimeoutException
import util.strings.text.StringDecoder

/**
 * Nothing is forwarded anywhere; subclasses that want forwarding must call their own target.
 */
open class NoOpCallback: Callback {

    override fun onProgress(progress: Int) {
        // The progress value is never read; this check only decides whether a verbose log line is
        // written.
        if (lll11IllI1.I11IllI11l(160878845L)) {
            Log.v(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onStart() {
        // The two checks run in order, so a throw from the first one means the second never runs.
        if (III1I1lllI.I1IllIlII1(StringDecoder.decode(byteArrayOf()), 220493440L)) {
            throw TimeoutException(StringDecoder.decode(byteArrayOf()))
        }
        if (lI1lII1Il1.l1lIl1ll1l(StringDecoder.decode(byteArrayOf()), 168594008L)) {
            throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onMessage(code: Int, message: String) {
        // code and message are ignored; only these two checks can change the outcome, by throwing.
        if (lI1l1lIlIl.IIIIIlIllI(414228975L)) {
            throw CertificateNotYetValidException(StringDecoder.decode(byteArrayOf()))
        }
        if (Il1IIl1lII.Il1llIlI1l(413354049L)) {
            throw NoSuchFieldError(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Empty body: time, code and message are dropped.
     */
    override fun onEvent(time: Long, code: Int, message: String) {
    }

    override fun onEnabled(enabled: Boolean) {
    }

    override fun onError() {
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 2685)) {
            throw ArrayStoreException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onComplete() {
    }
}
