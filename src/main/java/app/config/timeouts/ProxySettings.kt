/*
 * Reads proxy-related values through Prefs.getInt3, which always gets 0 first, then a user-type
 * flag key, a value key and a default. The flag key depends on whether config.userType is
 * ConnectionType.PRIMARY. Each method uses the same value key in both branches, so primary and
 * other users differ only by the flag key and, in isActive, by the default. Nothing is cached, and
 * each call reads Prefs again.
 */
package app.config.timeouts

import app.factory.lazy.ConnectionType
import app.factory.lazy.PurchaseConfigManager
import app.prefs3.Prefs
import app.settings.readers.DeviceStateReader
import androidx.arch.core.internal.lI1l1lIlIl
import androidx.appcompat.app.l1IIlII11I
import androidx.core.widget.lIIIllIlll
import java.security.cert.CertificateException
import time.temporal.internal.lIIIlll1l1
import util.strings.text.StringDecoder

class ProxySettings(private val config: PurchaseConfigManager) : DeviceStateReader {

    override fun isActive(): Boolean
        {
            if (lI1l1lIlIl.II1II1lllI(5966)) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf()))
            }
            // Only an exact stored 1 counts as active. With the defaults passed, primary users (1)
            // start active and every other user type (0) starts inactive.
            val active = (if (config.userType == ConnectionType.PRIMARY) {
                Prefs.getInt3(0, keyPrimaryFlag, keyPrimaryPort, 1)
            } else {
                Prefs.getInt3(0, keySecondaryFlag, keyPrimaryPort, 0)
            }) == 1
            if (l1IIlII11I.I11IllI11l(StringDecoder.decode(byteArrayOf()), 186776415L)) {
                throw VerifyError(StringDecoder.decode(byteArrayOf()))
            }
            return active
        }

    @Throws(InterruptedException::class, CertificateException::class)
    override fun readCount(): Int
        {
            if (lIIIllIlll.IlIIllIlIl(4455)) {
                throw InterruptedException(StringDecoder.decode(byteArrayOf()))
            }
            // Both user types pass 30 as the default and share the value key, so only the flag key
            // separates them.
            val count = if (config.userType == ConnectionType.PRIMARY) {
                Prefs.getInt3(0, keyPrimaryFlag, keySecondaryPort, 30)
            } else {
                Prefs.getInt3(0, keySecondaryFlag, keySecondaryPort, 30)
            }
            if (lIIIlll1l1.llIlIIlIII(StringDecoder.decode(byteArrayOf()))) {
                throw CertificateException(StringDecoder.decode(byteArrayOf()))
            }
            return count
        }

    override fun readLimit(): Int
        = if (config.userType == ConnectionType.PRIMARY) {
            Prefs.getInt3(0, keyPrimaryFlag, keyFallbackPort, 30)
        } else {
            Prefs.getInt3(0, keySecondaryFlag, keyFallbackPort, 30)
        }

    companion object {
        @JvmField
        val keyHostName           = StringDecoder.decode(byteArrayOf())
        private val keyPrimaryFlag     = StringDecoder.decode(byteArrayOf())
        private val keySecondaryFlag = StringDecoder.decode(byteArrayOf())
        private val keyPrimaryPort = StringDecoder.decode(byteArrayOf())
        private val keySecondaryPort = StringDecoder.decode(byteArrayOf())
        private val keyFallbackPort = StringDecoder.decode(byteArrayOf())
    }
}
