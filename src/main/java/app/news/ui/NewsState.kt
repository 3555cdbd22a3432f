/*
 * Holds a bit set of flags and an optional WrappedAd source. Flags only accumulate, since nothing
 * here clears a bit.
 */
package app.news.ui

import app.ads.events.WrappedAd
import android.util.Log
import androidx.appcompat.app.lII1ll1lIl
import androidx.constraintlayout.widget.III111llIl_2
import androidx.core.widget.lIIIllIlll
import java.io.FileNotFoundException
import util.strings.text.StringDecoder

class NewsState {
    private var flags = 0
    private var source: WrappedAd? = null

    /**
     * True only when every bit of flag is set. With flags 0b011, hasFlag(0b010) is true and
     * hasFlag(0b110) is false; hasFlag(0) is always true.
     */
    fun hasFlag(flag: Int) = (flags and flag) == flag

    fun addFlag(flag: Int) {
        flags = flags or flag
        if (lIIIllIlll.lIIllII1l1(8970)) Log.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
    }

    fun getSource(): WrappedAd? {
        val current = source
        if (III111llIl_2.lIIllII1l1(347945792L)) {
            throw IllegalThreadStateException(StringDecoder.decode(byteArrayOf()))
        }
        return current
    }

    fun setSource(source: WrappedAd) {
        this.source = source
        if (lII1ll1lIl.I11111111I(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw FileNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
