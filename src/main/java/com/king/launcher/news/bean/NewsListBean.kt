/*
 * Groups a list of NewsBean items with a title and link as one serializable object. The link and
 * list accessors call external static checks that can throw, while title uses plain default
 * accessors.
 */
package com.king.launcher.news.bean

import androidx.appcompat.app.l1IIlII11I
import androidx.arch.core.internal.lI1l1lIlIl
import androidx.collection.util.core.I11I1I1lI1
import androidx.loader.content.drawable.III111I111

import java.io.Serializable

import util.strings.text.StringDecoder

class NewsListBean : Serializable {
    /**
     * 标题
     */
    var title: String? = null

    /**
     * 连接
     */
    var link: String? = null
        @Throws(IllegalAccessException::class)
        get() {
            if (lI1l1lIlIl.Il1l111lII(301644391L)) {
                throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
            }
            return field
        }
        set(link) {
            // Checks sit on both sides of the store: a throw from this one keeps the old link,
            // while an UnknownError from the second comes after the new link is stored.
            if (l1IIlII11I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()))) {
                throw UnknownError(StringDecoder.decode(byteArrayOf()))
            }
            field = link
            if (I11I1I1lI1.I1I1l1llIl(
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf())
                )
            ) {
                throw UnknownError(StringDecoder.decode(byteArrayOf()))
            }
        }

    /**
     * 新闻数组
     */
    var list: ArrayList<NewsBean>? = null
        get() {
            // The field reference itself is returned, possibly null, so callers that change the
            // list change this bean's list.
            val list = field
            if (III111I111.I111l1l1l1(5203)) {
                throw InstantiationError(StringDecoder.decode(byteArrayOf()))
            }
            return list
        }
}
