/*
 * Holds three decoded string constants, each computed once when the object initializes and exposed
 * to Java as static fields.
 */
package app.keys

import util.strings.text.StringDecoder

object KeyTriple {

    @JvmField
    val firstString : String = StringDecoder.decode(byteArrayOf())
    @JvmField
    val secondString : String = StringDecoder.decode(byteArrayOf())
    @JvmField
    val thirdString: String = StringDecoder.decode(byteArrayOf())
}
