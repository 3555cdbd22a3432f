/*
 * A BaseReader that tests a value and returns per-value low and high Ints.
 */
package app.settings.readers

interface ToggleReader : BaseReader {
    fun isSet(value: Int): Boolean
    fun getLow(value: Int): Int
    fun getHigh(value: Int): Int
}
