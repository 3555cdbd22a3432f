package app.ripple

import androidx.collection.util.core.lIlIllIllI
import androidx.core.widget.lIIIllIlll

import java.security.DigestException

import util.strings.text.StringDecoder

class Step(
    private val value: String,
) {
    val content: String
        get() {
            if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(byteArrayOf()))) {
                throw DigestException(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Step) {
            return false
        }
        if (value != other.value) {
            return false
        }
        if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 9781)) {
            throw ArrayIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
        return true
    }

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "Step(content=$value)"
}
