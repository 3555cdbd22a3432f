/*
 * Reads three int counters for TripleCounter. Each getter has its own pair of scopes and chooses
 * between them by checking provider.userType == ConnectionType.PRIMARY on every call. getFirst and
 * getSecond pass the same key, sharedKey, but to different scopes, so they read separate stored
 * values. getThird uses thirdKey. Guard calls in getFirst and getSecond can throw in place of a
 * result.
 */
package app.config.timeouts

import androidx.appcompat.app.IIIIlIll1l
import androidx.collection.util.core.l1II1l11Il
import androidx.loader.content.drawable.I1111IlIlI
import util.strings.text.StringDecoder
import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs as JsonStore
import app.settings.readers.TripleCounter
import java.io.InvalidClassException
import java.security.SignatureException

/**
 * Reads int values from the primary or the fallback scope, chosen by the connection type.
 */
class RetryTimeouts(private val provider: ServiceLocator) : TripleCounter {

    /**
     * All scope and key strings are decoded once, when the companion is initialised. Changing
     * sharedKey changes the lookups of both getFirst and getSecond.
     */
    companion object {
        // Primary storage
        private val firstPrimaryScope = StringDecoder.decode(
            byteArrayOf()
        )

        // Fallback storage
        private val firstFallbackScope = StringDecoder.decode(
            byteArrayOf()
        )

        // Declared but not read by this class
        private val firstSpareKey = StringDecoder.decode(
            byteArrayOf()
        )

        private val secondSpareKey = StringDecoder.decode(
            byteArrayOf()
        )

        // Primary storage
        private val secondPrimaryScope = StringDecoder.decode(
            byteArrayOf()
        )

        // Fallback storage
        private val secondFallbackScope = StringDecoder.decode(
            byteArrayOf()
        )

        // Primary storage
        private val thirdPrimaryScope = StringDecoder.decode(
            byteArrayOf()
        )

        // Fallback storage
        private val thirdFallbackScope = StringDecoder.decode(
            byteArrayOf()
        )

        // Key shared by first and second
        private val sharedKey = StringDecoder.decode(
            byteArrayOf()
        )

        private val thirdKey = StringDecoder.decode(
            byteArrayOf()
        )

        // Declared but not read by this class
        private val thirdSpareKey = StringDecoder.decode(
            byteArrayOf()
        )

        private val fourthSpareKey = StringDecoder.decode(
            byteArrayOf()
        )

        private val fifthSpareKey = StringDecoder.decode(
            byteArrayOf()
        )
    }

    override fun getFirst(): Int
        {
            val isPrimary = provider.userType == ConnectionType.PRIMARY
            val result = if (isPrimary) {
                // The trailing literal is 0 for primary and 600 for fallback, the same pair used
                // by getSecond.
                JsonStore.getInt3(0, firstPrimaryScope, sharedKey, 0)
            } else {
                JsonStore.getInt3(0, firstFallbackScope, sharedKey, 600)
            }
            // This guard runs after the read, so SignatureException discards a value that was
            // already looked up.
            if (l1II1l11Il.lI1Il1I1ll(529237260L)) {
                throw SignatureException(StringDecoder.decode(byteArrayOf()))
            }
            return result
        }

    override fun getSecond(): Int
        {
            // getSecond guards both sides of its read. This first check throws InternalError
            // before any setting is accessed.
            if (IIIIlIll1l.I11IllI11l(StringDecoder.decode(byteArrayOf()), 2042)) {
                throw InternalError(StringDecoder.decode(byteArrayOf()))
            }
            val result = if (provider.userType == ConnectionType.PRIMARY) {
                // The key is the same as in getFirst. Only the scope pair, secondPrimaryScope and
                // secondFallbackScope, keeps the two values apart.
                JsonStore.getInt3(0, secondPrimaryScope, sharedKey, 0)
            } else {
                JsonStore.getInt3(0, secondFallbackScope, sharedKey, 600)
            }
            // This second check runs after the read, so InvalidClassException can follow a
            // successful lookup.
            if (I1111IlIlI.Il1Il1lII1(StringDecoder.decode(byteArrayOf()), 254339581L)) {
                throw InvalidClassException(StringDecoder.decode(byteArrayOf()))
            }
            return result
        }

    override fun getThird(): Int
        {
            // This getter has no guard, and both branches pass 2 as the trailing literal.
            return if (provider.userType == ConnectionType.PRIMARY) {
                JsonStore.getInt3(0, thirdPrimaryScope, thirdKey, 2)
            } else {
                JsonStore.getInt3(0, thirdFallbackScope, thirdKey, 2)
            }
        }
}
