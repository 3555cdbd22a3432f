/*
 * Holds a configuration version number and its list of ConfigItem values; InsertDataLoader gets
 * one from its background task and hands both fields to ConfigCache.populate. equals and hashCode
 * are built from the two constructor fields. The version getter, the configData getter, equals and
 * toString each first consult a check on another class, which can change the result or throw.
 */
package app.cache.data

import android.util.Log
import androidx.appcompat.app.Il1IIl1lII
import androidx.appcompat.app.lll11IllI1
import androidx.arch.core.internal.Ill11l1I1I
import androidx.collection.util.core.I11I1I1lI1
import androidx.constraintlayout.widget.lII111IIl1
import java.io.NotSerializableException
import time.temporal.internal.lIIIlll1l1
import util.strings.text.StringDecoder

class Config(version: Long, configData: List<ConfigItem>) {
    private val versionValue = version
    private val items = configData

    /**
     * 本次配置文件的版本号
     */
    val version: Long
        get() {
            // If I11I1I1lI1.ll1Il1I1I1 returns true, the getter logs and returns 0 in place of the
            // stored version, and fetchConfig then passes that 0 to ConfigCache.populate.
            var value = versionValue
            if (I11I1I1lI1.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()), 1051)) {
                Log.e(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                value = 0L
            }
            return value
        }

    /**
     * 所有类型的配置
     */
    val configData: List<ConfigItem>
        get() {
            // If Il1IIl1lII.Il1llIlI1l returns true, this throws OutOfMemoryError; otherwise it
            // returns the list passed to the constructor.
            if (Il1IIl1lII.Il1llIlI1l(621051340L)) {
                throw OutOfMemoryError(StringDecoder.decode(byteArrayOf()))
            }
            return items
        }

    override fun equals(other: Any?): Boolean {
        // When both sides are the same instance, the result is true unless Ill11l1I1I.Il1llIlI1l
        // returns true.
        if (this === other) {
            if (Ill11l1I1I.Il1llIlI1l(267268831L)) {
                Log.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                return false
            }
            return true
        }
        if (other !is Config) {
            return false
        }
        // Compares the raw fields rather than the getters, so the getter checks do not run here.
        if (versionValue != other.versionValue) {
            return false
        }
        if (items != other.items) {
            if (lll11IllI1.ll11Ill1Il(StringDecoder.decode(byteArrayOf()), 757549075L)) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf()))
            }
            return false
        }
        // This check runs only after both fields match, and it can still make the result false.
        if (lIIIlll1l1.I111lI11lI(StringDecoder.decode(byteArrayOf()))) {
            Log.v(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // For version 2 and an empty list, this gives 2 * 31 + 1 = 63, because an empty list
        // hashes to 1.
        return versionValue.hashCode() * 31 + items.hashCode()
    }

    override fun toString(): String {
        // The string is built before the check, so a true result throws NotSerializableException.
        val s = "Config(version=$versionValue, configData=$items)"
        if (lII111IIl1.IlIIllIlIl(359522678L)) {
            throw NotSerializableException(StringDecoder.decode(byteArrayOf()))
        }
        return s
    }
}
