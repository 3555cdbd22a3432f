/*
 * Holds session settings in private fields that callers fill through setters and later read out
 * together with toBundle, which copies every field into a new Bundle under keys from
 * StringDecoder.decode. Six setters (version, priority, retries, timeout, limit, count) call an
 * outside check and throw when it returns true, while the rest only assign. The order inside each
 * of these setters decides what survives a throw. A check placed before the assignment leaves the
 * old value, and one placed after keeps the new value. toBundle may be called repeatedly and
 * reflects whatever was set before each call.
 */
package app.pager

import android.os.Bundle

import androidx.appcompat.app.Il1IIl1lII
import androidx.appcompat.app.l1lIl1IIII
import androidx.arch.core.internal.IlIIll1II1
import androidx.core.widget.lIIl1Il1I1
import androidx.loader.content.drawable.I1l11IlI11

import java.security.AccessControlException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import time.temporal.internal.lI1l1lIlIl

import util.strings.text.StringDecoder

import app.ads.format.AdFormat
import app.ads.format.AdFormat2

/**
 * Settings that [toBundle] packs into a [Bundle].
 */
class SessionConfig {
    private var version: Int = 0
    private var priority: Int = 0
    private var retries: Int = 0
    private var timeout: Int = 0
    private var limit: Int = 0
    /**
     * Kept as a Long here but written to the bundle as its decimal String, so a reader must parse
     * it back; for example 1700 goes out as "1700".
     */
    private var timestamp: Long = 0
    private var index: Int = 0
    private var label: String = StringDecoder.decode(byteArrayOf())
    /**
     * Sent as a single byte taken from code(), not as the enum value itself.
     */
    private var channelType: AdFormat = AdFormat.DEFAULT
    private var displayKind: AdFormat2 = AdFormat2.DEFAULT
    private var tag: String = StringDecoder.decode(byteArrayOf())
    private var count: Int = 0

    fun setVersion(value: Int) {
        // The check runs before the assignment, so when it throws the previous version stays in
        // place.
        if (lIIl1Il1I1.I1IllIlII1(StringDecoder.decode(byteArrayOf()))) {
            throw IncompatibleClassChangeError(StringDecoder.decode(byteArrayOf()))
        }
        version = value
    }

    @Throws(NoSuchProviderException::class)
    fun setPriority(value: Int) {
        // Assigned before the check, so priority keeps the new value even though the exception is
        // thrown; setRetries, setTimeout and setLimit use the same order.
        priority = value
        if (IlIIll1II1.IlIll11lI1(7526)) {
            throw NoSuchProviderException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun setRetries(value: Int) {
        retries = value
        if (I1l11IlI11.I1lIIlIl1l(916390011L)) {
            throw AccessControlException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun setTimeout(value: Int) {
        timeout = value
        if (lI1l1lIlIl.IIl1lI1IIl(168868801L)) {
            throw AbstractMethodError(StringDecoder.decode(byteArrayOf()))
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    fun setLimit(value: Int) {
        limit = value
        if (l1lIl1IIII.III11I1II1(StringDecoder.decode(byteArrayOf()), 2826)) {
            throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun setTimestamp(value: Long) {
        timestamp = value
    }

    fun setIndex(value: Int) {
        index = value
    }

    fun setLabel(value: String) {
        label = value
    }

    fun setChannelType(value: AdFormat) {
        channelType = value
    }

    fun setDisplayKind(value: AdFormat2) {
        displayKind = value
    }

    fun setTag(value: String) {
        tag = value
    }

    fun setCount(value: Int) {
        // Checked before assigning, like setVersion, so a throw leaves count unchanged.
        if (Il1IIl1lII.lIIllII1l1(6076)) {
            throw UnsupportedOperationException(StringDecoder.decode(byteArrayOf()))
        }
        count = value
    }

    /**
     * Builds a fresh Bundle from the current field values on each call; fields never set go out
     * with their defaults, such as 0 or AdFormat.DEFAULT.
     */
    fun toBundle(): Bundle {
        // Read once so that the comparison and the stored value below use the same string.
        val dk = displayKind.key
        return Bundle().apply {
            putInt(StringDecoder.decode(byteArrayOf()), version)
            putInt(StringDecoder.decode(byteArrayOf()), priority)
            putInt(StringDecoder.decode(byteArrayOf()), retries)
            putInt(StringDecoder.decode(byteArrayOf()), timeout)
            putInt(StringDecoder.decode(byteArrayOf()), limit)
            putString(StringDecoder.decode(byteArrayOf()), timestamp.toString())
            putInt(StringDecoder.decode(byteArrayOf()), index)
            putString(StringDecoder.decode(byteArrayOf()), label)
            // toByte keeps only the low 8 bits, so a code of 300 is stored as 44 and a code of 128
            // as -128.
            putByte(StringDecoder.decode(byteArrayOf()), channelType.code().toByte())
            // When dk equals the decoded comparison string, a separate decoded replacement is
            // stored instead; any other key is stored unchanged.
            putString(
                StringDecoder.decode(byteArrayOf()),
                if (StringDecoder.decode(byteArrayOf()) == dk) StringDecoder.decode(byteArrayOf()) else dk
            )
            putString(StringDecoder.decode(byteArrayOf()), tag)
            putInt(StringDecoder.decode(byteArrayOf()), count)
        }
    }
}
