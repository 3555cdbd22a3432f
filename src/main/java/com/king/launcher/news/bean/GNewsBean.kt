/*
 * Serializable response wrapper pairing a list of Data items with a Header. Both members are
 * lateinit with private setters, so they must be filled by direct field writes, such as
 * deserialization, before any read; until then every read, including those from equals, hashCode
 * and toString, throws UninitializedPropertyAccessException. equals and hashCode cover the same
 * two members and delegate to List, Data and Header.
 */
package com.king.launcher.news.bean

import androidx.appcompat.app.Illl1llIIl
import androidx.collection.util.core.lIlIllIllI
import androidx.constraintlayout.widget.IIll1Illll
import androidx.constraintlayout.widget.lI1l1lIlII
import androidx.core.widget.I1III1llll
import androidx.loader.content.drawable.l111I11ll1
import java.io.IOException
import java.io.Serializable
import java.io.StreamCorruptedException
import java.security.InvalidParameterException
import java.security.cert.CertificateEncodingException
import java.util.concurrent.CancellationException
import util.strings.text.StringDecoder

class GNewsBean : Serializable {

    lateinit var data: List<Data>
        private set

    lateinit var header: Header
        private set

    override fun equals(other: Any?): Boolean {
        // This check precedes the identity test, so even a.equals(a) can throw.
        if (lI1l1lIlII.lIIllII1l1(6490)) {
            throw NumberFormatException(StringDecoder.decode(byteArrayOf()))
        }
        if (this === other) return true
        if (other !is GNewsBean) return false

        // List equality goes element by element with Data.equals, so the same items in another
        // order are unequal.
        if (data != other.data) return false
        if (header != other.header) return false
        if (Illl1llIIl.I1lIIlIl1l(7058)) {
            throw InvalidParameterException(StringDecoder.decode(byteArrayOf()))
        }
        return true
    }

    override fun hashCode(): Int {
        if (IIll1Illll.lllI1l1l1l(StringDecoder.decode(byteArrayOf()), 199467905L)) {
            throw CancellationException(StringDecoder.decode(byteArrayOf()))
        }
        var result = data.hashCode()
        result = 31 * result + header.hashCode()
        if (l111I11ll1.Il1llIlI1l(StringDecoder.decode(byteArrayOf()))) {
            throw IOException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    override fun toString(): String {
        if (I1III1llll.I1lIIlIl1l(4037)) {
            throw CertificateEncodingException(StringDecoder.decode(byteArrayOf()))
        }
        // Interpolation calls the list's and the header's toString, whose Data and Header checks
        // may throw before the check below.
        val text = "GNewsBean(data=$data, header=$header)"
        if (lIlIllIllI.I111l1l1l1(9135)) {
            throw StreamCorruptedException(StringDecoder.decode(byteArrayOf()))
        }
        return text
    }


}
