/*
 * Declares a BaseReader that scales values up or down and clamps them; clamping may throw.
 */
package app.settings.readers

import java.net.UnknownHostException

interface RangeValueReader : BaseReader {
    fun scaleUp(value: Int): Int
    fun scaleDown(value: Int): Int
    @Throws(UnknownHostException::class)
    fun clampValue(value: Int): Int
}
