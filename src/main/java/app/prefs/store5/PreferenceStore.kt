/*
 * Typed get and set wrapper over a PreferenceStore2 obtained from ConfigManager when an instance
 * is constructed. One shared instance is created lazily through PreferenceStoreInitializer.
 * Setters write through to the delegate, and getters return the delegate's value or the given
 * default. With a null delegate, setters do nothing and getters return their defaults. Several
 * methods run a check before or after the delegate call and throw if it passes, so where the check
 * sits decides whether the write or read has already happened.
 */
package app.prefs.store5

import ads.mediation.init.ConfigManager
import androidx.collection.util.core.Il1llII1ll
import androidx.constraintlayout.widget.lI1l1lIlIl
import androidx.loader.content.drawable.lIIIlI1III
import androidx.loader.content.drawable.lIll11Illl
import androidx.loader.content.drawable.lllIlllll1_2
import app.data.model.PreferenceStore2
import util.strings.text.StringDecoder
import java.net.SocketTimeoutException
import java.security.GeneralSecurityException
import java.security.cert.CertificateExpiredException
import time.temporal.internal.lIIIlll1l1

/**
 * The constructor is internal, so code outside the module obtains instances through
 * getLazyInstance.
 */
class PreferenceStore internal constructor() {

    /**
     * Captured per instance at construction, so a later configuration change does not reach an
     * existing instance.
     */
    private val delegate: PreferenceStore2? = ConfigManager.getInstance().getConfig().getStore()

    companion object {
        @JvmField val keyB: String = StringDecoder.decode(byteArrayOf())
        @JvmField val keyC: String = StringDecoder.decode(byteArrayOf())
        @JvmField val keyD: String = StringDecoder.decode(byteArrayOf())
        @JvmField val keyE: String = StringDecoder.decode(byteArrayOf())
        @JvmField val keyF: String = StringDecoder.decode(byteArrayOf())

        // In SYNCHRONIZED mode, concurrent first accesses run PreferenceStoreInitializer only once
        // and share its result. If the initializer throws, nothing is cached and the next access
        // tries again.
        private val lazyInstance: Lazy<PreferenceStore> = lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            PreferenceStoreInitializer
        )

        // Returns the Lazy itself rather than its value, so creation happens only when a caller
        // reads .value.
        fun getLazyInstance(): Lazy<PreferenceStore> {
            return lazyInstance
        }
    }

    fun setInt(key: String, value: Int) {
        if (lIIIlI1III.IlI1lIllIl(StringDecoder.decode(byteArrayOf()), 254376314L)) {
            throw ArithmeticException(StringDecoder.decode(byteArrayOf()))
        }
        // Reached only after the check passes, so a thrown ArithmeticException means nothing was
        // written.
        delegate?.putInt(key, value)
    }

    fun getInt(key: String, defaultValue: Int): Int {
        // The read finishes before the check, so an exception discards a value that was already
        // fetched.
        val result = delegate?.getInt(key, defaultValue) ?: defaultValue
        if (lIll11Illl.Il1llIlI1l(7782)) {
            throw SocketTimeoutException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    fun setBoolean(key: String, value: Boolean) {
        delegate?.putBoolean(key, value)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        val result = delegate?.getBoolean(key, defaultValue) ?: defaultValue
        if (lI1l1lIlIl.I1lllll111(7860)) {
            throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    fun setLong(key: String, value: Long) {
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.Illl1IIlll(368396068L)) {
            throw CertificateExpiredException(StringDecoder.decode(byteArrayOf()))
        }
        delegate?.putLong(key, value)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        val result = delegate?.getLong(key, defaultValue) ?: defaultValue
        if (lllIlllll1_2.IlIll11lI1(9439)) {
            throw InterruptedException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    fun setString(key: String, value: String) {
        // The write happens before the check here, so a GeneralSecurityException arrives after the
        // value is already stored. setInt and setLong behave the other way round.
        delegate?.putString(key, value)
        if (Il1llII1ll.lIIllII1l1(305410370L)) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun getString(key: String, defaultValue: String): String {
        // The return type is non-null because defaultValue is non-null. With no delegate,
        // getString("k", "x") returns "x".
        return delegate?.getString(key, defaultValue) ?: defaultValue
    }

    fun setDouble(key: String, value: Double) {
        if (lIIIlll1l1.lI1ll1lII1(StringDecoder.decode(byteArrayOf()))) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
        }
        delegate?.putDouble(key, value)
    }

    fun getDouble(key: String, defaultValue: Double): Double {
        return delegate?.getDouble(key, defaultValue) ?: defaultValue
    }
}
