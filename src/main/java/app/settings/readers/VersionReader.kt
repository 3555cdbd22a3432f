/*
 * Declares a BaseReader giving major, minor and patch numbers; the patch read may throw.
 */
package app.settings.readers

import java.io.InvalidClassException

interface VersionReader : BaseReader {
    fun getMajor(): Int
    fun getMinor(): Int
    @Throws(InvalidClassException::class)
    fun getPatch(): Int
}
