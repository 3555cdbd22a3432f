/*
 * Returns a new BannerFragment on each call to create. The no-argument constructor is private, and
 * the marker constructor only delegates to it.
 */
package app.lock

import androidx.arch.core.internal.ll1IllI1II
import java.io.IOException
import kotlin.jvm.internal.DefaultConstructorMarker
import util.strings.text.StringDecoder

class ThemeControllerFactory private constructor() {
    @Throws(IOException::class)
    fun create(): BannerFragment {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 10835)) {
            throw IOException(StringDecoder.decode(byteArrayOf()))
        }
        return BannerFragment()
    }

    constructor(marker: DefaultConstructorMarker?) : this()
}
