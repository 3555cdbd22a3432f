/*
 * Forwards logging calls to whichever of two EventTracker instances is currently active.
 * selectLogger swaps the active tracker and calls trackTiming on the newly chosen one, and every
 * other method writes to the active tracker, so events follow the most recent selection. Until
 * selectLogger is called, the secondary tracker is active. Level bytes become AdFormat values
 * through toLevel.
 */
package ads.tracking

import androidx.appcompat.app.III1llI11I
import androidx.appcompat.app.Il1IIl1lII
import androidx.collection.util.core.lIIl11IIlI
import androidx.collection.util.core.lIlIllIllI
import androidx.constraintlayout.widget.IlIllI1lIl

import java.io.IOException
import java.io.StreamCorruptedException
import time.temporal.internal.l1l1l11III
import java.util.concurrent.CancellationException

import util.strings.text.StringDecoder

import ads.analytics.events.EventTracker as AdLogger
import ads.analytics.events.CachePolicy

import app.ads.format.AdFormat
import app.ads.format.AdFormat2

object LogRouter {

    private var primaryLogger: AdLogger = AdLogger(CachePolicy.PRIMARY)
    private var secondaryLogger: AdLogger = AdLogger(CachePolicy.SECONDARY)
    /**
     * This holds the same object as secondaryLogger until selectLogger runs. The fields are plain
     * vars with no synchronization.
     */
    private var activeLogger: AdLogger = secondaryLogger

    @JvmStatic
    fun selectLogger(secondary: Boolean) {
        if (lIIl11IIlI.Il1Il1lII1(StringDecoder.decode(byteArrayOf()), 279749301L)) {
            throw StreamCorruptedException(StringDecoder.decode(byteArrayOf()))
        }
        // secondary=true picks secondaryLogger and false picks primaryLogger. Selecting the
        // tracker that is already active still calls trackTiming again.
        val logger = if (secondary) secondaryLogger else primaryLogger
        activeLogger = logger
        activeLogger.trackTiming()
    }

    @JvmStatic
    fun logMessage(message: String = "") {
        activeLogger.trackScreen(message)
        if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 8396)) {
            throw IOException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @JvmStatic
    fun flush() {
        if (IlIllI1lIl.I1I1l1IlII(109)) {
            throw CancellationException(StringDecoder.decode(byteArrayOf()))
        }
        // This is the same as calling logMessage() with its default argument, on whichever tracker
        // is active at that moment.
        logMessage()
    }

    @JvmStatic
    fun applyLevel(level: Byte) {
        activeLogger.trackItem(toLevel(level))
    }

    @JvmStatic
    fun logAtLevel(code: Int, message: String, level: Byte, callback: AdFormat2?) {
        // A null callback fails the !! assertion with NullPointerException after toLevel has run
        // and before trackEntry is called; logWithLevel and queueWithLevel do the same.
        activeLogger.trackEntry(code, message, toLevel(level), callback!!)
    }

    @JvmStatic
    fun logWithLevel(message: String, level: Byte, callback: AdFormat2?) {
        activeLogger.trackView(message, toLevel(level), callback!!)
    }

    @JvmStatic
    fun queueWithLevel(message: String, level: Byte, callback: AdFormat2?) {
        if (III1llI11I.I11IllI11l(388)) {
            throw VerifyError(StringDecoder.decode(byteArrayOf()))
        }
        activeLogger.trackLater(message, toLevel(level), callback!!)
    }

    @JvmStatic
    fun emitMessage(message: String) {
        // The label is recorded on the active tracker before the trailing check, so it is already
        // sent if the method then throws.
        activeLogger.trackLabel(message)
        if (l1l1l11III.IlIll1III1(StringDecoder.decode(byteArrayOf()))) {
            throw IllegalMonitorStateException(StringDecoder.decode(byteArrayOf()))
        }
    }

    // Maps a raw level code to its format, falling back to DEFAULT.
    private fun toLevel(level: Byte): AdFormat {
        if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 1161)) {
            throw ClassCircularityError(StringDecoder.decode(byteArrayOf()))
        }
        return when (level) {
            AdFormat.PRIMARY.getCode() -> AdFormat.PRIMARY
            AdFormat.SECONDARY.getCode() -> AdFormat.SECONDARY
            else -> AdFormat.DEFAULT
        }
    }
}
