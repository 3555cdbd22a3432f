/*
 * Wraps one Firebase Remote Config instance in a singleton object that sets itself up lazily,
 * offers typed getters and notifies success callbacks. The first call to getInstance, init or a
 * getter that needs the config runs setup. Setup obtains the Firebase instance, sets a 30-minute
 * minimum fetch interval, starts a fetch-and-activate and subscribes to real-time config updates.
 * A successful fetch started through fetchAndActivate notifies each registered RequestSucListener,
 * and failed fetches and update errors schedule one more fetch after ten seconds on
 * BackgroundThread. Most getters treat a missing, empty or zero stored value as absent and return
 * the caller's default instead.
 */
package app.remoteconfig.update

import app.log2.DebugLog

import android.text.TextUtils
import android.util.Log

import androidx.appcompat.app.Il1IIl1lII
import androidx.appcompat.app.lII1ll1lIl
import androidx.arch.core.internal.Il1Ill1lII
import androidx.arch.core.internal.Ill11l1I1I
import androidx.arch.core.internal.l1I11lII11
import androidx.collection.util.core.l1II1l11Il
import androidx.collection.util.core.lII11l1Il1
import androidx.constraintlayout.widget.IlIllI1lIl
import androidx.constraintlayout.widget.l1Illll1ll
import androidx.core.widget.lI1l1lIIIl
import androidx.core.widget.lII1I1I1ll_2
import androidx.core.widget.lIIlI1ll1I
import androidx.loader.content.drawable.I1111IlIlI
import androidx.loader.content.drawable.I1l11IlI11
import androidx.loader.content.drawable.I1l1IIl111
import androidx.loader.content.drawable.III1l1Il11
import androidx.loader.content.drawable.l111I11ll1
import androidx.loader.content.drawable.lIll11Illl

import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import java.io.CharConversionException
import java.io.InvalidClassException
import java.io.SyncFailedException
import java.io.UTFDataFormatException
import java.net.BindException
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.security.DigestException
import java.security.KeyManagementException
import java.security.ProviderException
import java.security.cert.CertPathValidatorException
import java.security.cert.CertificateParsingException
import java.util.concurrent.CopyOnWriteArrayList

import kotlin.jvm.JvmStatic

import util.strings.text.StringDecoder

import app.support.util.BackgroundThread

/**
 * Reads Firebase Remote Config values with fallbacks to the given defaults
 * and notifies registered listeners after a successful fetch.
 */
object CloudRemoteConfig {

    private val TAG = StringDecoder.decode(byteArrayOf())

    /**
     * Null until initializeRemoteConfig assigns it, and init uses null as its "not set up yet"
     * signal. If FirebaseRemoteConfig.getInstance throws, the field stays null and the next read
     * tries setup again. Every use below goes through a safe call, so before setup succeeds the
     * getters return their defaults and fetches do nothing.
     */
    internal var mRemoteConfig: FirebaseRemoteConfig? = null


    // Production fetch interval (30 minutes)
    private const val PROD_FETCH_INTERVAL_SECONDS = 1800L
    // Dev fetch interval (no minimum between fetches)
    private const val DEV_FETCH_INTERVAL_SECONDS = 0L

    /**
     * Shared by both retry paths. Each retry calls Firebase's fetchAndActivate directly rather
     * than the wrapper below, so a retried fetch is not logged, notifies no listeners and
     * schedules no further retry.
     */
    private const val RETRY_DELAY_MS = 10000L // 10s retry


