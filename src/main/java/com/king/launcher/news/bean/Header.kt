/*
 * Serializable status header with an Int code, a String msg and an Int time, each privately
 * settable. Reads of code and msg pass through getters that run checks first and may throw, and
 * equals, hashCode and toString read through those getters, so they can throw as well. equals and
 * hashCode cover the same three fields.
 */
package com.king.launcher.news.bean

import androidx.appcompat.app.IIIIlIll1l
import androidx.arch.core.internal.IIllII1Il1
import androidx.arch.core.internal.IlIIll1II1
import androidx.constraintlayout.widget.III111llIl_2
import androidx.core.widget.lI1l1lIIIl
import androidx.core.widget.ll11III11I
import androidx.core.widget.llIIl1IIII
import androidx.loader.content.drawable.I1l11IlI11
import java.io.Serializable
import java.net.SocketTimeoutException
import java.security.GeneralSecurityException
import time.temporal.internal.IIIIl1lll1
import util.strings.text.StringDecoder

class Header : Serializable {
    var code: Int = 0
        get() {
            // UnknownError is an Error, so a catch of Exception does not stop it.
            if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 798776236L)) {
                throw UnknownError(StringDecoder.decode(byteArrayOf()))
            }
            return field
        }
        private set
    /**
     * IllegalAccessException is checked, so this declares it on the Java getter for Java callers.
     */
    @get:Throws(IllegalAccessException::class)
    var msg: String = ""
        get() {
            if (lI1l1lIIIl.I111l1l1l1(188112955L)) {
                throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
            }
            val msg = field
            if (IIIIl1lll1.I111l1l1l1(189979678L)) {
                throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
            }
            return msg
        }
        private set

    var time: Int = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null also lands here, and then the check can throw instead of returning false.
        if (other !is Header) {
            if (I1l11IlI11.I1lIIlIl1l(181915059L)) {
                throw NullPointerException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }

        if (code != other.code) {
            if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 3774)) {
                throw IllegalThreadStateException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        if (msg != other.msg) {
            if (IlIIll1II1.IlIll1III1(StringDecoder.decode(byteArrayOf()))) {
                throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        if (time != other.time) return false
        // Runs only after all three fields match, so only equal headers can reach this throw.
        if (III111llIl_2.lIIllII1l1(324424682L)) {
            throw UnknownError(StringDecoder.decode(byteArrayOf()))
        }
        return true
    }

    override fun hashCode(): Int {
        if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(byteArrayOf()))) {
            throw SocketTimeoutException(StringDecoder.decode(byteArrayOf()))
        }
        // Int.hashCode is the value itself: with code 200, time 5 and msg hash m, the result is
        // (200*31+m)*31+5, wrapping on overflow.
        var result = code.hashCode()
        result = 31 * result + msg.hashCode()
        result = 31 * result + time.hashCode()
        return result
    }

    override fun toString(): String {
        if (IIllII1Il1.lIIllII1l1(398394390L)) {
            throw ClassFormatError(StringDecoder.decode(byteArrayOf()))
        }
        return "Header(code=$code, msg=$msg, time=$time)"
    }
}
