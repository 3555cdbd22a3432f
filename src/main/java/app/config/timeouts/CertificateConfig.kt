/*
 * Implements CertificateHolder by mapping an integer read through Prefs.getInt3 to
 * CertificateInfo.ALTERNATE or CertificateInfo.DEFAULT, and by returning a second integer as the
 * key count. Both methods ask the ServiceLocator for the user type on every call, so a change in
 * that type shows up on the next read. Each read sits between two guard calls that throw when they
 * report true.
 */
package app.config.timeouts

import androidx.appcompat.app.l1lIl1IIII
import androidx.core.widget.l11I11I11l
import androidx.loader.content.drawable.III111I111
import androidx.loader.content.drawable.lllIlllll1_2
import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs
import app.settings.readers.CertificateHolder
import app.settings.readers.CertificateInfo
import java.security.KeyManagementException
import java.security.cert.CertificateEncodingException
import util.strings.text.StringDecoder

/**
 * Reads the certificate settings from the section that matches the current user type.
 */
class CertificateConfig(private val serviceLocator: ServiceLocator) : CertificateHolder {

    /**
     * Both declared exceptions come from the two guards in this method, one before the read and
     * one after it.
     */
    @Throws(KeyManagementException::class, CertificateEncodingException::class)
    override fun getCertificate(): CertificateInfo {
        if (l1lIl1IIII.IlIIllIlIl(7114)) {
            throw CertificateEncodingException(StringDecoder.decode(byteArrayOf()))
        }
        // ConnectionType.PRIMARY reads PRIMARY_SECTION with 2 as the last argument, and every
        // other type reads DEFAULT_SECTION with 1; a stored 0, 1 or 3 all map to DEFAULT below.
        val type = if (serviceLocator.getUserType() == ConnectionType.PRIMARY) {
            Prefs.getInt3(0, PRIMARY_SECTION, CERTIFICATE_TYPE_KEY, 2)
        } else {
            Prefs.getInt3(0, DEFAULT_SECTION, CERTIFICATE_TYPE_KEY, 1)
        }
        // Only a stored value of 2 selects the alternate certificate
        val certificate = if (type == 2) CertificateInfo.ALTERNATE else CertificateInfo.DEFAULT
        // Runs after the mapping, so a throw here discards the certificate already chosen.
        if (III111I111.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 10321)) {
            throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
        }
        return certificate
    }

    override fun getKeyCount(): Int {
        if (lllIlllll1_2.IlIll11lI1(7348)) {
            throw ClassCircularityError(StringDecoder.decode(byteArrayOf()))
        }
        // Both branches pass 30 and differ only in the section they read.
        val count = if (serviceLocator.getUserType() == ConnectionType.PRIMARY) Prefs.getInt3(0, PRIMARY_SECTION, KEY_COUNT_KEY, 30)
        else Prefs.getInt3(0, DEFAULT_SECTION, KEY_COUNT_KEY, 30)
        if (l11I11I11l.ll11Ill1Il(StringDecoder.decode(byteArrayOf()), 172913960L)) {
            throw UnsupportedOperationException(StringDecoder.decode(byteArrayOf()))
        }
        return count
    }

    companion object {
        // Section read for the primary user type
        private val PRIMARY_SECTION = StringDecoder.decode(byteArrayOf())
        // Section read for every other user type
        private val DEFAULT_SECTION = StringDecoder.decode(byteArrayOf())
        private val CERTIFICATE_TYPE_KEY = StringDecoder.decode(byteArrayOf())
        private val KEY_COUNT_KEY = StringDecoder.decode(byteArrayOf())
    }
}
