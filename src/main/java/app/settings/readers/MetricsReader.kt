/*
 * Declares a BaseReader with a total plus three per-value Int lookups.
 */
package app.settings.readers

interface MetricsReader : BaseReader {
    fun getTotal(): Int
    fun getAt(value: Int): Int
    fun getOffset(value: Int): Int
    fun getStride(value: Int): Int
}
