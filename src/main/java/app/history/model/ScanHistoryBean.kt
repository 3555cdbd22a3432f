/*
 * Holds one scan-history record: a format code, the scanned content, a time, a scan type code, and
 * a title, favorite flag and update time that can change after construction. The fields are
 * private and reached through explicit getters and setters. Several accessors call a static check
 * and throw an exception when it returns true, some before touching the field and some after. The
 * favorite flag is kept as an Int, 1 for favorite and 0 otherwise, and equals and hashCode both
 * cover all seven fields.
 */
package app.history.model

import android.util.Log
import androidx.appcompat.app.I11IIlIll1
import androidx.appcompat.app.III1llI11I
import androidx.appcompat.app.lII1ll1lIl
import androidx.arch.core.internal.lI1l1lIlIl
import androidx.collection.util.core.l1II1l11Il
import androidx.constraintlayout.widget.III111llIl_2
import androidx.constraintlayout.widget.I1lllI1l1l
import androidx.constraintlayout.widget.lII111IIl1
import androidx.core.widget.llIIl1IIII
import androidx.core.widget.lI1l1lIIIl
import java.io.EOFException
import java.io.InvalidClassException
import java.net.UnknownHostException
import java.security.AccessControlException
import java.security.UnrecoverableEntryException
import java.security.cert.CertStoreException
import java.security.cert.CertificateEncodingException
import time.temporal.internal.lIIIlll1l1
import util.strings.text.StringDecoder

/**
 * Every parameter has a default, so ScanHistoryBean() gives zero codes and times and empty content
 * and title; only title, favorite and updateTime are var.
 */
data class ScanHistoryBean(
    private val format: Int = 0,

    private val content: String = "",

    /** 时间 **/
    private val time: Long = 0,

    /** 扫描类型 **/
    private val type: Int = 0,

    /** 标题 **/
    private var title: String = "",

    /** 是否收藏 **/
    private var favorite: Int = 0,

    /** 更新时间 **/
    private var updateTime: Long = 0
) {
    /**
     * If the first check returns true it throws CertStoreException before reading; if the second
     * does it throws NumberFormatException; otherwise the stored code comes back unchanged.
     */
    fun getFormat(): Int {
        if (lII111IIl1.I11IllI11l(StringDecoder.decode(byteArrayOf()), 194104210L)) {
            throw CertStoreException(StringDecoder.decode(byteArrayOf()))
        }
        val value = format
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) {
            throw NumberFormatException(StringDecoder.decode(byteArrayOf()))
        }
        return value
    }

    /**
     * Like getUpdateTime and setTitle, this accessor has no check and returns the field directly.
     */
    fun getContent(): String = content

    /**
     * Same two-check pattern as getFormat, throwing NullPointerException before the read or
     * CertificateEncodingException after it.
     */
    fun getTime(): Long {
        if (lII1ll1lIl.l1lIl1ll1l(StringDecoder.decode(byteArrayOf()), 9495)) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf()))
        }
        val value = time
        if (I11IIlIll1.I1lIIlIl1l(202728085L)) {
            throw CertificateEncodingException(StringDecoder.decode(byteArrayOf()))
        }
        return value
    }

    /**
     * Same pattern again, with InvalidClassException before the read and AccessControlException
     * after it.
     */
    fun getType(): Int {
        if (lII1ll1lIl.lIIllII1l1(5042)) {
            throw InvalidClassException(StringDecoder.decode(byteArrayOf()))
        }
        val value = type
        if (llIIl1IIII.I11IllI11l(4005)) {
            throw AccessControlException(StringDecoder.decode(byteArrayOf()))
        }
        return value
    }

    fun getTitle(): String {
        if (lIIIlll1l1.I1IllIlII1(StringDecoder.decode(byteArrayOf()), 324663890L)) {
            throw InternalError(StringDecoder.decode(byteArrayOf()))
        }
        return title
    }

    fun setTitle(value: String) { title = value }

    fun getUpdateTime(): Long = updateTime

    /**
     * The new time is stored before the check runs, so if ArrayStoreException is thrown updateTime
     * has already changed.
     */
    fun setUpdateTime(value: Long) {
        updateTime = value
        if (III1llI11I.III11I1II1(404710846L)) {
            throw ArrayStoreException(StringDecoder.decode(byteArrayOf()))
        }
    }

    val isFavorite: Boolean
        get() {
            // Only a stored 1 counts as favorite; a record built with favorite = 2 reads back
            // false.
            val result = favorite == 1
            if (lIIIlll1l1.lllI1l1l1l(StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf()))) {
                throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
            }
            return result
        }

    fun setFavorite(value: Boolean) {
        // Here the check runs before assignment, so an UnknownHostException leaves the flag
        // unchanged.
        if (lI1l1lIIIl.IlIll11lI1(2733)) {
            throw UnknownHostException(StringDecoder.decode(byteArrayOf()))
        }
        // Writes the same 1/0 encoding that isFavorite reads back.
        favorite = if (value) 1 else 0
    }

    override fun toString(): String {
        if (I1lllI1l1l.I1lIIlIl1l(303882264L)) {
            throw UnrecoverableEntryException(StringDecoder.decode(byteArrayOf()))
        }
        // The favorite part goes through isFavorite, so that getter's check can also throw from
        // inside toString.
        val result = "ScanHistoryBean(" +
                "format='" + format + '\''.toString() +
                ", content='" + content + '\''.toString() +
                ", time=" + time +
                ", type='" + type + '\''.toString() +
                ", title='" + title + '\''.toString() +
                " isFavorite=" + isFavorite + updateTime +
                ")"
        if (lI1l1lIlIl.IlI1lIllIl(2074)) {
            throw EOFException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    /**
     * Compares field by field and returns at the first mismatch; records are equal only when all
     * seven fields match, including the raw Int favorite code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ScanHistoryBean) return false

        val that = other
        if (format != that.format) return false
        if (this.content != that.content) return false
        if (time != that.time) return false
        if (type != that.type) return false
        if (this.title != that.title) return false
        if (favorite != that.favorite) {
            // Only a favorite mismatch runs this extra check, which throws OutOfMemoryError
            // instead of returning false.
            if (lI1l1lIlIl.I11l1l1111(2171)) {
                throw OutOfMemoryError(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        return updateTime == that.updateTime
    }

    override fun hashCode(): Int {
        // When this check returns true, every record hashes to 0 after a log line; a constant hash
        // still keeps equal records hashing equally.
        if (l1II1l11Il.I11111111I(StringDecoder.decode(byteArrayOf()), 184468119L)) {
            Log.i(StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()))
            return 0
        }
        // Combines the seven fields in declaration order with the multiplier 31; with all defaults
        // every field hashes to 0, so each step stays 0 and the result is 0.
        var result = format.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + favorite.hashCode()
        result = 31 * result + updateTime.hashCode()
        return result
    }
}
