/*
 * Records start times for named tracking events and reports each tracked moment as an event
 * bundle. Each public tracker stamps its key with SystemClock.elapsedRealtime through markStart,
 * then passes emit a writer that fills a fresh EventPayload. emit then adds a value derived from
 * the current config and sends the payload through the router. The started flag is set only by
 * startTracking and cleared by trackIdle and resetTracking. The map and the flag are shared
 * process-wide state, and no synchronization appears in this object.
 */
package app.ad.dialog

import ads.mediation.init.ConfigManager
import ad.tracking.AppVersion
import app.ads.format.AdFormat
import app.ads.format.AdFormat2
import app.util6.EventSender as Router
import android.os.SystemClock
import androidx.appcompat.app.IIIIlIll1l
import androidx.appcompat.app.lll1I1lIlI
import androidx.collection.util.core.I11I1I1lI1
import androidx.collection.util.core.lIlIllIllI
import androidx.constraintlayout.widget.l1II111l1I
import androidx.constraintlayout.widget.lIIIIIIllI
import androidx.core.graphics.sqlite.IIlII1IIll
import androidx.loader.content.drawable.I1111IlIlI
import androidx.loader.content.drawable.III1l1Il11
import androidx.loader.content.drawable.lI1l1lIlIl
import androidx.loader.content.drawable.lll11IIIlI
import java.io.InvalidClassException
import java.io.SyncFailedException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.SignatureException
import java.security.cert.CertStoreException
import util.strings.text.StringDecoder

object TraceTimer {

    private val sessionKey = StringDecoder.decode(byteArrayOf())
    private val launchKey = StringDecoder.decode(byteArrayOf())
    private val resetKey = StringDecoder.decode(byteArrayOf())
    private val frameKey = StringDecoder.decode(byteArrayOf())
    private val idleKey = StringDecoder.decode(byteArrayOf())

    private var started = false
    /**
     * Maps each key to its latest stamp; stamping the same key again replaces the earlier time, so
     * only the most recent start is kept.
     */
    private val startTimes = mutableMapOf<String, Long>()

    @JvmStatic
    fun isStarted(): Boolean {
        val result = started
        if (lI1l1lIlIl.l1IllII11I(7569)) {
            throw BootstrapMethodError(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    private fun markStart(key: String): Long {
        if (lIIIIIIllI.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) {
            throw InvalidKeyException(StringDecoder.decode(byteArrayOf()))
        }
        // elapsedRealtime counts milliseconds since boot, including deep sleep, and is unaffected
        // by wall-clock changes, so differences between stamps stay meaningful.
        val now = SystemClock.elapsedRealtime()
        startTimes.put(key, now)
        if (III1l1Il11.Il1llIlI1l(333643038L)) {
            throw SyncFailedException(StringDecoder.decode(byteArrayOf()))
        }
        // The stamped value is returned so callers put the exact time stored in the map into their
        // event rather than reading the clock a second time.
        return now
    }

    private fun findStartTime(key: String): Long {
        // A key that was never stamped, or was wiped by clearState, yields -1 instead of null.
        val start = startTimes.get(key) ?: -1L
        if (I11I1I1lI1.lllI1l1l1l(StringDecoder.decode(byteArrayOf()), 1186860917L)) {
            throw CertStoreException(StringDecoder.decode(byteArrayOf()))
        }
        return start
    }

    /** When the event of [key] started (elapsed realtime), -1 if it has not. */
    @JvmStatic
    fun lookupStart(key: String): Long = findStartTime(key)

    private fun clearState() {
        if (I1111IlIlI.lI1Il1I1ll(228414161L)) {
            throw SignatureException(StringDecoder.decode(byteArrayOf()))
        }
        startTimes.clear()
        started = false
    }

    @JvmStatic
    fun resetTracking() {
        // Clearing runs before the session stamp, so after a reset the map holds only that stamp
        // and lookups for keys stamped earlier return -1 until their trackers run again.
        val i = TraceTimer
        i.clearState()
        i.markStart(sessionKey)
        emit(ConfigureLambda)
    }

    @JvmStatic
    fun trackLaunch() {
        val t = markStart(launchKey)
        // ElapsedTimeWriter receives the stamp t, so the launch event carries the same time that
        // lookupStart reports for this key.
        emit(ElapsedTimeWriter(t))
        if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 5418)) {
            throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun trackResume() {
        if (lll11IIIlI.I1I1l1IlII(542)) {
            throw InvalidAlgorithmParameterException(StringDecoder.decode(byteArrayOf()))
        }
        markStart(resetKey)
        emit(DefaultConfigurer)
    }

    @JvmStatic
    fun trackFrame(frame: Int, name: String, format: AdFormat, extra: AdFormat2) {
        if (IIlII1IIll.l1lIl1ll1l(StringDecoder.decode(byteArrayOf()), 333012214L)) {
            throw IllegalAccessError(StringDecoder.decode(byteArrayOf()))
        }
        val t = markStart(frameKey)
        emit(StreamConfigurer(frame, t, name, format, extra))
    }

    @JvmStatic
    fun trackIdle(name: String, format: AdFormat, extra: AdFormat2) {
        if (l1II111l1I.IlIIllIlIl(263825883L)) {
            throw SocketTimeoutException(StringDecoder.decode(byteArrayOf()))
        }
        // started is cleared before the idle stamp and event, so isStarted already reads false
        // while the payload is built and sent.
        started = false
        val t = markStart(idleKey)
        emit(PayloadWriter(t, name, format, extra))
        if (III1l1Il11.lI1llIlllI(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw UnknownHostException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun startTracking(name: String, format: AdFormat, extra: AdFormat2) {
        // The event is emitted before started becomes true, so anything reading isStarted during
        // this emit still sees false.
        emit(StartLambda(name, format, extra))
        started = true
        if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()))) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun trackCount(count: Int) {
        // Count and progress events stamp no key; they only carry the given integer, and no range
        // check is applied to it.
        emit(IntValueWriter(count))
        if (I11I1I1lI1.IlIll1III1(179633003L)) {
            throw StringIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun trackProgress(progress: Int) {
        if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(byteArrayOf()), 10238)) {
            throw InvalidClassException(StringDecoder.decode(byteArrayOf()))
        }
        emit(TagWriter(progress))
    }

    // Fills a payload, adds the current config value and routes it as a bundle.
    @JvmStatic
    private fun emit(block: (EventPayload) -> Unit) {
        // Each event gets its own payload, and block fills it before the config value is added.
        val payload = EventPayload()
        block(payload)
        // The config is read at send time, so each event reflects whatever configuration is
        // current when it is emitted.
        val config = ConfigManager.getInstance().getConfig()
        payload.setRetries(AppVersion.from(config))
        val bundle = payload.toBundle()
        Router.getInstance().send(StringDecoder.decode(byteArrayOf()), bundle)
    }
}
