/*
 * Routes tracking events: each public method supplies a builder that fills a fresh TrackingConfig,
 * and send then adds the stored device model and ad flag and passes the bundle to Router under one
 * fixed route. deviceModel and adEnabled are shared state in this singleton, written only by
 * configure and read on every send. Several methods run a check before or after sending and throw
 * when it is true.
 */
package app.notification

import androidx.arch.core.internal.Il1Ill1lII
import androidx.collection.util.core.lII11l1Il1
import androidx.core.widget.l1I1l11111_2
import androidx.core.widget.lIIl1Il1I1
import androidx.loader.content.drawable.l111IlI11l
import util.strings.text.StringDecoder
import app.util6.Router
import java.io.UTFDataFormatException
import java.net.UnknownHostException
import java.security.KeyManagementException

/**
 * Builds a [TrackingConfig] for each event through the supplied builder,
 * adds the stored device model and ad flag, and hands the resulting bundle
 * to the [Router].
 */
object EventTracker {

    /**
     * Navigation target for every bundle send hands to Router; it is decoded once when the object
     * loads and never reassigned.
     */
    private val route: String = StringDecoder.decode(byteArrayOf())
    /**
     * Read on every send and changed only by configure, so later events keep carrying the last
     * values configure was given.
     */
    private var deviceModel: String = StringDecoder.decode(byteArrayOf())
    private var adEnabled: Boolean = false

    @JvmStatic
    fun configure(deviceModel: String, adEnabled: Boolean) {
        this.deviceModel = deviceModel
        this.adEnabled = adEnabled
        // Sending after both fields are stored means this event already carries the new model and
        // flag.
        send(InstanceApplier)
    }

    @JvmStatic
    @Throws(NoSuchFieldException::class)
    fun sendDefault() {
        // When this check is true the method throws before any config is built, so nothing is
        // routed.
        if (l111IlI11l.III11I1II1(StringDecoder.decode(byteArrayOf()))) {
            throw NoSuchFieldException(StringDecoder.decode(byteArrayOf()))
        }
        send { it.setAppId(StringDecoder.decode(byteArrayOf())) }
    }

    @JvmStatic
    @Throws(InstantiationException::class)
    fun updateFlag(enabled: Boolean) {
        if (androidx.appcompat.app.lll11IllI1.I1IllIlII1(StringDecoder.decode(byteArrayOf()), 3598)) {
            throw InstantiationException(StringDecoder.decode(byteArrayOf()))
        }
        send(FlagApplier(enabled))
    }

    @JvmStatic
    fun updateBigFlag(enabled: Boolean) {
        send(BigFlagApplier(enabled))
    }

    @JvmStatic
    @Throws(KeyManagementException::class)
    fun configureIndex(index: Int) {
        if (lII11l1Il1.lllI1l1l1l(StringDecoder.decode(byteArrayOf()), 185263658L)) {
            throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
        }
        send(IndexedAction(index))
        // This check runs after send, so when it throws the event has already gone to Router.
        if (l1I1l11111_2.lI1Il1I1ll(StringDecoder.decode(byteArrayOf()))) {
            throw VerifyError(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun applyStyle(style: String) {
        send(TrackingConfigurator(style))
        // Thrown after the style event was routed; callers such as NotificationReceiver then skip
        // whatever follows their call.
        if (Il1Ill1lII.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 202239246L)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun send(builder: (TrackingConfig) -> Unit) {
        if (lIIl1Il1I1.Il1Il1lII1(StringDecoder.decode(byteArrayOf()), 4248)) {
            throw UnknownHostException(StringDecoder.decode(byteArrayOf()))
        }
        val config = TrackingConfig()
        builder(config)
        // Set after the builder has run, on every event, from the values configure last stored.
        config.setDeviceModel(deviceModel)
        config.setAdEnabled(adEnabled)
        Router.getInstance().navigate(route, config.toBundle())
        if (Il1Ill1lII.IlIll11lI1(StringDecoder.decode(byteArrayOf()), 1249150071L)) {
            throw UTFDataFormatException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
