/*
 * Gender values whose toString returns the string each one stores.
 */
package user.demographics

enum class Gender constructor(private val value: String) {
    FEMALE(""),
    MALE("");

    override fun toString(): String {
        return value
    }
}
