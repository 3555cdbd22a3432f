/*
 * Produces a VipCloudInt for the owning ServiceLocator. One guard runs before construction and one
 * after, and either can end invoke with an exception instead of a result.
 */
package app.factory.lazy

import androidx.collection.util.core.lII11l1Il1
import androidx.constraintlayout.widget.lI1l1lIlII
import app.config.timeouts.VipCloudInt
import util.strings.text.StringDecoder

internal class LoaderSupplier(private val owner: ServiceLocator) : Function0<VipCloudInt> {
    override fun invoke(): VipCloudInt {
        // A true result here throws IllegalStateException before any VipCloudInt is constructed.
        if (lI1l1lIlII.I11IllI11l(321346761L)) {
            throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
        }
        val loader = VipCloudInt(owner)
        if (lII11l1Il1.Il1Il1lII1(StringDecoder.decode(byteArrayOf()), 270014042L)) {
            throw ClassCastException(StringDecoder.decode(byteArrayOf()))
        }
        return loader
    }

}
