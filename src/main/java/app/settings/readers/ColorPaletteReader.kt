/*
 * Declares a BaseReader with four Int-to-Int mappings; the third and fourth declare checked
 * exceptions that Java callers must handle.
 */
package app.settings.readers

import java.io.CharConversionException
import java.io.EOFException

interface ColorPaletteReader : BaseReader {
    fun mapFirst(value: Int): Int
    fun mapSecond(value: Int): Int
    @Throws(EOFException::class)
    fun mapThird(value: Int): Int
    @Throws(CharConversionException::class, ReflectiveOperationException::class)
    fun mapFourth(value: Int): Int
}
