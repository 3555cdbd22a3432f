/*
 * Exposes JVM-static ad event calls that all forward to one shared EventTracker. Each call goes
 * straight to a single tracker method, except setLogLevel, which makes two tracker calls. The
 * three tag-based methods first turn a raw byte into an AdFormat and then pass the tag, that
 * format and a required status on to the tracker. Nullable parameters are unwrapped with !!, so a
 * null argument fails with NullPointerException before the tracker is reached.
 */
package app.ads.events

import android.util.Log

import androidx.appcompat.app.IIIIlIll1l
import androidx.arch.core.internal.IlIIll1II1
import androidx.arch.core.internal.lI1l1lIlIl
import androidx.collection.util.core.IIIl1I11Il
import androidx.collection.util.core.Il1llII1ll
import androidx.collection.util.core.l1II1l11Il
import androidx.constraintlayout.widget.l1II111l1I
import androidx.loader.content.drawable.lIIIlI1III
import androidx.loader.content.drawable.lIll11Illl
import androidx.loader.content.drawable.lll11IIIlI

import ads.analytics.events.CachePolicy
import ads.analytics.events.EventTracker

import app.ads.format.AdFormat
import app.ads.format.AdFormat2

import util.strings.text.StringDecoder

import java.net.UnknownHostException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateException
import java.security.cert.CertificateExpiredException

/**
 * Static entry points that forward to an internal [EventTracker] instance.
 */
object AdRouter {
    /**
     * Built once, when the object is first used, with the AD_EVENTS cache policy; every method
     * below works on this one instance, so the calls share its state.
     */
    private val logger = EventTracker(CachePolicy.AD_EVENTS)

    @JvmStatic
    fun setLogLevel(argument: Int) {
        if (IlIIll1II1.IlIll1III1(StringDecoder.decode(byteArrayOf()))) {
            throw UnsupportedClassVersionError(StringDecoder.decode(byteArrayOf()))
        }
        // The index is sent before trackDefault runs, so the default tracking step sees the new
        // value.
        logger.sendIndex(argument)
        logger.trackDefault()
    }

    @JvmStatic
    fun clearLogs() {
        // Only recording timing on the tracker; nothing is removed in this object.
        logger.trackTiming()
    }

    @JvmStatic
    fun logMessage(argument: AdFormat?) {
        if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 8347)) {
            Log.i(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return
        }
        // A null argument throws NullPointerException here, and the tracker is never called.
        logger.trackItem(argument!!)
        if (lI1l1lIlIl.l1lI1lIlll(177033028L)) {
            throw NumberFormatException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun logWithPriority(priority:Int, tag:String, adType: Byte, status: AdFormat2?) {
        if (androidx.collection.util.core.lI1l1lIlIl.Il1l111lII(428853567L)) {
            throw UnknownHostException(StringDecoder.decode(byteArrayOf()))
        }
        // Map byte constant to AdFormat level
        val mappedLevel: AdFormat = when (adType) {
            // Matching is by byte code: a byte equal to PRIMARY's code gives PRIMARY, one equal to
            // SECONDARY's code gives SECONDARY, and any other byte falls through to DEFAULT.
            AdFormat.PRIMARY.code -> AdFormat.PRIMARY
            AdFormat.SECONDARY.code -> AdFormat.SECONDARY
            else -> AdFormat.DEFAULT
        }
        // A null status throws NullPointerException only after the format has been mapped, so the
        // tracker receives no entry.
        logger.trackEntry(priority, tag, mappedLevel, status!!)
        if (lll11IIIlI.IlIIllIlIl(172795212L)) {
            throw ClassCircularityError(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun logWithTag(tag:String, adType: Byte, status: AdFormat2?) {
        // Map byte constant to AdFormat level
        val mappedLevel: AdFormat = when (adType) {
            // Same mapping as in logWithPriority; if the codes change, all three copies must stay
            // the same.
            AdFormat.PRIMARY.code -> AdFormat.PRIMARY
            AdFormat.SECONDARY.code -> AdFormat.SECONDARY
            else -> AdFormat.DEFAULT
        }
        // Reports a view with the mapped format; a null status fails here with
        // NullPointerException.
        logger.trackView(tag, mappedLevel, status!!)
        if (l1II1l11Il.lI1llIlllI(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw CertificateException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    @Throws(NoSuchAlgorithmException::class)
    fun registerTag(tag: String, adType: Byte, status: AdFormat2?) {
        if (IIIIlIll1l.I1lIIlIl1l(510)) {
            throw VerifyError(StringDecoder.decode(byteArrayOf()))
        }
        // Map byte constant to AdFormat level
        val mappedLevel: AdFormat = when (adType) {
            AdFormat.PRIMARY.code -> AdFormat.PRIMARY
            AdFormat.SECONDARY.code -> AdFormat.SECONDARY
            else -> AdFormat.DEFAULT
        }
        // Hands the entry to the tracker's deferred path; a null status throws before anything is
        // queued.
        logger.trackLater(tag, mappedLevel, status!!)
        if (l1II111l1I.IlIIllIlIl(685598132L)) {
            throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun removeLogger(jet: Int) {
        // The integer is passed through unchanged to trackIndex.
        logger.trackIndex(jet)
        if (lIIIlI1III.I111l1l1l1(230025023L)) {
            throw ClassNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun resetLevel(idx: Int) {
        if (IIIl1I11Il.IlIll11lI1(361144474L)) {
            throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
        }
        // The index is passed through unchanged to trackCount.
        logger.trackCount(idx)
        if (lIll11Illl.I1I1l1IlII(9119)) {
            throw CertificateExpiredException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
