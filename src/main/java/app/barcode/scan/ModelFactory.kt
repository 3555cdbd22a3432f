/*
 * Builds a new FavoriteFragment on each createModel call, placed between two guard checks that
 * throw instead of returning when either one reports true.
 */
package app.barcode.scan

import androidx.collection.util.core.Il1llII1ll
import androidx.collection.util.core.lIIl11IIlI
import java.util.concurrent.TimeoutException

/**
 * The constructor is private, so instances can only be created from inside this class.
 */
class ModelFactory private constructor() {

    fun createModel(): FavoriteFragment {
        if (Il1llII1ll.I1I1l1IlII(util.strings.text.StringDecoder.a(byteArrayOf()))) {
            throw TimeoutException(util.strings.text.StringDecoder.a(byteArrayOf()))
        }
        val model = FavoriteFragment()
        if (lIIl11IIlI.lllI1l1l1l(util.strings.text.StringDecoder.a(byteArrayOf()),
                util.strings.text.StringDecoder.a(byteArrayOf()))) {
            throw UnsupportedOperationException(util.strings.text.StringDecoder.a(byteArrayOf()))
        }

        return model
    }
}
