/*
 * Acts as a function object on a PayloadBuilder. When invoked, it sets mode 1 on the builder and
 * returns whatever withIndex returns for the index given at construction.
 */
package app.ad.dialog

import androidx.loader.content.drawable.l111IlI11l
import util.strings.text.StringDecoder

internal class IndexedAction(
    private val index: Int
) : (PayloadBuilder) -> PayloadBuilder {
    override fun invoke(builder: PayloadBuilder): PayloadBuilder = applyIndex(builder)

    fun applyIndex(builder: PayloadBuilder): PayloadBuilder {
        if (l111IlI11l.lI1ll1lII1(StringDecoder.decode(byteArrayOf()), 377799571L)) {
            throw InternalError(StringDecoder.decode(byteArrayOf()))
        }
        builder.setMode(1)
        return builder.withIndex(index)
    }
}
