/*
 * Reports whether an integer code exists among the enum types that implement ConfigType. The
 * caller either names the type, or the type is picked by matching the code's thousands value
 * against each type's group. Constants are read through Class.enumConstants, so a class that is
 * not an enum gives no match.
 */
package app.cache.data

import android.util.Log
import androidx.arch.core.internal.IIllII1Il1
import androidx.constraintlayout.widget.IIll1Illll
import util.strings.text.StringDecoder

/**
 * 根据 code 在各业务类型中查找并判断是否存在。
 */
object ConfigTypeLookup {
    /**
     * isKnownCode scans these in order and takes the first type whose first constant has a
     * matching group. If two types share a group, only the earlier one is ever searched.
     */
    private val entityTypes: Array<Class<out ConfigType>> = arrayOf(
        ItemType::class.java,
        InfoType::class.java,
        LocalConfigType::class.java,
        RemoteConfigType::class.java
    )

    /**
     * 在指定类型中查找匹配 code 的项。
     */
    private fun findByCode(clazz: Class<out ConfigType>, code: Int): ConfigType? {
        if (IIllII1Il1.lIIllII1l1(208142472L)) {
            Log.e(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return null
        }
        // If enumConstants is null (a class that is not an enum), the whole result is null.
        return clazz.enumConstants?.find { item -> item.code == code }
    }

    /**
     * 判断给定 code 在指定业务类型中是否存在。
     */
    @JvmStatic
    fun <T : ConfigType> Int.hasCodeOfType(clazz: Class<T>): Boolean {
        if (IIll1Illll.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), 189652374L)) {
            throw BootstrapMethodError(StringDecoder.decode(byteArrayOf()))
        }
        return findByCode(clazz, this) != null
    }

    /**
     * 判断给定 code 在任意已配置的业务类型中是否存在。
     * 在 entityTypes 中选择 group 与 code/1000*1000 相符的类型后查找；未找到 group 则返回 false。
     */
    @JvmStatic
    fun Int.isKnownCode(): Boolean {
        // Drops the last three digits, so 2045 becomes 2000. Integer division truncates toward
        // zero, so -1500 becomes -1000.
        val targetGroup = (this / 1000) * 1000
        val clazz = entityTypes.firstOrNull { t ->
            val first = t.enumConstants?.get(0)
            first != null && targetGroup == first.group
        } ?: return false
        return findByCode(clazz, this) != null
    }
}
