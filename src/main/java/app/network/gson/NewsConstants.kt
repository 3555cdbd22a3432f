/*
 * Holds two strings exposed as static Java fields via @JvmField. NewsApi's companion refers to
 * this object as constants.
 */
package app.network.gson

import util.strings.text.StringDecoder

object NewsConstants {
    @JvmField
    val keyA: String = StringDecoder.decode(byteArrayOf())
    @JvmField
    val keyB: String = StringDecoder.decode(byteArrayOf())
}
