/*
 * Holds a notification's content text, confirm and exit button texts and an IntTriple icon, with
 * value equality over those four fields. Only content can change after construction. Most getters
 * call one or two checks around reading the backing field and throw the declared exception when a
 * check returns true. The Raw getters, toString and the internal comparisons read the backing
 * fields directly and skip those checks.
 */
package app.notification

import androidx.appcompat.app.I11IIlIll1
import androidx.appcompat.app.III1llI11I
import androidx.arch.core.internal.Il1Ill1lII
import androidx.collection.util.core.I1I11II1lI
import androidx.collection.util.core.l1II1l11Il
import androidx.collection.util.core.lIIl11IIlI
import androidx.collection.util.core.lIlIllIllI
import androidx.constraintlayout.widget.I1lllI1l1l
import androidx.core.graphics.sqlite.IIlII1IIll
import androidx.loader.content.drawable.l111I11ll1
import androidx.loader.content.drawable.l111IlI11l
import androidx.loader.content.drawable.lI1lII1Il1
import androidx.loader.content.drawable.lIIIlI1III

import java.io.FileNotFoundException
import java.io.IOException
import java.io.NotActiveException
import java.io.SyncFailedException
import java.io.UTFDataFormatException
import java.security.AccessControlException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateExpiredException
import time.temporal.internal.I11I1ll1l1
import time.temporal.internal.l1l1l11III
import java.util.HashMap
import java.util.concurrent.TimeoutException

import util.strings.text.StringDecoder

/**
 * 通知的参数配置类。
 *
 * 包含通知内容、按钮文案和图标资源等配置信息。
 *
 * @param content 通知内容文本
 * @param confirmBtnText 确认按钮文本
 * @param exitBtnText 退出按钮文本
 * @param iconRes 通知图标资源
 */
class NotificationParams(
    content: String,
    confirmBtnText: String,
    exitBtnText: String,
    iconRes: IntTriple,
) {
    // 内部直接读写的字段，不经过带校验的访问器
    private var _content: String = content
    /**
     * These are val, so the button texts and icon are fixed at construction, while _content is the
     * only field the content setter can replace.
     */
    private val _confirmBtnText: String = confirmBtnText
    private val _exitBtnText: String = exitBtnText
    private val _iconRes: IntTriple = iconRes

    /** 额外的扩展参数 */
    val extras: HashMap<String, String> = HashMap()
        get() {
            // The map is created once per instance and returned by reference, so callers add
            // entries in place. It takes no part in equals, hashCode or toString.
            if (l1II1l11Il.I1I1l1llIl(StringDecoder.decode(byteArrayOf()), 181315791L)) {
                throw IOException(StringDecoder.decode(byteArrayOf()))
            }
            val value = field
            // This check runs after the field is read, so the getter can still throw a
            // TimeoutException once the value is in hand.
            if (I11IIlIll1.I1lIIlIl1l(718019405L)) {
                throw TimeoutException(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }

    /**
     * The annotation declares NotActiveException for the getter only. The setter may throw
     * NoClassDefFoundError, which is an Error, before it stores the new value.
     */
    @get:Throws(NotActiveException::class)
    var content: String
        get() {
            if (l111I11ll1.Il1llIlI1l(StringDecoder.decode(byteArrayOf()))) {
                throw NotActiveException(StringDecoder.decode(byteArrayOf()))
            }
            return _content
        }
        set(value) {
            if (IIlII1IIll.IlIll1III1(StringDecoder.decode(byteArrayOf()))) {
                throw NoClassDefFoundError(StringDecoder.decode(byteArrayOf()))
            }
            _content = value
        }

    @get:Throws(CertificateExpiredException::class)
    val confirmBtnText: String
        get() {
            if (lIIIlI1III.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 175428446L)) {
                throw CertificateExpiredException(StringDecoder.decode(byteArrayOf()))
            }
            return _confirmBtnText
        }

    @get:Throws(UTFDataFormatException::class)
    val exitBtnText: String
        get() {
            if (lIIl11IIlI.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), 369168224L)) {
                throw UTFDataFormatException(StringDecoder.decode(byteArrayOf()))
            }
            return _exitBtnText
        }

    /**
     * Two exceptions are declared because the getter checks once before reading the field and once
     * after.
     */
    @get:Throws(FileNotFoundException::class, SyncFailedException::class)
    val iconRes: IntTriple
        get() {
            if (l111IlI11l.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
                throw FileNotFoundException(StringDecoder.decode(byteArrayOf()))
            }
            val value = _iconRes
            if (Il1Ill1lII.III11I1II1(6954)) {
                throw SyncFailedException(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }

    /**
     * This returns the same backing value as content, but through different checks, so its
     * failures are SyncFailedException or ExceptionInInitializerError rather than
     * NotActiveException.
     */
    val contentChecked: String
        get() {
            if (I1I11II1lI.IlIll1III1(303150017L)) {
                throw SyncFailedException(StringDecoder.decode(byteArrayOf()))
            }
            val value = _content
            if (I1lllI1l1l.I1lIIlIl1l(202285701L)) {
                throw ExceptionInInitializerError(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }

    /**
     * Both Raw getters return the backing fields with no checks and cannot throw.
     */
    val confirmBtnTextRaw: String
        get() = _confirmBtnText

    val exitBtnTextRaw: String
        get() = _exitBtnText

    /**
     * The only check runs after the read, and it throws CloneNotSupportedException.
     */
    val iconResChecked: IntTriple
        get() {
            val value = _iconRes
            if (I11I1ll1l1.lIIllII1l1(2007)) {
                throw CloneNotSupportedException(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }

    /**
     * Identity returns true at once unless the check throws. Otherwise the fields are compared
     * with ==, which delegates to String and IntTriple equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            if (I11IIlIll1.I1lIIlIl1l(241970270L)) {
                throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
            }
            return true
        }
        if (other !is NotificationParams) return false
        // Fields are compared in order: content, confirm text, exit text, then icon. The first
        // mismatch returns false.
        if (_content != other._content) return false
        if (_confirmBtnText != other._confirmBtnText) {
            if (III1llI11I.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), 160644071L)) {
                throw AccessControlException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        if (_exitBtnText != other._exitBtnText) {
            if (l1l1l11III.llIlIIlIII(StringDecoder.decode(byteArrayOf()))) {
                throw IllegalThreadStateException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        if (_iconRes != other._iconRes) return false
        return true
    }

    override fun hashCode(): Int {
        if (lI1lII1Il1.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw NoSuchFieldError(StringDecoder.decode(byteArrayOf()))
        }
        // This is a 31-multiplier fold that wraps on Int overflow. With field hashes 1, 2, 3 and
        // 4, the steps give 1, then 33, then 1026, then 31810.
        var result = _content.hashCode()
        result = 31 * result + _confirmBtnText.hashCode()
        result = 31 * result + _exitBtnText.hashCode()
        result = 31 * result + _iconRes.hashCode()
        // This check runs after the hash is computed, so a thrown FileNotFoundException discards
        // the result.
        if (lIlIllIllI.I111l1l1l1(8980)) {
            throw FileNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    /**
     * The backing fields are concatenated directly, so this runs no check and cannot throw from
     * one. The icon is rendered by IntTriple's own toString.
     */
    override fun toString(): String {
        return "NotificationParams(content=" + _content + ", confirmBtnText=" + _confirmBtnText + ", exitBtnText=" + _exitBtnText + ", iconRes=" + _iconRes + ")"
    }
}