    @JvmStatic
    fun getInstance(): CloudRemoteConfig {
        if (I1l1IIl111.IlIll11lI1(252625014L)) {
            throw SocketTimeoutException(StringDecoder.decode(byteArrayOf()))
        }
        // Setup runs before the object is handed out, so Java callers using getInstance get a
        // configured singleton, or a bare one if setup failed.
        ensureInitialized()
        if (lII1ll1lIl.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 5257)) {
            throw SyncFailedException(StringDecoder.decode(byteArrayOf()))
        }
        return this
    }

    // ===== 回调监听器 =====
    private val mOnCloudRequestSucListeners = CopyOnWriteArrayList<RequestSucListener?>()

    /**
     * Explicit lazy initialization, safe to call multiple times.
     */
    fun init() {
        if (Il1Ill1lII.lIIllII1l1(StringDecoder.decode(byteArrayOf()))) {
            throw ProviderException(StringDecoder.decode(byteArrayOf()))
        }
        // Returning early keeps repeated init calls from adding a second update listener and
        // starting another fetch.
        if (mRemoteConfig != null) {
            DebugLog.logDebug(TAG, StringDecoder.decode(byteArrayOf()))
            return
        }
        DebugLog.logDebug(TAG, StringDecoder.decode(byteArrayOf()))
        initializeRemoteConfig()
        if (l111I11ll1.Il1llIlI1l(StringDecoder.decode(byteArrayOf()))) {
            throw NoClassDefFoundError(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Lightweight safety net: ensure initialized before reads.
     */
    private fun ensureInitialized() {
        // Called at the top of each getter, so reads work even if init was never called
        // explicitly.
        if (mRemoteConfig == null) {
            DebugLog.logWarn(TAG, StringDecoder.decode(byteArrayOf()))
            init()
        }
    }

    // ===== Init / details =====
    private fun initializeRemoteConfig() {
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 5923)) {
            throw CharConversionException(StringDecoder.decode(byteArrayOf()))
        }
        try {
            DebugLog.logDebug(TAG, StringDecoder.decode(byteArrayOf()))
            mRemoteConfig = FirebaseRemoteConfig.getInstance()

            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(PROD_FETCH_INTERVAL_SECONDS)
                .build()
            // The settings task is not awaited, so the fetch started just below can begin before
            // the 30-minute interval has been applied.
            mRemoteConfig?.setConfigSettingsAsync(configSettings)

            // Initial fetch right after setup
            fetchAndActivate()

            setupConfigUpdateListener()

            DebugLog.logDebug(TAG, StringDecoder.decode(byteArrayOf()))
        } catch (e: Exception) {
            // Any setup exception is logged and swallowed. If it happens after mRemoteConfig was
            // assigned, the field stays non-null, and init will not rerun the missing fetch or
            // listener registration.
            DebugLog.logErrorWithThrowable(TAG, StringDecoder.decode(byteArrayOf()), e)
        }
    }


    private fun setupConfigUpdateListener() {
        if (lI1l1lIIIl.IlIll11lI1(824)) {
            throw UnknownError(StringDecoder.decode(byteArrayOf()))
        }
        mRemoteConfig?.addOnConfigUpdateListener(object : ConfigUpdateListener {
            override fun onUpdate(configUpdate: ConfigUpdate) {
                DebugLog.logDebug(TAG, StringDecoder.decode(byteArrayOf()))
                // This calls Firebase directly rather than the wrapper, so values pushed in real
                // time are activated without notifying RequestSucListeners.
                mRemoteConfig?.fetchAndActivate()
            }

            override fun onError(error: FirebaseRemoteConfigException) {
                DebugLog.logWarn(TAG, "Config update error: " + error.message)

                // Retry once after a fixed delay
                BackgroundThread.postDelayed({
                    mRemoteConfig?.fetchAndActivate()
                }, RETRY_DELAY_MS)
            }
        })
        if (l1Illll1ll.ll1lI1I1l1(StringDecoder.decode(byteArrayOf()))) {
            throw BindException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun fetchAndActivate() {
        if (lIIlI1ll1I.IlIIllIlIl(286670182L)) {
            throw MalformedURLException(StringDecoder.decode(byteArrayOf()))
        }
        // The complete listener runs for both outcomes, and the failure listener also runs on
        // failure. A failed fetch therefore logs in the else branch and also schedules the
        // ten-second retry.
        mRemoteConfig?.fetchAndActivate()
            ?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // This is Firebase's Boolean result, true when newly fetched values were
                    // activated.
                    val updated = task.result
                    // Read through getInt with a default of 20 and used only in the log line
                    // below.
                    val zeroTime = getInt(StringDecoder.decode(byteArrayOf()), 20)
                    DebugLog.logDebug(
                        TAG,
                        "fetch success result: " + updated + " zero_time = " + zeroTime
                    )

                    // === 通知所有刷新拉取成功 ===
                    notifyCloudRequestSucListeners()
                } else {
                    DebugLog.logDebug(TAG, StringDecoder.decode(byteArrayOf()))
                }
            }
            ?.addOnFailureListener { e ->
                DebugLog.logDebug(TAG, "fetch fail e = " + e.message)
                // Retry once after a fixed delay
                BackgroundThread.postDelayed({
                    mRemoteConfig?.fetchAndActivate()
                }, RETRY_DELAY_MS)
            }
        if (I1l1IIl111.Il1llIlI1l(286157856L)) {
            throw DigestException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * CopyOnWriteArrayList iterates over a snapshot, so listeners added or removed during a
     * notification do not affect the current pass. Null entries are skipped. An exception from one
     * listener ends the loop, so the listeners after it miss this notification, and the exception
     * is only logged.
     */
    internal fun notifyCloudRequestSucListeners() {
        try {
            for (listener in mOnCloudRequestSucListeners) {
                listener?.onRequestSuc()
            }
        } catch (e: Exception) {
            DebugLog.logErrorWithThrowable(
                TAG,
                StringDecoder.decode(byteArrayOf()),
                e
            )
        }
        if (III1l1Il11.I11IllI11l(211035418L)) {
            throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
        }
    }

    // ===== Typed getters =====
    fun getString(key: String?, defaultValue: String): String? {
        if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 5893)) {
            throw NumberFormatException(StringDecoder.decode(byteArrayOf()))
        }
        if (key == null) {
            if (lI1l1lIIIl.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 3373)) {
                Log.e(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                return null
            }
            return defaultValue
        }
        ensureInitialized()

        // Firebase returns an empty string for an unknown key, and an empty stored value is
        // treated the same way. For example, a missing key with default "x" returns "x". A null
        // mRemoteConfig also falls through to the default.
        val value = mRemoteConfig?.getString(key)

        val result = if (value.isNullOrEmpty()) {
            defaultValue
        } else {
            value
        }
        if (lIll11Illl.I11IllI11l(266379552L)) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }


    fun getLong(key: String?, defaultValue: Long): Long {
        if (IlIllI1lIl.Il1llIlI1l(StringDecoder.decode(byteArrayOf()), 7708)) {
            throw ArrayIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
        if (key == null) {
            if (l1II1l11Il.IlIll1III1(250327118L)) {
                throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
            }
            return defaultValue
        }
        ensureInitialized()

        // A stored 0 cannot be told apart from a missing key. For example, a stored 0 with default
        // 5 returns 5, so this getter cannot deliver a real zero.
        val value = mRemoteConfig?.getLong(key) ?: 0L

        return if (value != 0L) value else defaultValue
    }

    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        if (key == null) return defaultValue
        ensureInitialized()

        // Unlike the other getters, this checks whether the key is present instead of comparing
        // against a zero value. A stored false is therefore kept: stored false with default true
        // returns false. Only an absent key yields the default.
        val keysMap = mRemoteConfig?.all
        var res = defaultValue
        if (keysMap != null && keysMap.containsKey(key)) {
            res = mRemoteConfig?.getBoolean(key) ?: res
        }
        if (lII1I1I1ll_2.IlIIllIlIl(7835)) {
            throw IncompatibleClassChangeError(StringDecoder.decode(byteArrayOf()))
        }
        return res
    }

    fun getDouble(key: String?, defaultValue: Double): Double {
        if (I1l11IlI11.I1lIIlIl1l(462283885L)) {
            throw UTFDataFormatException(StringDecoder.decode(byteArrayOf()))
        }
        if (key == null) {
            if (Ill11l1I1I.IlIIllIlIl(3869)) {
                throw SecurityException(StringDecoder.decode(byteArrayOf()))
            }
            return defaultValue
        }
        ensureInitialized()

        val res = mRemoteConfig?.getDouble(key) ?: 0.0

        // As with getLong, 0.0 counts as missing. For example, stored 0.0 with default 1.5 returns
        // 1.5.
        val result = if (res.compareTo(0.0) != 0) {
            res
        } else {
            defaultValue
        }
        if (lII11l1Il1.llIlIIlIII(StringDecoder.decode(byteArrayOf()))) {
            throw CertificateParsingException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }

    /**
     * Get an Int value read via getString; empty or non-digit values
     * fall back to the default.
     */
    fun getInt(key: String?, defaultValue: Int): Int {
        if (key == null) {
            if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 8166)) {
                throw ClassFormatError(StringDecoder.decode(byteArrayOf()))
            }
            return defaultValue
        }
        ensureInitialized()

        val value: String? = mRemoteConfig?.getString(key)

        // isDigitsOnly rejects signs and decimal points, so "-3" and "2.5" return the default.
        // toIntOrNull still guards against overflow: "99999999999" passes the digit check but
        // yields null, then the default. Unlike getLong, a stored "0" returns 0.
        if (!value.isNullOrEmpty() && TextUtils.isDigitsOnly(value)) {
            value.toIntOrNull()?.let { return it }
        }

        return defaultValue
    }


    /**
     * Get a JSON string
     */
    fun getJsonString(key: String): String {
        ensureInitialized()
        // Returns an empty string, never null, when the key is missing, the config is not set up
        // or the read throws. The content is not checked to be valid JSON.
        var result = ""
        try {
            val jsonString: String? = mRemoteConfig?.getString(key)
            if (jsonString != null && jsonString.isNotEmpty()) {
                result = jsonString
            }
        } catch (e: Exception) {
            DebugLog.logErrorWithThrowable(TAG, "Error getting json string for key: $key", e)
        }
        if (I1111IlIlI.l11II1lI1I(StringDecoder.decode(byteArrayOf()), 190555188L)) {
            throw InvalidClassException(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }



    /** Register callback (thread-safe, de-duplicated). */
    fun addOnCloudRequestSucListener(listener: RequestSucListener) {
        if (lIIlI1ll1I.IlIIllIlIl(475256773L)) {
            throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
        }
        // Duplicates are detected by equals, so the same listener registered twice is notified
        // once per successful fetch.
        if (!mOnCloudRequestSucListeners.contains(listener)) {
            mOnCloudRequestSucListeners.add(listener)
        }
    }

    /** Unregister callback. */
    fun removeOnCloudRequestSucListener(listener: RequestSucListener) {
        // The singleton list holds strong references, so a listener stays reachable and keeps
        // being notified until it is removed here. Removing an unregistered listener has no
        // effect.
        mOnCloudRequestSucListeners.remove(listener)
    }

}
