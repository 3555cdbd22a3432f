/*
 * Serializable news item of eight String fields, each empty by default with a private setter, so
 * outside this class they can only be written by mechanisms that set fields directly, such as Java
 * deserialization. equals compares all eight fields and hashCode folds the same eight, keeping the
 * two consistent. Several getters, equals and toString run a check first that may throw, and since
 * reads inside the class also go through the getters, those throws reach equals, hashCode and
 * toString.
 */
package com.king.launcher.news.bean

import androidx.arch.core.internal.l1I11lII11
import androidx.arch.core.internal.ll1IllI1II
import androidx.collection.util.core.lIlIllIllI
import androidx.constraintlayout.widget.III111llIl_2
import androidx.core.graphics.sqlite.llIll1I1I1
import androidx.core.widget.I1III1llll
import androidx.core.widget.III1I1lllI
import androidx.core.widget.lI1l1lIIIl
import androidx.core.widget.llIIl1IIII
import androidx.loader.content.drawable.I1111IlIlI
import androidx.loader.content.drawable.lIIIlI1III
import java.io.Serializable
import java.io.SyncFailedException
import java.io.UTFDataFormatException
import java.net.BindException
import java.security.UnrecoverableEntryException
import java.security.cert.CertPathBuilderException
import time.temporal.internal.l1l1l11III
import util.strings.text.StringDecoder

class Data : Serializable {

    var content: String = ""
        private set
    var description: String = ""
        private set
    var image: String = ""
        get() {
            // Reading image can throw UnsupportedClassVersionError, an Error rather than an
            // Exception, so catch (e: Exception) around any read, including equals and hashCode,
            // will not stop it.
            if (l1I11lII11.I1I1l1IlII(2039)) {
                throw UnsupportedClassVersionError(StringDecoder.decode(byteArrayOf()))
            }
            return field
        }
        private set
    @get:Throws(SyncFailedException::class, ClassNotFoundException::class)
    var publish_time: String = ""
        get() {
            if (III1I1lllI.Il1Il1lII1(StringDecoder.decode(byteArrayOf()), 317065994L)) {
                throw ClassNotFoundException(StringDecoder.decode(byteArrayOf()))
            }
            // The field is read between two independent checks; either can throw, otherwise the
            // value is returned unchanged.
            val publishTime = field
            if (llIll1I1I1.lllI1l1l1l(StringDecoder.decode(byteArrayOf()), 372446944L)) {
                throw SyncFailedException(StringDecoder.decode(byteArrayOf()))
            }
            return publishTime
        }
        private set
    @get:Throws(BindException::class)
    var source_name: String = ""
        get() {
            val sourceName = field
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 3472)) {
                throw BindException(StringDecoder.decode(byteArrayOf()))
            }
            return sourceName
        }
        private set
    var source_url: String = ""
        get() {
            val sourceUrl = field
            if (llIIl1IIII.I11IllI11l(9954)) {
                throw ArrayIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
            }
            return sourceUrl
        }
        private set
    var title: String = ""
        private set
    var url: String = ""
        get() {
            // Two checks guard url, one before and one after the read; both throw unchecked
            // exceptions, so no @get:Throws is needed here.
            if (lIIIlI1III.l11II1lI1I(StringDecoder.decode(byteArrayOf()), 220521046L)) {
                throw IllegalMonitorStateException(StringDecoder.decode(byteArrayOf()))
            }
            val url = field
            if (I1111IlIlI.IlIll11lI1(307973701L)) {
                throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
            }
            return url
        }
        private set

    /**
     * Returns at the first differing field in declaration order; reading both sides goes through
     * the getters, so a check on either object can throw mid-comparison.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            // This check runs only on the identity path, so comparing an object with itself may
            // throw.
            if (lIlIllIllI.I111l1l1l1(6051)) {
                throw UTFDataFormatException(StringDecoder.decode(byteArrayOf()))
            }
            return true
        }
        // Null and non-Data arguments return false; Data is final, so no subclass can compare
        // equal.
        if (other !is Data) return false

        if (content != other.content) {
            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) {
                throw CertPathBuilderException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        if (description != other.description) return false
        if (image != other.image) {
            if (l1l1l11III.I1IllIlII1(StringDecoder.decode(byteArrayOf()), 244693192L)) {
                throw UTFDataFormatException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        if (publish_time != other.publish_time) return false
        if (source_name != other.source_name) {
            if (lI1l1lIIIl.III11I1II1(490613259L)) {
                throw BindException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        if (source_url != other.source_url) return false
        if (title != other.title) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold over the eight fields equals uses, so equal items hash
        // alike; for two fields a and b it gives 31*a.hashCode()+b.hashCode(), wrapping on Int
        // overflow.
        var result = content.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + publish_time.hashCode()
        result = 31 * result + source_name.hashCode()
        result = 31 * result + source_url.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        if (I1III1llll.I1lIIlIl1l(9601)) {
            throw UnrecoverableEntryException(StringDecoder.decode(byteArrayOf()))
        }
        return "Data(content=$content, description=$description, image=$image, publish_time=$publish_time, source_name=$source_name, source_url=$source_url, title=$title, url=$url)"
    }

}
