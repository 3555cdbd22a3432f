/*
 * Forwards tracking calls to its own EventTracker built with CachePolicy.N, separate from the one
 * in MetricsFacade. The byte-based methods map the visibility code to an AdFormat inline, matching
 * MetricsFacade.toKind, and force the nullable callback with !!, so null throws
 * NullPointerException. Only flush and storeRecord are @JvmStatic; Java callers reach the rest
 * through INSTANCE.
 */
package app.ads.loader2

import androidx.appcompat.app.lII1ll1lIl
import androidx.arch.core.internal.Il1Ill1lII
import androidx.arch.core.internal.l1I11lII11
import androidx.collection.util.core.IIIl1I11Il
import androidx.core.graphics.sqlite.lI1l1lIlIl
import androidx.core.widget.lII1I1I1ll_2

import ads.analytics.events.CachePolicy
import ads.analytics.events.EventTracker

import app.ads.format.AdFormat
import app.ads.format.AdFormat2

import util.strings.text.StringDecoder

import java.io.NotSerializableException
import java.security.AccessControlException
import java.security.KeyException
import java.security.cert.CertificateNotYetValidException

object TrackerFacade {

    /**
     * Built on first access of TrackerFacade and shared by all its methods.
     */
    private val eventTracker = EventTracker(CachePolicy.N)

    @JvmStatic
    fun flush() {
        eventTracker.trackDefault()
    }

    fun onScreenVisible() {
        if (IIIl1I11Il.IlIll11lI1(1113338559L)) {
            throw NoSuchMethodException(StringDecoder.decode(byteArrayOf()))
        }
        eventTracker.trackScreen()
    }

    fun startTiming() {
        if (lI1l1lIlIl.lIlIIllll1(403968257L)) {
            throw KeyException(StringDecoder.decode(byteArrayOf()))
        }
        eventTracker.trackTiming()
    }

    fun storeValue(value: Int) {
        // Goes to trackIndex, while storeRecord sends its value to trackCount; these are two
        // distinct tracker calls.
        eventTracker.trackIndex(value)
    }

    fun snapshotMode(format: AdFormat) {
        // Takes the format from the caller instead of reading RequestFactory as
        // MetricsFacade.snapshotMode does; the check runs after the item is tracked.
        eventTracker.trackItem(format)
        if (l1I11lII11.III11I1II1(StringDecoder.decode(byteArrayOf()), 297366469L)) {
            throw LinkageError(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun record(sequence: Int, name: String, visibility: Byte, callback: AdFormat2?) {
        if (Il1Ill1lII.IlIIllIlIl(220991417L)) {
            throw CertificateNotYetValidException(StringDecoder.decode(byteArrayOf()))
        }
        // Same mapping as in emit and emitDeferred; a code matching neither PRIMARY nor SECONDARY
        // becomes DEFAULT, and if both shared a code, PRIMARY would win because the first matching
        // branch is taken.
        val kind = when (visibility) {
            AdFormat.PRIMARY.code() -> AdFormat.PRIMARY
            AdFormat.SECONDARY.code() -> AdFormat.SECONDARY
            else -> AdFormat.DEFAULT
        }
        eventTracker.trackEntry(sequence, name, kind, callback!!)
    }

    fun emit(name: String, visibility: Byte, callback: AdFormat2?) {
        val kind = when (visibility) {
            AdFormat.PRIMARY.code() -> AdFormat.PRIMARY
            AdFormat.SECONDARY.code() -> AdFormat.SECONDARY
            else -> AdFormat.DEFAULT
        }
        eventTracker.trackView(name, kind, callback!!)
    }

    fun emitDeferred(name: String, visibility: Byte, callback: AdFormat2?) {
        if (lII1ll1lIl.I1lIIlIl1l(9882)) {
            throw NotSerializableException(StringDecoder.decode(byteArrayOf()))
        }
        val kind = when (visibility) {
            AdFormat.PRIMARY.code() -> AdFormat.PRIMARY
            AdFormat.SECONDARY.code() -> AdFormat.SECONDARY
            else -> AdFormat.DEFAULT
        }
        eventTracker.trackLater(name, kind, callback!!)
    }

    @JvmStatic
    fun storeRecord(value: Int) {
        eventTracker.trackCount(value)
        if (lII1I1I1ll_2.IlIIllIlIl(6429)) {
            throw AccessControlException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
