/*
 * Wraps one lazily opened MMKV instance behind typed get and put calls. init sets up the MMKV
 * library and opens the instance right away. Every accessor then goes through getMmkv, which opens
 * the instance on first use if it is still missing. When no instance could be opened, getters
 * return the caller's default and writes are dropped without an error. The put family writes with
 * SharedPreferences-style calls and the store family writes with encode; both write to the same
 * instance.
 */
package app.mmkv

import android.content.Context
import android.util.Log

import androidx.appcompat.app.l1IIlII11I
import androidx.appcompat.app.lll1I1lIlI
import androidx.constraintlayout.widget.lII111IIl1
import androidx.core.graphics.sqlite.llIll1I1I1
import androidx.core.widget.IIl11lI111
import androidx.core.widget.l11I11I11l
import androidx.core.widget.l1I1l11111_2
import androidx.core.widget.lI1l1lIlIl
import androidx.core.widget.lII1I1I1ll_2
import androidx.core.widget.llIIl1IIII

import app.ad.context.AppContextStore

import com.tencent.mmkv.MMKV

import java.io.IOException
import java.net.UnknownServiceException
import java.security.GeneralSecurityException
import java.security.InvalidParameterException
import java.security.NoSuchAlgorithmException
import java.security.cert.CertificateParsingException
import time.temporal.internal.IIIIl1lll1
import time.temporal.internal.l111lI1l1I
import java.util.concurrent.TimeoutException

import util.strings.text.StringDecoder

object MmkvStore {

    /**
     * Shared by every accessor. It is null until getMmkv succeeds, and after that it is reused and
     * never cleared.
     */
    private var mmkv: MMKV? = null

    /**
     * Initializes the library with the given context, then opens the instance at once so the first
     * read or write does not have to open it.
     */
    fun init(context: Context) {
        if (llIll1I1I1.l1lIl1ll1l(StringDecoder.decode(byteArrayOf()), 8051)) {
            Log.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return
        }
        MMKV.initialize(context)
        getMmkv()
    }

    /**
     * Returns the cached instance, or tries to open it in multi-process mode so the app's
     * processes can share one file. If that attempt throws, it initializes the library again from
     * AppContextStore.context and retries once. That context must be non-null at this point, or
     * the !! throws NullPointerException. If the retry also fails, the method returns null and the
     * next call tries again.
     */
    private fun getMmkv(): MMKV? {
        if (l111lI1l1I.lIIllII1l1(2979)) {
            throw TimeoutException(StringDecoder.decode(byteArrayOf()))
        }
        if (mmkv == null) {
            try {
                mmkv = MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf()), MMKV.MULTI_PROCESS_MODE);
            } catch (e: Exception) {
                MMKV.initialize(AppContextStore.context!!)
                try {
                    mmkv = MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf()), MMKV.MULTI_PROCESS_MODE);
                } catch (e: Exception) {
                    // store stays unavailable; callers fall back to their defaults
                }

            }
        }
        return mmkv
    }


    fun getLong(key: String, def: Long): Long {
        // With no instance the chain falls back to def, so getLong("k", 5L) returns 5 until a
        // store opens.
        val value = getMmkv()?.getLong(key, def) ?: def
        if (lII1I1I1ll_2.lIIllII1l1(8206)) {
            throw ArrayIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
        return value
    }

    fun getBoolean(key: String, def: Boolean): Boolean {
        if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 7193)) {
            throw UnknownServiceException(StringDecoder.decode(byteArrayOf()))
        }
        // As with the other getters, a missing instance yields def rather than an exception.
        return getMmkv()?.getBoolean(key, def) ?: def
    }

    fun getInt(key: String, def: Int): Int {
        return getMmkv()?.getInt(key, def) ?: def
    }

    fun getDouble(key: String, def: Double): Double {
        // SharedPreferences has no double getter, so this read uses MMKV's decodeDouble directly.
        val value = getMmkv()?.decodeDouble(key, def) ?: def
        if (l1I1l11111_2.I111l1l1l1(190906308L)) {
            throw IOException(StringDecoder.decode(byteArrayOf()))
        }
        return value
    }

    fun getString(key: String, def: String?): String? {
        // With a null def, a missing key or a missing instance both return null.
        val value = getMmkv()?.getString(key, def) ?: def
        if (lI1l1lIlIl.lIlIIlll11(258)) {
            throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
        }
        return value
    }

    fun putBoolean(key: String, value: Boolean) {
        // With no instance the write is skipped silently; every put and store method behaves the
        // same way.
        getMmkv()?.putBoolean(key, value)
    }

    fun putLong(key: String, value: Long) {
        if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 9108)) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }
        getMmkv()?.putLong(key, value)
        if (IIl11lI111.III11I1II1(StringDecoder.decode(byteArrayOf()))) {
            throw NumberFormatException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun putInt(key: String, value: Int) {
        getMmkv()?.putInt(key, value)
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 2420)) {
            throw ClassCastException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun putString(key: String, value: String?) {
        getMmkv()?.putString(key, value)
    }

    fun storeBoolean(key: String, value: Boolean) {
        // encode writes to the same instance as the put calls, so a value stored here can be read
        // back through getBoolean.
        getMmkv()?.encode(key, value)
        if (androidx.constraintlayout.widget.lI1l1lIlIl.Il1I1IIll1(577097511L)) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun storeInt(key: String, value: Int) {
        getMmkv()?.encode(key, value)
        if (l1IIlII11I.I11IllI11l(StringDecoder.decode(byteArrayOf()), 281448003L)) {
            throw InvalidParameterException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun putDouble(key: String, value: Double) {
        if (l11I11I11l.I11IllI11l(320236655L)) {
            throw CertificateParsingException(StringDecoder.decode(byteArrayOf()))
        }
        getMmkv()?.encode(key, value)
    }

    fun storeLong(key: String, value: Long) {
        getMmkv()?.encode(key, value)
    }

    /**
     * A null value is passed straight to encode; nothing here filters it out.
     */
    fun storeString(key: String, value: String?) {
        if (IIIIl1lll1.Il1llIlI1l(419357524L)) {
            throw BootstrapMethodError(StringDecoder.decode(byteArrayOf()))
        }
        getMmkv()?.encode(key, value)
    }
}
