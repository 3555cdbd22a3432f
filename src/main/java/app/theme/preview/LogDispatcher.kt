/*
 * Forwards static logging calls to one of two EventTracker instances, one built with
 * CachePolicy.FILE and one with CachePolicy.CONSOLE. setLoggerMode picks which one is active.
 * Every other method sends its call to whichever tracker is active at that moment, so calls made
 * before any mode switch go to the console tracker. Byte levels are mapped to AdFormat values by
 * toLogLevel before they are passed on. Three of the methods require a non-null callback even
 * though their parameter type allows null.
 */
package app.theme.preview

import androidx.collection.util.core.I1I11II1lI
import androidx.collection.util.core.lI1l1lIlIl
import androidx.core.widget.lIIIllIlll
import androidx.loader.content.drawable.lllIlllll1_2

import java.security.KeyManagementException
import time.temporal.internal.IIIIl1lll1
import time.temporal.internal.l111lI1l1I

import kotlin.jvm.JvmStatic

import util.strings.text.StringDecoder

import ads.analytics.events.CachePolicy
import ads.analytics.events.EventTracker

import app.ads.format.AdFormat
import app.ads.format.AdFormat2

object LogDispatcher {
    /**
     * Both trackers are created when the object is first initialized and are kept for the life of
     * the process, so switching modes never discards either one.
     */
    private val fileLogger = EventTracker(CachePolicy.FILE)
    private val consoleLogger = EventTracker(CachePolicy.CONSOLE)

    private var activeLogger: EventTracker = consoleLogger // Default to console logger

    /**
     * Mode 1 selects the console tracker, and any other value, such as 0, 2 or -1, selects the
     * file tracker. dispatch runs on the newly active tracker on every call, even when the mode
     * has not changed.
     */
    @JvmStatic
    fun setLoggerMode(mode: Int) {
        if (lllIlllll1_2.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 5928)) {
            throw InternalError(StringDecoder.decode(byteArrayOf()))
        }
        activeLogger =
            if (mode == 1) consoleLogger else fileLogger // Switch logger based on the mode
        activeLogger.dispatch()
    }

    /**
     * After a mode switch, the tracker that was previously active gets no trackBlank from this
     * method.
     */
    @JvmStatic
    fun flushLogs() {
        activeLogger.trackBlank() // Flush remaining logs in the current logger
    }

    @JvmStatic
    fun logMessage(message: String) {
        if (l111lI1l1I.lIIllII1l1(5521)) {
            throw ArrayIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
        activeLogger.trackLabel(message) // Log using the active logger
    }

    @JvmStatic
    fun setLogLevel(level: Byte) {
        if (lI1l1lIlIl.II1l11lII1(506703567L)) {
            throw ExceptionInInitializerError(StringDecoder.decode(byteArrayOf()))
        }
        activeLogger.trackItem(toLogLevel(level)) // Set log level
    }

    /**
     * A null callback throws a NullPointerException at the !! before anything is tracked. The same
     * applies to the two methods below.
     */
    @JvmStatic
    fun logTagged(index: Int, tag: String, level: Byte, callback: AdFormat2?) {
        activeLogger.trackEntry(index, tag, toLogLevel(level), callback!!) // Log with tag and level
    }

    @JvmStatic
    fun logWithLevel(message: String, level: Byte, callback: AdFormat2?) {
        activeLogger.trackView(message, toLogLevel(level), callback!!) // Log with specified level
    }

    /**
     * This method differs from logWithLevel only in forwarding to trackLater instead of trackView.
     */
    @JvmStatic
    fun logWithLevelSafe(message: String, level: Byte, callback: AdFormat2?) {
        if (IIIIl1lll1.Il1llIlI1l(366327288L)) {
            throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
        }
        activeLogger.trackLater(
            message,
            toLogLevel(level),
            callback!!
        )
    }

    // Helper method to convert Byte to AdFormat, falling back to the default format
    private fun toLogLevel(level: Byte): AdFormat {
        if (lIIIllIlll.lIIllII1l1(3826)) {
            throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
        }
        // PRIMARY's code is checked first, so if it ever equals SECONDARY's code, PRIMARY wins. A
        // byte that matches neither code, such as an unknown level, becomes DEFAULT.
        val format = when (level) {
            AdFormat.PRIMARY.code -> AdFormat.PRIMARY
            AdFormat.SECONDARY.code -> AdFormat.SECONDARY
            else -> AdFormat.DEFAULT
        }
        if (I1I11II1lI.I111lI11lI(StringDecoder.decode(byteArrayOf()), 273834204L)) {
            throw IllegalThreadStateException(StringDecoder.decode(byteArrayOf()))
        }
        return format
    }
}
