/*
 * Holds one news item's text fields, publish time, type and source as a serializable value object.
 * Most property accessors first call an external static predicate and, when it returns true, throw
 * an exception or skip the write. Otherwise reads and writes pass the backing field through
 * unchanged, so a stored value is the value returned. Setters differ in whether the check runs
 * before the store, after it, or both, which decides whether a throwing call still keeps the new
 * value.
 */
package com.king.launcher.news.bean

import android.util.Log

import androidx.collection.util.core.lII11l1Il1
import androidx.collection.util.core.lIIl11IIlI
import androidx.constraintlayout.widget.III111llIl_2
import androidx.constraintlayout.widget.IIll1Illll
import androidx.constraintlayout.widget.lIIIIIIllI
import androidx.core.graphics.sqlite.IIlII1IIll
import androidx.core.graphics.sqlite.llIll1I1I1
import androidx.core.widget.l1I1l11111_2
import androidx.core.widget.lI1l1lIIIl
import androidx.core.widget.lII1I1I1ll_2
import androidx.core.widget.lIIl1Il1I1
import androidx.loader.content.drawable.I1111IlIlI

import java.io.IOException
import java.io.Serializable
import java.io.StreamCorruptedException
import java.security.InvalidParameterException
import time.temporal.internal.l111lI1l1I
import time.temporal.internal.lI1l1lIlIl

import util.strings.text.StringDecoder

/**
 * Every property has a default, so a new instance has id and formatData empty, pubDate and
 * newsType 0, newsSource 2, and all other strings null.
 */
class NewsBean : Serializable {
    /**
     * title标题
     */
    var title: String? = null
        get() {
            // When lII1I1I1ll_2.IlIIllIlIl(162) returns true the read throws NoSuchMethodError
            // instead of returning title; the setter has no check.
            if (lII1I1I1ll_2.IlIIllIlIl(162)) {
                throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
            }
            return field
        }

    /**
     * 网页链接
     */
    var link: String? = null
        get() {
            // Two checks surround the read: this one throws before the field is touched, the
            // second after the field is copied into a local, so either can abort the read.
            if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 2384)) {
                throw IncompatibleClassChangeError(StringDecoder.decode(byteArrayOf()))
            }
            val link = field
            if (llIll1I1I1.IIl1ll11l1(StringDecoder.decode(byteArrayOf()))) {
                throw InvalidParameterException(StringDecoder.decode(byteArrayOf()))
            }
            return link
        }
        @Throws(CloneNotSupportedException::class)
        set(link) {
            if (l111lI1l1I.IlIIllIlIl(8213)) {
                throw IllegalThreadStateException(StringDecoder.decode(byteArrayOf()))
            }
            field = link
            if (lI1l1lIlIl.l1111ll1lI(4145)) {
                throw CloneNotSupportedException(StringDecoder.decode(byteArrayOf()))
            }
        }

    /**
     * 概要
     */
    var summary: String? = null
        set(summary) {
            // The value is stored before the check, so an IllegalArgumentException from here still
            // leaves the new summary in place.
            field = summary
            if (IIll1Illll.l11II1lI1I(StringDecoder.decode(byteArrayOf()), 716267426L)) {
                throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
            }
        }

    /**
     * 新闻配图
     */
    var thumb: String? = null
        get() {
            // Only the getter is guarded; the plain set stores thumb with no check.
            if (IIlII1IIll.I111l1l1l1(210154110L)) {
                throw CloneNotSupportedException(StringDecoder.decode(byteArrayOf()))
            }
            return field
        }
        set

    /**
     * 发表时间
     */
    var pubDate: Long = 0

    /**
     * 作者
     */
    var pubAuthor: String? = null
        get() {
            // The field is copied before the check, so an IOException here discards a value that
            // was already read.
            val pubAuthor = field
            if (androidx.loader.content.drawable.lI1l1lIlIl.II11III1l1(1950)) {
                throw IOException(StringDecoder.decode(byteArrayOf()))
            }
            return pubAuthor
        }
        set

    /**
     * Reads check before returning and writes check after storing, so a BootstrapMethodError from
     * the setter still leaves the new cleanUrl in place.
     */
    var cleanUrl: String? = null
        get() {
            if (I1111IlIlI.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), 255817226L)) {
                throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
            }
            return field
        }
        set(cleanUrl) {
            field = cleanUrl
            if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) {
                throw BootstrapMethodError(StringDecoder.decode(byteArrayOf()))
            }
        }

    /**
     * 新闻类型
     */
    var newsType = 0
        @Throws(StreamCorruptedException::class)
        get() {
            if (androidx.constraintlayout.widget.lI1l1lIlIl.lIlIIlll11(9094)) {
                throw StreamCorruptedException(StringDecoder.decode(byteArrayOf()))
            }
            return field
        }
        set(newsType) {
            // Here the check runs before the store, so a throw leaves the previous newsType
            // unchanged.
            if (lII11l1Il1.I11IllI11l(671996032L)) {
                throw IllegalThreadStateException(StringDecoder.decode(byteArrayOf()))
            }
            field = newsType
        }

    /**
     * 表明来源
     */
    var newsSource = 2
        /**
         * Only the getter is guarded, and it declares ClassNotFoundException for Java callers; the
         * setter is the default one.
         */
        @Throws(ClassNotFoundException::class)
        get() {
            val newsSource = field
            if (lIIl1Il1I1.lI1ll1lII1(381564471L)) {
                throw ClassNotFoundException(StringDecoder.decode(byteArrayOf()))
            }
            return newsSource
        }

    /**
     * 新闻ID
     */
    var id: String = ""
        set(id) {
            // When this check is true the setter logs and returns without storing, so id silently
            // keeps its previous value, empty on a new instance.
            if (lIIIIIIllI.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()))) {
                Log.i(
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf())
                )
                return
            }
            field = id
            // This second check runs after the store, so an ArithmeticException still leaves the
            // new id in place.
            if (lIIl11IIlI.lI1ll1lII1(StringDecoder.decode(byteArrayOf()))) {
                throw ArithmeticException(StringDecoder.decode(byteArrayOf()))
            }
        }
        get() {
            if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 5681)) {
                throw ArrayStoreException(StringDecoder.decode(byteArrayOf()))
            }
            return field
        }

    var condition: String? = null
        /**
         * The getter declares InterruptedException for Java callers; set is the default and
         * unguarded.
         */
        @Throws(InterruptedException::class)
        get() {
            if (l1I1l11111_2.I11IllI11l(488978789L)) {
                throw InterruptedException(StringDecoder.decode(byteArrayOf()))
            }
            return field
        }
        set

    var formatData = ""
        set(formatData) {
            field = formatData
            // The store has already happened; when the check is true the setter only logs a
            // warning and never throws, so every write of formatData succeeds.
            if (lI1l1lIIIl.Il1llIlI1l(5552)) {
                Log.w(
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf())
                )
            }
        }
}
