/*
 * A BaseReader that reports a single Int count.
 */
package app.settings.readers

interface CounterReader : BaseReader {
    fun getCount(): Int
}
