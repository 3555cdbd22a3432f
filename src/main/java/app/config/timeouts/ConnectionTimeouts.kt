/*
 * Reads four int settings for PixelMapper, picking a scope from the provider's connection type.
 * Every call reads provider.userType again, so a change of type applies to the next call.
 * ConnectionType.PRIMARY selects primaryScope, and any other type selects fallbackScope. The
 * chosen scope, the method's key and a trailing literal then go to JsonStore.getInt3. shiftRight
 * and maskValue can throw instead of returning.
 */
package app.config.timeouts

import androidx.appcompat.app.l1IIlII11I
import androidx.constraintlayout.widget.IIll1Illll
import util.strings.text.StringDecoder
import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs as JsonStore
import app.settings.readers.PixelMapper
import java.security.cert.CertStoreException

/**
 * Reads int values from the primary or the fallback scope, chosen by the connection type.
 */
class ConnectionTimeouts(private val provider: ServiceLocator) : PixelMapper {

    /**
     * Each scope and key string is decoded once, when the companion is initialised, and all
     * instances share them.
     */
    companion object {
        // Primary scope
        private val primaryScope = StringDecoder.decode(
            byteArrayOf()
        )

        // Fallback scope
        private val fallbackScope = StringDecoder.decode(
            byteArrayOf()
        )

        // Configuration keys
        private val shiftLeftKey = StringDecoder.decode(
            byteArrayOf()
        )

        private val shiftRightKey = StringDecoder.decode(
            byteArrayOf()
        )

        private val maskValueKey = StringDecoder.decode(
            byteArrayOf()
        )

        private val invertValueKey = StringDecoder.decode(
            byteArrayOf()
        )
    }

    override fun shiftLeft(value: Int): Int {
        val isPrimary = provider.userType == ConnectionType.PRIMARY
        return if (isPrimary) {
            // Both branches pass 0 as the trailing literal, so only the scope differs.
            JsonStore.getInt3(0, primaryScope, shiftLeftKey, 0)
        } else {
            JsonStore.getInt3(0, fallbackScope, shiftLeftKey, 0)
        }
    }

    @Throws(CertStoreException::class)
    override fun shiftRight(value: Int): Int {
        // This guard runs before any read, so when it returns true no setting is touched and
        // CertStoreException is thrown.
        if (l1IIlII11I.Il1llIlI1l(493638341L)) {
            throw CertStoreException(StringDecoder.decode(byteArrayOf()))
        }
        return if (provider.userType == ConnectionType.PRIMARY) {
            // The trailing literal depends on the branch: 99 for primary and 24 for fallback.
            JsonStore.getInt3(0, primaryScope, shiftRightKey, 99)
        } else {
            JsonStore.getInt3(0, fallbackScope, shiftRightKey, 24)
        }
    }

    override fun maskValue(value: Int): Int {
        val result = if (provider.userType == ConnectionType.PRIMARY) {
            JsonStore.getInt3(0, primaryScope, maskValueKey, 1800)
        } else {
            JsonStore.getInt3(0, fallbackScope, maskValueKey, 1800)
        }
        // This guard runs after the read, so the lookup has already happened when
        // ClassCircularityError is thrown, and its result is dropped.
        if (IIll1Illll.III11I1II1(355459455L)) {
            throw ClassCircularityError(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    override fun invertValue(value: Int): Int {
        return if (provider.userType == ConnectionType.PRIMARY) {
            JsonStore.getInt3(0, primaryScope, invertValueKey, 0)
        } else {
            // Fallback passes 60 here, where primary passes 0.
            JsonStore.getInt3(0, fallbackScope, invertValueKey, 60)
        }
    }
}
