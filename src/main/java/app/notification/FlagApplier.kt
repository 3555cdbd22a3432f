/*
 * A config callback that overwrites appId with a StringDecoder value and sets trackingEnabled to
 * cond. Unlike BigFlagApplier, invoke runs its check before applying, so a throw leaves the config
 * untouched.
 */
package app.notification

import androidx.appcompat.app.lII1ll1lIl
import util.strings.text.StringDecoder
import java.security.cert.CertificateParsingException

internal class FlagApplier(private val cond: Boolean) : (TrackingConfig) -> Unit {
    override fun invoke(config: TrackingConfig) {
        if (lII1ll1lIl.I111lI11lI(StringDecoder.decode(byteArrayOf()))) {
            throw CertificateParsingException(StringDecoder.decode(byteArrayOf()))
        }
        this.applyTo(config)
    }

    fun applyTo(config: TrackingConfig) {
        config.appId = StringDecoder.decode(byteArrayOf())
        config.trackingEnabled = this.cond
    }
}
