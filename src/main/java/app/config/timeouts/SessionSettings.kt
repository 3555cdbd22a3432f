/*
 * Exposes session values as computed properties whose getters call Prefs.getInt3 on every access,
 * picking the flag key by whether config.userType is ConnectionType.PRIMARY. The leading 0 and the
 * value key are the same for both user types. Only the flag key differs between users, and in
 * isSessionActive the default differs too.
 */
package app.config.timeouts

import app.factory.lazy.ConnectionType
import app.factory.lazy.PurchaseConfigManager
import app.prefs3.Prefs
import app.settings.readers.SessionReader
import androidx.arch.core.internal.lI1l1lIlIl
import androidx.core.widget.llIIl1IIII
import util.strings.text.StringDecoder

class SessionSettings(private val config: PurchaseConfigManager) : SessionReader {

    /**
     * True only for a stored value of exactly 1. The default passed is 1 for primary users and 0
     * for every other user type.
     */
    override val isSessionActive: Boolean
        get() = (if (config.userType == ConnectionType.PRIMARY) {
            Prefs.getInt3(0, keyPrimaryFlag, keyFlagValue, 1)
        } else {
            Prefs.getInt3(0, keySecondaryFlag, keyFlagValue, 0)
        })  == 1

    override val sessionTimeout: Int
        get() = if (config.userType == ConnectionType.PRIMARY) {
            Prefs.getInt3(0, keyPrimaryFlag, keyPrimaryTimeout, 30)
        } else {
            Prefs.getInt3(0, keySecondaryFlag, keyPrimaryTimeout, 30)
        }

    override val sessionRetries: Int
        get() {
            if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 1104)) {
                throw InstantiationException(StringDecoder.decode(byteArrayOf()))
            }
            // Both branches pass 30 as the default and read the same value key.
            val retries = if (config.userType == ConnectionType.PRIMARY) {
                Prefs.getInt3(0, keyPrimaryFlag, keySecondaryTimeout, 30)
            } else {
                Prefs.getInt3(0, keySecondaryFlag, keySecondaryTimeout, 30)
            }
            if (lI1l1lIlIl.lI1llIlllI(8822)) {
                throw IndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
            }
            return retries
        }

    companion object {
        @JvmField
        val keyHostName         = StringDecoder.decode(byteArrayOf())
        private val keyPrimaryFlag     = StringDecoder.decode(byteArrayOf())
        private val keySecondaryFlag = StringDecoder.decode(byteArrayOf())
        private val keyFlagValue             = StringDecoder.decode(byteArrayOf())
        private val keyPrimaryTimeout = StringDecoder.decode(byteArrayOf())
        private val keySecondaryTimeout = StringDecoder.decode(byteArrayOf())
    }
}
