/*
 * Supplies read retry and backoff values for ReadTimeoutSource. Each call reads provider.userType
 * and uses primaryScope only for ConnectionType.PRIMARY; every other type reads fallbackScope. The
 * lookup itself goes through JsonStore.getInt3. Guard calls placed around the lookups can throw
 * instead of returning the value that was read.
 */
package app.config.timeouts

import androidx.collection.util.core.I11I1I1lI1
import androidx.collection.util.core.lII11l1Il1
import androidx.core.widget.llIIl1IIII
import util.strings.text.StringDecoder
import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs as JsonStore
import app.settings.readers.ReadTimeoutSource
import java.io.StreamCorruptedException
import java.security.cert.CertPathValidatorException

/**
 * Reads int values from the primary or the fallback scope, chosen by the connection type.
 */
class ReadTimeouts(private val provider: ServiceLocator) : ReadTimeoutSource {

    /**
     * The scope and key strings are decoded once, when the companion is initialised, and every
     * instance shares them.
     */
    companion object {
        // Primary storage
        private val primaryScope = StringDecoder.decode(
            byteArrayOf()
        )

        // Fallback storage
        private val fallbackScope = StringDecoder.decode(
            byteArrayOf()
        )

        // Configuration keys
        private val backoffKey = StringDecoder.decode(
            byteArrayOf()
        )

        private val retryKey = StringDecoder.decode(
            byteArrayOf()
        )
    }

    override fun getReadRetries(value: Int): Int {
        val isPrimary = provider.userType == ConnectionType.PRIMARY
        val result = if (isPrimary) {
            // Both scopes pass 30 as the trailing literal.
            JsonStore.getInt3(0, primaryScope, retryKey, 30)
        } else {
            JsonStore.getInt3(0, fallbackScope, retryKey, 30)
        }
        // This check comes after the read, so the lookup runs even when StreamCorruptedException
        // is thrown.
        if (llIIl1IIII.I1I1l1IlII(6746)) {
            throw StreamCorruptedException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    override fun getReadBackoff(value: Int): Int {
        // getReadBackoff has guards on both sides of its read. This first one throws before any
        // setting is accessed.
        if (lII11l1Il1.I1lIIlIl1l(5613)) {
            throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
        }
        val result = if (provider.userType == ConnectionType.PRIMARY) {
            JsonStore.getInt3(0, primaryScope, backoffKey, 0)
        } else {
            // The trailing literal is 0 for primary and 600 for fallback.
            JsonStore.getInt3(0, fallbackScope, backoffKey, 600)
        }
        // This second guard runs after the read, so a computed result can still end in
        // ExceptionInInitializerError.
        if (I11I1I1lI1.IlI1lIllIl(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw ExceptionInInitializerError(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }
}
