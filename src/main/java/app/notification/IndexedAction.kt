/*
 * Adapts an integer index into a one-argument function that configures a TrackingConfig, setting a
 * decoded app id and using the index as the region.
 */
package app.notification

import androidx.constraintlayout.widget.lII111IIl1

import kotlin.jvm.internal.Lambda

import util.strings.text.StringDecoder

internal class IndexedAction(private val index: Int) : Lambda<Unit>(1), Function1<TrackingConfig, Unit> {
    override fun invoke(config: TrackingConfig) {
        configure(config)
    }

    fun configure(config: TrackingConfig) {
        if (lII111IIl1.I11IllI11l(StringDecoder.decode(byteArrayOf()), 353746053L)) {
            throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
        }
        config.setAppId(StringDecoder.decode(byteArrayOf()))
        // The region is the index in decimal, so index 7 sets region "7" and a negative index
        // keeps its minus sign.
        config.setRegion(index.toString())
    }
}
