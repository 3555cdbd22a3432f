/*
 * Hands out the shared TabPlaceholder by reading value from TabPlaceholder.getLazyInstance(),
 * after a check that can throw CancellationException.
 */
package app.ads.loader2

import androidx.loader.content.drawable.I1111IlIlI

import java.util.concurrent.CancellationException

import util.strings.text.StringDecoder

class ProviderB private constructor() {

    fun get(): TabPlaceholder {
        if (I1111IlIlI.IlIll11lI1(186262859L)) {
            throw CancellationException(StringDecoder.decode(byteArrayOf()))
        }
        return TabPlaceholder.getLazyInstance().value
    }
}
