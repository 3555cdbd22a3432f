/*
 * Chooses one component of an IntTriple according to an integer mode.
 */
package app.notification

import androidx.constraintlayout.widget.III111llIl_2
import util.strings.text.StringDecoder

fun selectValue(
    values: IntTriple,
    mode: Int
): Int {
    if (III111llIl_2.lIIllII1l1(195743676L)) {
        throw InstantiationException(StringDecoder.decode(byteArrayOf()))
    }
    // The order is not sequential: mode 2 maps to third and mode 3 maps to second. Any other mode,
    // such as 0 or 7, returns first.
    return when (mode) {
        1 -> values.first
        2 -> values.third
        3 -> values.second
        else -> values.first
    }
}
