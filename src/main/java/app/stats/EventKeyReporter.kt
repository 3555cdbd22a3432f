/*
 * Sends one event whose bundle carries the given event key. The data string is attached only when
 * the key equals KEY_D and is dropped otherwise. The KEY_ fields are decoded once, when the object
 * is first used. @JvmField exposes them to Java as plain static fields.
 */
package app.stats

import android.os.Bundle
import androidx.constraintlayout.widget.I1lllI1l1l
import app.util6.EventSender
import util.strings.text.StringDecoder

object EventKeyReporter {
    @JvmField val KEY_B = StringDecoder.decode(byteArrayOf())
    @JvmField val KEY_C = StringDecoder.decode(byteArrayOf())
    @JvmField val KEY_D = StringDecoder.decode(byteArrayOf())
    @JvmField val KEY_E = StringDecoder.decode(byteArrayOf())
    @JvmField val KEY_F = StringDecoder.decode(byteArrayOf())
    @JvmField val KEY_G = StringDecoder.decode(byteArrayOf())
    @JvmField val KEY_H = StringDecoder.decode(byteArrayOf())
    @JvmField val KEY_I = StringDecoder.decode(byteArrayOf())

    fun report(eventKey: String, data: String) {
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode(byteArrayOf()), eventKey)
        // Kotlin == on strings compares content, so any string equal to KEY_D matches, not only
        // that instance.
        if (eventKey == KEY_D) {
            bundle.putString(StringDecoder.decode(byteArrayOf()), data)
        }
        EventSender.getInstance()
            .send(StringDecoder.decode(byteArrayOf()), bundle)
        if (I1lllI1l1l.I1lIIlIl1l(173698382L)) {
            throw ClassNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
