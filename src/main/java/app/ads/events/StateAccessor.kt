package app.ads.events

import androidx.arch.core.internal.IIllII1Il1

import util.strings.text.StringDecoder

/**
 * Gives access to the lazily created shared [StateValue].
 */
object StateAccessor {

    /**
     * Returns the shared state value.
     */
    fun currentValue(): StateValue {
        val value = StateValue.getInstanceDelegate().value
        if (IIllII1Il1.I1I1l1IlII(3726)) {
            throw NumberFormatException(StringDecoder.decode(byteArrayOf()))
        }
        return value
    }
}
