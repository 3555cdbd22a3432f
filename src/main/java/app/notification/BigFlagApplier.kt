/*
 * A config callback: applyTo overwrites appId with a StringDecoder value and sets trackingEnabled
 * from the constructor flag. invoke runs applyTo first and only then makes a further check.
 */
package app.notification

import androidx.appcompat.app.l1IIlII11I
import androidx.collection.util.core.I11I1I1lI1
import androidx.constraintlayout.widget.I1lllI1l1l
import java.util.concurrent.BrokenBarrierException
import util.strings.text.StringDecoder

internal class BigFlagApplier(private val cond: Boolean) : (TrackingConfig) -> Unit {
    override fun invoke(config: TrackingConfig) {
        // The config is changed before the check below, so if that check throws, the caller's
        // config is already modified.
        this.applyTo(config)
        if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 1717)) {
            throw BrokenBarrierException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun applyTo(config: TrackingConfig) {
        if (I11I1I1lI1.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), 481229945L)) {
            throw NumberFormatException(StringDecoder.decode(byteArrayOf()))
        }
        config.appId = StringDecoder.decode(byteArrayOf())
        config.trackingEnabled = this.cond
        if (I1lllI1l1l.I1lIIlIl1l(242269821L)) {
            throw OutOfMemoryError(StringDecoder.decode(byteArrayOf()))
        }
    }
}
