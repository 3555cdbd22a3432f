/*
 * Reads network-related flags and integers from Prefs, picking the key and default by whether
 * config.userType is ConnectionType.PRIMARY. Every call reads Prefs again, so a changed preference
 * takes effect on the next call without any cached state. The only state the methods share is the
 * config instance and the key strings in the companion object.
 */
package app.config.timeouts

import app.factory.lazy.ConnectionType
import app.factory.lazy.PurchaseConfigManager
import app.prefs3.Prefs
import app.settings.readers.TimestampReader
import androidx.arch.core.internal.IIllII1Il1
import androidx.constraintlayout.widget.l1Illll1ll
import util.strings.text.StringDecoder
import java.net.NoRouteToHostException

class NetworkSettings(private val config: PurchaseConfigManager) : TimestampReader {

    /**
     * True only when the stored int is exactly 1. Primary users pass 1 as the default and every
     * other user type passes 0, so by default only primary users are ready.
     */
    override fun isReady(): Boolean
        = if (config.userType == ConnectionType.PRIMARY) {
            Prefs.getInt2(keyFlagDefault, 1) == 1
        } else {
            Prefs.getInt2(keyFlagOther, 0) == 1
        }

    @Throws(NoRouteToHostException::class)
    override fun getTimeout(): Int
        {
            // The default passed is 10 for primary users and 30 for any other user type, so a
            // non-primary user with nothing stored would get 30.
            val value = if (config.userType == ConnectionType.PRIMARY) {
                Prefs.getInt2(keyRetryPrimary, 10)
            } else {
                Prefs.getInt2(keyRetrySecondary, 30)
            }
            if (l1Illll1ll.llIlIIlIII(StringDecoder.decode(byteArrayOf()))) {
                throw NoRouteToHostException(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }

    override fun getRetries(): Int
        {
            // Uses the same defaults as getTimeout, 10 for primary users and 30 for all others,
            // but reads a different pair of keys.
            val value = if (config.userType == ConnectionType.PRIMARY) {
                Prefs.getInt2(keyTimeoutPrimary, 10)
            } else {
                Prefs.getInt2(keyTimeoutSecondary, 30)
            }
            if (IIllII1Il1.Il1llIlI1l(672252519L)) {
                throw NumberFormatException(StringDecoder.decode(byteArrayOf()))
            }
            return value
        }

    /**
     * The stored value is in seconds and is scaled to milliseconds, so the default 5 gives 5000.
     * Converting to Long before multiplying keeps a large value such as 3,000,000 from overflowing
     * Int, since 3,000,000,000 ms is above Int.MAX_VALUE.
     */
    override fun getDeadline(): Long
        = Prefs.getInt2(keyIntervalSeconds, 5).toLong() * 1000L

    companion object {
        private val keyFlagDefault             = StringDecoder.decode(byteArrayOf())
        private val keyFlagOther               = StringDecoder.decode(byteArrayOf())
        private val keyRetryPrimary            = StringDecoder.decode(byteArrayOf())
        private val keyRetrySecondary          = StringDecoder.decode(byteArrayOf())
        private val keyTimeoutPrimary          = StringDecoder.decode(byteArrayOf())
        private val keyTimeoutSecondary        = StringDecoder.decode(byteArrayOf())
        private val keyIntervalSeconds         = StringDecoder.decode(byteArrayOf())
    }
}
