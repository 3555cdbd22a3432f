/*
 * Declares a BaseReader giving a running flag, a priority and an index; the flag and index reads
 * may throw.
 */
package app.settings.readers

import java.io.CharConversionException
import java.io.NotActiveException

interface FlagCounter : BaseReader {
    @Throws(NotActiveException::class)
    fun isRunning(): Boolean
    fun getPriority(): Int
    @Throws(CharConversionException::class)
    fun getIndex(): Int
}
