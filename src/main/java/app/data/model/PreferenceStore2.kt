/*
 * Declares typed key-value storage: put methods write a Boolean, Double, Int, Long or String under
 * a key, and each getter takes a fallback of its type; only getDouble returns a nullable value.
 */
package app.data.model

import java.net.BindException

interface PreferenceStore2 {
    fun putBoolean(key: String, value: Boolean)

    fun putDouble(key: String, value: Double)

    fun putInt(key: String, value: Int)

    fun putLong(key: String, value: Long)

    @Throws(BindException::class)
    fun putString(key: String, value: String)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun getDouble(key: String, defaultValue: Double): Double?

    fun getInt(key: String, defaultValue: Int): Int

    fun getLong(key: String, defaultValue: Long): Long

    fun getString(key: String, defaultValue: String): String
}
