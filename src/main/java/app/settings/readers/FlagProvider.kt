/*
 * A BaseReader with one enabled flag that may throw FileNotFoundException.
 */
package app.settings.readers

import java.io.FileNotFoundException

interface FlagProvider : BaseReader {
    @Throws(FileNotFoundException::class)
    fun isEnabled(): Boolean
}
