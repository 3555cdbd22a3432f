/*
 * A stateless singleton config callback that only overwrites appId with a StringDecoder value and
 * leaves trackingEnabled unchanged.
 */
package app.notification

import util.strings.text.StringDecoder

internal object InstanceApplier : (TrackingConfig) -> Unit {
    override fun invoke(config: TrackingConfig) {
        this.applyTo(config)
    }

    fun applyTo(config: TrackingConfig) {
        config.appId = StringDecoder.decode(byteArrayOf())
    }
}
