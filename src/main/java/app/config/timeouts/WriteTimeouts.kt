/*
 * Reads write-related int settings for MultiValueReader. Each member rereads provider.userType on
 * every access. getLimit, getMinimum and getStep read storage only for ConnectionType.PRIMARY. The
 * other members read fallbackScope when the type is not PRIMARY. getMinimum and getStep can throw
 * around their lookups.
 */
package app.config.timeouts

import androidx.loader.content.drawable.I1111IlIlI
import util.strings.text.StringDecoder
import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs as JsonStore
import app.settings.readers.MultiValueReader
import java.net.UnknownServiceException
import time.temporal.internal.lIIIlll1l1
import java.util.concurrent.TimeoutException

/**
 * Reads int values from the primary or the fallback scope, chosen by the connection type.
 * Some values are only read for the primary type and otherwise return the given value.
 */
class WriteTimeouts(private val provider: ServiceLocator) : MultiValueReader {

    /**
     * Scope and key strings are decoded once, when the companion is initialised. fallbackScope is
     * read only by size, getMaximum, getOffsetValue and getBase.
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
        private val limitKey = StringDecoder.decode(
            byteArrayOf()
        )

        private val minimumKey = StringDecoder.decode(
            byteArrayOf()
        )

        private val maximumKey = StringDecoder.decode(
            byteArrayOf()
        )

        private val stepKey = StringDecoder.decode(
            byteArrayOf()
        )

        private val offsetKey = StringDecoder.decode(
            byteArrayOf()
        )

        private val baseKey = StringDecoder.decode(
            byteArrayOf()
        )

        private val sizeKey = StringDecoder.decode(
            byteArrayOf()
        )
    }

    /**
     * A computed property, so each access looks it up again. Both scopes pass 5 as the trailing
     * literal.
     */
    override val size: Int
        get() {
            return if (provider.userType == ConnectionType.PRIMARY) {
                JsonStore.getInt3(0, primaryScope, sizeKey, 5)
            } else {
                JsonStore.getInt3(0, fallbackScope, sizeKey, 5)
            }
        }

    override fun getLimit(value: Int): Int {
        return if (provider.userType == ConnectionType.PRIMARY) {
            JsonStore.getInt3(0, primaryScope, limitKey, 1)
        } else {
            // For a non-PRIMARY type nothing is read, so getLimit(7) returns 7.
            value
        }
    }

    @Throws(UnknownServiceException::class)
    override fun getMinimum(value: Int): Int {
        val result = if (provider.userType == ConnectionType.PRIMARY) {
            // In this branch the trailing literal is 99. For any other type the argument is
            // returned as it was given.
            JsonStore.getInt3(0, primaryScope, minimumKey, 99)
        } else {
            value
        }
        // The guard runs after the value has been chosen, so UnknownServiceException discards it.
        if (lIIIlll1l1.I1lIIlIl1l(6105)) {
            throw UnknownServiceException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    override fun getMaximum(value: Int): Int {
        return if (provider.userType == ConnectionType.PRIMARY) {
            JsonStore.getInt3(0, primaryScope, maximumKey, 600)
        } else {
            JsonStore.getInt3(0, fallbackScope, maximumKey, 600)
        }
    }

    @Throws(TimeoutException::class)
    override fun getStep(value: Int): Int {
        // The guard runs before any read, so TimeoutException can be thrown even for a type that
        // would simply return value.
        if (I1111IlIlI.l11II1lI1I(StringDecoder.decode(byteArrayOf()), 739111037L)) {
            throw TimeoutException(StringDecoder.decode(byteArrayOf()))
        }
        return if (provider.userType == ConnectionType.PRIMARY) {
            JsonStore.getInt3(0, primaryScope, stepKey, 10)
        } else {
            // For a non-PRIMARY type, getStep(3) returns 3 without touching storage.
            value
        }
    }

    override fun getOffsetValue(value: Int): Int {
        return if (provider.userType == ConnectionType.PRIMARY) {
            JsonStore.getInt3(0, primaryScope, offsetKey, 0)
        } else {
            // Both scopes pass 0 as the trailing literal. getBase follows the same pattern with
            // baseKey.
            JsonStore.getInt3(0, fallbackScope, offsetKey, 0)
        }
    }

    override fun getBase(value: Int): Int {
        return if (provider.userType == ConnectionType.PRIMARY) {
            JsonStore.getInt3(0, primaryScope, baseKey, 0)
        } else {
            JsonStore.getInt3(0, fallbackScope, baseKey, 0)
        }
    }
}
