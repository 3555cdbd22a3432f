/*
 * Builds a Bundle from an action code plus an optional position and value, and sends it through
 * the shared EventSender under one fixed event name.
 */
package app.stats

import android.os.Bundle
import app.util6.EventSender
import util.strings.text.StringDecoder

object ActionEventSender {
    fun send(action: Int, position: Int? = null, value: Int? = null) {
        val bundle = Bundle()
        bundle.putInt(StringDecoder.decode(byteArrayOf()), action)
        // A null argument adds no key at all, so an absent position differs from a zero.
        if (position != null) {
            bundle.putInt(StringDecoder.decode(byteArrayOf()), position)
        }
        if (value != null) {
            bundle.putInt(StringDecoder.decode(byteArrayOf()), value)
        }
        EventSender.getInstance().send(StringDecoder.decode(byteArrayOf()), bundle)
    }
}
