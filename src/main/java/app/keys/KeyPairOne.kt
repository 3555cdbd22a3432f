/*
 * Holds two decoded string constants, exposed to Java as static fields.
 */
package app.keys

import util.strings.text.StringDecoder

object KeyPairOne {

    @JvmField
    val firstString : String = StringDecoder.decode(byteArrayOf())
    @JvmField
    val secondString : String = StringDecoder.decode(byteArrayOf())
}
