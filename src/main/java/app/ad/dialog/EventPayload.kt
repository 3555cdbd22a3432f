/*
 * Mutable holder for one event's fields, filled through setters and flattened into an Android
 * Bundle by toBundle. Fields left unset keep their defaults: zero numbers, the decoded default
 * strings, and the DEFAULT entries of AdFormat and AdFormat2. Several setters run a check first
 * and throw before storing, so a failed call keeps the old value. setSource stores first and
 * checks afterwards, so its new value stays even when it throws. Apart from flags, values leave
 * the object only through toBundle.
 */
package app.ad.dialog

import android.os.Bundle
import androidx.appcompat.app.Il1IIl1lII
import androidx.collection.util.core.l1II1l11Il
import androidx.collection.util.core.lI1l1lIlIl
import androidx.loader.content.drawable.lll11IIIlI
import app.ads.format.AdFormat
import app.ads.format.AdFormat2
import util.strings.text.StringDecoder
import java.io.InvalidObjectException
import java.io.StreamCorruptedException
import java.net.UnknownServiceException
import java.security.InvalidKeyException
import time.temporal.internal.l111lI1l1I

internal class EventPayload {
    private var mode = 0
    private var level = 0
    private var code = 0
    private var offset = 0
    /**
     * Held as a Long but written to the bundle as its decimal text.
     */
    private var timestamp = 0L
    /**
     * Public and writable, unlike the other fields, so callers can change it without a setter.
     */
    var flags = 0
    private var name = StringDecoder.decode(byteArrayOf())
    private var category: AdFormat = AdFormat.DEFAULT
    private var source: AdFormat2 = AdFormat2.DEFAULT
    private var message = StringDecoder.decode(byteArrayOf())
    private var retries = 0

    fun setMode(mode: Int) {
        this.mode = mode
    }

    fun setLevel(level: Int) {
        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(byteArrayOf()))) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }
        this.level = level
    }

    fun setCode(code: Int) {
        if (l1II1l11Il.Il1IllI1Il(StringDecoder.decode(byteArrayOf()), 269683295L)) {
            throw StreamCorruptedException(StringDecoder.decode(byteArrayOf()))
        }
        this.code = code
    }

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    /** Sets the offset to the item's index and returns this payload (IndexedAction). */
    fun withIndex(index: Int): EventPayload {
        this.offset = index
        return this
    }

    fun setTimestamp(timestamp: Long) {
        this.timestamp = timestamp
    }

    fun setName(name: String) {
        this.name = name
    }

    fun setCategory(category: AdFormat) {
        if (lI1l1lIlIl.lllI1l1l1l(1464)) {
            throw InvalidObjectException(StringDecoder.decode(byteArrayOf()))
        }
        this.category = category
    }

    fun setSource(source: AdFormat2) {
        this.source = source
        if (l111lI1l1I.I1lIIlIl1l(243778768L)) {
            throw IllegalMonitorStateException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun setMessage(message: String) {
        if (Il1IIl1lII.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 260972233L)) {
            throw InvalidKeyException(StringDecoder.decode(byteArrayOf()))
        }
        this.message = message
    }

    /**
     * The value is stored between two checks, so if the second check throws, retries has already
     * been updated.
     */
    fun setRetries(retries: Int) {
        if (l111lI1l1I.lIIllII1l1(1925)) {
            throw NegativeArraySizeException(StringDecoder.decode(byteArrayOf()))
        }
        this.retries = retries
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.II1l11lII1(6305)) {
            throw UnknownServiceException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Builds a fresh Bundle on each call with twelve entries: every field plus a fixed int 26
     * under its own key. Each key comes from StringDecoder.
     */
    fun toBundle(): Bundle {
        // Reads the label once, before the Bundle is built, for the marker comparison below.
        val adCode = source.label()
        return Bundle().apply {
            putInt(StringDecoder.decode(byteArrayOf()), mode)
            putInt(StringDecoder.decode(byteArrayOf()), level)
            putInt(StringDecoder.decode(byteArrayOf()), 26)
            putInt(StringDecoder.decode(byteArrayOf()), code)
            putInt(StringDecoder.decode(byteArrayOf()), offset)
            // For example, a timestamp of 1500L is stored as the string "1500".
            putString(StringDecoder.decode(byteArrayOf()), timestamp.toString())
            putInt(StringDecoder.decode(byteArrayOf()), flags)
            putString(StringDecoder.decode(byteArrayOf()), name)
            // Only the low eight bits of the category code survive toByte, so a code of 300 is
            // stored as 44.
            putByte(StringDecoder.decode(byteArrayOf()), category.code().toByte())
            // A label equal to the marker value is replaced by a fixed substitute
            putString(
                StringDecoder.decode(byteArrayOf()),
                if (StringDecoder.decode(byteArrayOf()) == adCode) StringDecoder.decode(byteArrayOf()) else adCode
            )
            putString(StringDecoder.decode(byteArrayOf()), message)
            putInt(StringDecoder.decode(byteArrayOf()), retries)
        }
    }
}
