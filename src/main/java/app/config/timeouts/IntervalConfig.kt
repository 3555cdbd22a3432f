/*
 * Implements IntervalSettings with eight integer readers, each reading one key through
 * Prefs.getInt3 from PRIMARY_SECTION when the ServiceLocator reports ConnectionType.PRIMARY and
 * from DEFAULT_SECTION otherwise. Every key is looked up under the same name in both sections, so
 * a setting differs per user type only through the stored value or the last argument passed.
 * Several readers run guards before or after the read that throw, while readOffset logs a warning
 * and returns 0 instead.
 */
package app.config.timeouts

import android.util.Log
import androidx.appcompat.app.I11IIlIll1
import androidx.appcompat.app.III1llI11I
import androidx.arch.core.internal.lI1l1lIlIl
import androidx.constraintlayout.widget.IIll1Illll
import androidx.constraintlayout.widget.lII111IIl1
import app.factory.lazy.ConnectionType
import app.factory.lazy.ServiceLocator
import app.prefs3.Prefs
import app.settings.readers.IntervalSettings
import java.io.NotSerializableException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import time.temporal.internal.lIIIlll1l1
import util.strings.text.StringDecoder

/**
 * Reads numeric settings from the section that matches the current user type.
 */
class IntervalConfig(private val serviceLocator: ServiceLocator) : IntervalSettings {

    /**
     * One guard runs before the read and one after, so either can throw and the second discards
     * the value read; the last argument is 1 for primary and 0 otherwise.
     */
    override fun readMode(i: Int): Int {
        if (IIll1Illll.lllI1l1l1l(StringDecoder.decode(byteArrayOf()), 369633074L)) {
            throw UnknownError(StringDecoder.decode(byteArrayOf()))
        }
        val value = if (serviceLocator.getUserType() == ConnectionType.PRIMARY) {
            Prefs.getInt3(0, PRIMARY_SECTION, MODE_KEY, 1)
        } else {
            Prefs.getInt3(0, DEFAULT_SECTION, MODE_KEY, 0)
        }
        if (lIIIlll1l1.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()))) {
            throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
        }
        return value
    }

    /**
     * No guard here: the result is the read itself, with 24 passed for primary and 7 for every
     * other type.
     */
    override fun readPeriod(i: Int): Int = if (serviceLocator.getUserType() == ConnectionType.PRIMARY) {
        Prefs.getInt3(0, PRIMARY_SECTION, PERIOD_KEY, 24)
    } else {
        Prefs.getInt3(0, DEFAULT_SECTION, PERIOD_KEY, 7)
    }

    /**
     * The guard runs before the read; both branches pass 30, so the user types differ only in the
     * section read.
     */
    override fun readInterval(i: Int): Int {
        if (lIIIlll1l1.Il1llIlI1l(700040382L)) {
            throw NoSuchFieldError(StringDecoder.decode(byteArrayOf()))
        }
        return if (serviceLocator.getUserType() == ConnectionType.PRIMARY) {
            Prefs.getInt3(0, PRIMARY_SECTION, INTERVAL_KEY, 30)
        } else {
            Prefs.getInt3(0, DEFAULT_SECTION, INTERVAL_KEY, 30)
        }
    }

    /**
     * Two guards surround the read as in readMode; the last argument is 30 for primary and 60
     * otherwise, the only reader in this class where the other type gets the larger number.
     */
    override fun readTimeout(i: Int): Int {
        if (III1llI11I.l11II1lI1I(StringDecoder.decode(byteArrayOf()), 171666822L)) {
            throw NotSerializableException(StringDecoder.decode(byteArrayOf()))
        }
        val value = if (serviceLocator.getUserType() == ConnectionType.PRIMARY) {
            Prefs.getInt3(0, PRIMARY_SECTION, TIMEOUT_KEY, 30)
        } else {
            Prefs.getInt3(0, DEFAULT_SECTION, TIMEOUT_KEY, 60)
        }
        if (lI1l1lIlIl.l1lllII1I1(161143787L)) {
            throw KeyStoreException(StringDecoder.decode(byteArrayOf()))
        }
        return value
    }

    /**
     * Both branches pass 20 and no guard runs.
     */
    override fun readLimit(i: Int): Int = if (serviceLocator.getUserType() == ConnectionType.PRIMARY) {
        Prefs.getInt3(0, PRIMARY_SECTION, LIMIT_KEY, 20)
    } else {
        Prefs.getInt3(0, DEFAULT_SECTION, LIMIT_KEY, 20)
    }

    /**
     * Same shape as readInterval: the guard comes first, then a read with 30 in both branches.
     */
    override fun readDelay(i: Int): Int {
        if (I11IIlIll1.I1lIIlIl1l(641639927L)) {
            throw BootstrapMethodError(StringDecoder.decode(byteArrayOf()))
        }
        return if (serviceLocator.getUserType() == ConnectionType.PRIMARY) {
            Prefs.getInt3(0, PRIMARY_SECTION, DELAY_KEY, 30)
        } else {
            Prefs.getInt3(0, DEFAULT_SECTION, DELAY_KEY, 30)
        }
    }

    /**
     * The only reader here that falls back instead of throwing: when the guard reports true after
     * the read, a warning is logged and 0 replaces the value read, so a stored 15 comes back as 0.
     */
    override fun readOffset(i: Int): Int {
        val value = if (serviceLocator.getUserType() == ConnectionType.PRIMARY) {
            Prefs.getInt3(0, PRIMARY_SECTION, OFFSET_KEY, 0)
        } else {
            Prefs.getInt3(0, DEFAULT_SECTION, OFFSET_KEY, 0)
        }
        if (lII111IIl1.IlIIllIlIl(309162998L)) {
            Log.w(StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()))
            return 0
        }
        return value
    }

    /**
     * Reads with 0 in both branches, then throws ClassFormatError if the guard reports true,
     * discarding the value read.
     */
    override fun readBase(i: Int): Int {
        val value = if (serviceLocator.getUserType() == ConnectionType.PRIMARY) {
            Prefs.getInt3(0, PRIMARY_SECTION, BASE_KEY, 0)
        } else {
            Prefs.getInt3(0, DEFAULT_SECTION, BASE_KEY, 0)
        }
        if (lI1l1lIlIl.I11llII1Il(271763863L)) {
            throw ClassFormatError(StringDecoder.decode(byteArrayOf()))
        }
        return value
    }

    companion object {
        // Section read for the primary user type
        private val PRIMARY_SECTION = StringDecoder.decode(byteArrayOf())
        // Section read for every other user type
        private val DEFAULT_SECTION = StringDecoder.decode(byteArrayOf())
        /**
         * Each key below is looked up in whichever section the user type selects.
         */
        private val MODE_KEY = StringDecoder.decode(byteArrayOf())
        private val PERIOD_KEY = StringDecoder.decode(byteArrayOf())
        private val INTERVAL_KEY = StringDecoder.decode(byteArrayOf())
        private val TIMEOUT_KEY = StringDecoder.decode(byteArrayOf())
        private val LIMIT_KEY = StringDecoder.decode(byteArrayOf())
        private val DELAY_KEY = StringDecoder.decode(byteArrayOf())
        private val OFFSET_KEY = StringDecoder.decode(byteArrayOf())
        private val BASE_KEY = StringDecoder.decode(byteArrayOf())
    }
}
