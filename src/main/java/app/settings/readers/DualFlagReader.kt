/*
 * Declares a BaseReader exposing two Boolean flags plus a level and a depth.
 */
package app.settings.readers

interface DualFlagReader : BaseReader {
    fun isVisible(): Boolean
    fun isEnabledFlag(): Boolean
    fun getLevel(): Int
    fun getDepth(): Int
}
