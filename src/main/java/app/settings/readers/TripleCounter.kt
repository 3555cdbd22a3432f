/*
 * A BaseReader exposing three separate Int counts.
 */
package app.settings.readers

interface TripleCounter : BaseReader {
    fun getFirst(): Int
    fun getSecond(): Int
    fun getThird(): Int
}
