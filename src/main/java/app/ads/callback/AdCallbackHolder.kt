/*
 * Keeps a single process-wide AdStateListener in a Kotlin object, so code that shows or hides ads
 * can reach it without passing it around. getCallback returns null until setCallback has run, and
 * each later setCallback replaces the previous listener.
 */
package app.ads.callback

import androidx.arch.core.internal.IIllII1Il1
import androidx.constraintlayout.widget.l1II111l1I

import java.security.UnrecoverableEntryException
import java.security.cert.CertStoreException

import util.strings.text.StringDecoder

object AdCallbackHolder {
    /**
     * Nullable because nothing is registered until setCallback is first called.
     */
    private var callback: AdStateListener? = null

    fun setCallback(listener: AdStateListener) {
        callback = listener
        if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 647537354L)) {
            throw CertStoreException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @Throws(UnrecoverableEntryException::class)
    fun getCallback(): AdStateListener? {
        val current = callback
        if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 295917608L)) {
            throw UnrecoverableEntryException(StringDecoder.decode(byteArrayOf()))
        }
        return current
    }
}
