/*
 * A BaseReader that turns a Boolean into a String description.
 */
package app.settings.readers

interface LabelProvider : BaseReader {
    @Throws(InstantiationException::class)
    fun describe(flag: Boolean): String
}
