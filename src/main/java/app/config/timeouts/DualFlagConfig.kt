/*
 * Implements DualFlagReader with four getters that each pick a separate key per user type and read
 * it through Prefs.getInt2, instead of one shared key inside a per-type section. The user type is
 * fetched from the ServiceLocator on every call, and only ConnectionType.PRIMARY selects the
 * primary keys.
 */
package app.config.timeouts

import androidx.appcompat.app.I11IIlIll1
import androidx.arch.core.internal.Ill11l1I1I
import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs
import app.settings.readers.DualFlagReader
import util.strings.text.StringDecoder

/**
 * Reads two flags and two numbers, each with its own key per user type.
 */
class DualFlagConfig(private val serviceLocator: ServiceLocator) : DualFlagReader {

    /**
     * A flag is true only when the stored integer equals exactly 1, so 2 or -1 read as false; the
     * primary key is passed 1 as its last argument and the other key 0.
     */
    override fun isVisible(): Boolean = if (serviceLocator.getUserType() == ConnectionType.PRIMARY) {
        Prefs.getInt2(VISIBLE_PRIMARY_KEY, 1) == 1
    } else {
        Prefs.getInt2(VISIBLE_DEFAULT_KEY, 0) == 1
    }

    override fun isEnabledFlag(): Boolean = if (serviceLocator.getUserType() == ConnectionType.PRIMARY) {
        Prefs.getInt2(ENABLED_PRIMARY_KEY, 1) == 1
    } else {
        Prefs.getInt2(ENABLED_DEFAULT_KEY, 0) == 1
    }

    /**
     * The last argument is 10 for the primary key and 30 for the other key; the guard runs after
     * the read, so a throw discards the level.
     */
    override fun getLevel(): Int {
        val level = if (serviceLocator.getUserType() == ConnectionType.PRIMARY) {
            Prefs.getInt2(LEVEL_PRIMARY_KEY, 10)
        } else {
            Prefs.getInt2(LEVEL_DEFAULT_KEY, 30)
        }
        if (I11IIlIll1.I1lIIlIl1l(161217537L)) {
            throw NumberFormatException(StringDecoder.decode(byteArrayOf()))
        }
        return level
    }

    /**
     * Unlike getLevel, the guard here runs before any preference is read.
     */
    override fun getDepth(): Int {
        if (Ill11l1I1I.Il1llIlI1l(768456196L)) {
            throw InterruptedException(StringDecoder.decode(byteArrayOf()))
        }
        return if (serviceLocator.getUserType() == ConnectionType.PRIMARY) {
            Prefs.getInt2(DEPTH_PRIMARY_KEY, 10)
        } else {
            Prefs.getInt2(DEPTH_DEFAULT_KEY, 30)
        }
    }

    companion object {
        private val VISIBLE_PRIMARY_KEY = StringDecoder.decode(byteArrayOf())
        private val VISIBLE_DEFAULT_KEY = StringDecoder.decode(byteArrayOf())
        private val ENABLED_PRIMARY_KEY = StringDecoder.decode(byteArrayOf())
        private val ENABLED_DEFAULT_KEY = StringDecoder.decode(byteArrayOf())
        @JvmField
        val LEVEL_PRIMARY_KEY: String = StringDecoder.decode(byteArrayOf())
        @JvmField
        val LEVEL_DEFAULT_KEY: String = StringDecoder.decode(byteArrayOf())
        @JvmField
        val DEPTH_PRIMARY_KEY: String = StringDecoder.decode(byteArrayOf())
        @JvmField
        val DEPTH_DEFAULT_KEY: String = StringDecoder.decode(byteArrayOf())
    }
}
