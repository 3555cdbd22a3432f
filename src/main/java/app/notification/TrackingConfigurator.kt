/*
 * Configures a TrackingConfig with a fixed app id and a platform value chosen from the tracking
 * key given at construction. The key is matched against two known strings, and any other key falls
 * back to a default platform value.
 */
package app.notification

import androidx.constraintlayout.widget.IlIllI1lIl

import java.security.NoSuchProviderException

import util.strings.text.StringDecoder

/**
 * Implementing the function type lets an instance be passed anywhere a (TrackingConfig) -> Unit
 * lambda is expected.
 */
internal class TrackingConfigurator(private val trackingKey: String) : (TrackingConfig) -> Unit {
    override fun invoke(config: TrackingConfig) {
        // The check runs before either setter, so a throw leaves the config untouched.
        if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(byteArrayOf()), 162977847L)) {
            throw NoSuchProviderException(StringDecoder.decode(byteArrayOf()))
        }
        config.setAppId(StringDecoder.decode(byteArrayOf()))
        // The branches are compared in order and the first equal string wins; a key matching
        // neither gets the else value.
        config.setPlatform(
            when (trackingKey) {
                StringDecoder.decode(byteArrayOf()) -> StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> StringDecoder.decode(byteArrayOf())
                else -> StringDecoder.decode(byteArrayOf())
            },
        )
    }
}
