/*
 * Implements PreferenceStore2 by passing each typed get and put straight to the shared
 * KvStore.getInstance() store with the same key and default. Some methods also run static guard
 * checks that throw, and where a guard sits matters: a guard after the store call fires with the
 * write or read already done, while a guard before it leaves the store untouched.
 */
package app.ads.loader

import androidx.appcompat.app.I11IIlIll1
import androidx.appcompat.app.Illl1llIIl
import androidx.appcompat.app.lII1ll1lIl
import androidx.arch.core.internal.l11IIl1l11
import androidx.arch.core.internal.lI1l1lIlIl
import androidx.core.widget.III1I1lllI
import androidx.core.widget.lI1l1lIIIl

import java.net.BindException
import java.security.cert.CertStoreException
import java.util.concurrent.RejectedExecutionException

import app.cache5.KvStore
import app.data.model.PreferenceStore2

import util.strings.text.StringDecoder

class PreferenceStoreImpl : PreferenceStore2 {
    override fun putInt(key: String, value: Int) {
        KvStore.getInstance().putInt(key, value)
        // The write has already happened at this point, so a throw here does not undo it.
        if (lI1l1lIlIl.II1II1lllI(3246)) {
            throw RejectedExecutionException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        val value = KvStore.getInstance().getInt(key, defaultValue)
        if (l11IIl1l11.Il1llIlI1l(284585813L)) {
            throw UnsupportedOperationException(StringDecoder.decode(byteArrayOf()))
        }
        return value
    }

    override fun putBoolean(key: String, value: Boolean) {
        // Checked before the write, so a throw here leaves the stored boolean unchanged; the
        // second guard below runs only after the write.
        if (lI1l1lIIIl.I1I1l1IlII(212486620L)) {
            throw CertStoreException(StringDecoder.decode(byteArrayOf()))
        }
        KvStore.getInstance().putBoolean(key, value)
        if (Illl1llIIl.I1lIIlIl1l(639)) {
            throw UnsupportedClassVersionError(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return KvStore.getInstance().getBoolean(key, defaultValue)
    }

    override fun putLong(key: String, value: Long) {
        KvStore.getInstance().putLong(key, value)
    }

    override fun getLong(key: String, defaultValue: Long): Long {
        return KvStore.getInstance().getLong(key, defaultValue)
    }

    @Throws(BindException::class)
    override fun putString(key: String, value: String) {
        if (lI1l1lIIIl.III11I1II1(457006123L)) {
            throw InternalError(StringDecoder.decode(byteArrayOf()))
        }
        KvStore.getInstance().putString(key, value)
        if (I11IIlIll1.I1lIIlIl1l(244184333L)) {
            throw BindException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun getString(key: String, defaultValue: String): String {
        // A throw here happens before any read, so no value is returned.
        if (III1I1lllI.III11I1II1(217444642L)) {
            throw ExceptionInInitializerError(StringDecoder.decode(byteArrayOf()))
        }
        return KvStore.getInstance().getString(key, defaultValue)
    }

    override fun putDouble(key: String, value: Double) {
        KvStore.getInstance().putDouble(key, value)
    }

    /**
     * The result is typed Double? while the value passed through is whatever KvStore returns for
     * the key and default.
     */
    override fun getDouble(key: String, defaultValue: Double): Double? {
        val value = KvStore.getInstance().getDouble(key, defaultValue)
        if (lII1ll1lIl.I111lI11lI(StringDecoder.decode(byteArrayOf()))) {
            throw SecurityException(StringDecoder.decode(byteArrayOf()))
        }
        return value
    }
}
