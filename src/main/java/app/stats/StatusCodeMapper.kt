/*
 * Maps -1 to -4 to report codes, with shop rejections using their own set; -2 gives 18 or 5, and
 * any other value gives 11 or 0.
 */
@file:JvmName("StatusCodeMapper")

package app.stats

fun Int.mapStatusCode(isShopRejection: Boolean): Int {
    if (isShopRejection) {
        return when (this) {
            -1 -> 17
            -2 -> 18
            -3 -> 19
            -4 -> 20
            else -> 11
        }
    }

    return when (this) {
        -1 -> 4
        -2 -> 5
        -3 -> 6
        -4 -> 10
        else -> 0
    }
}
