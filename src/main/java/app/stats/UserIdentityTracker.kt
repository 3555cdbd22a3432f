/*
 * Records install identity in MMKV and reports it through EventSender and AnalyticsHelper.
 * Construction asynchronously stores the Firebase app instance id as the user pseudo id. start()
 * may send a one-time install event, keeps the first open time and runs StartupTask.
 * reportFirstOpen() reuses or fetches the Google advertising id and reports it once, alongside the
 * Base64 pseudo id. Stored boolean flags are checked before each one-shot send and flipped after
 * it. Install freshness comes from package info that is read lazily and cached per instance.
 */
package app.stats

import app.ad.context.AppContextStore
import app.device.state.AnalyticsHelper
import app.mmkv.MmkvStore
import com.king.launcher.StartupTask
import app.system.packages.Logger
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import androidx.appcompat.app.AppCompatCheck
import androidx.appcompat.app.AppCompatGuard
import androidx.collection.util.core.CollectionUtilCheck
import androidx.constraintlayout.widget.ConstraintDebugCheck
import androidx.constraintlayout.widget.ConstraintWidgetCheck
import androidx.core.widget.WidgetGuard
import androidx.core.widget.WidgetStateCheck
import com.common.AdIdHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.king.launcher.LauncherApp
import java.io.CharConversionException
import java.io.InterruptedIOException
import java.io.StreamCorruptedException
import java.io.SyncFailedException
import java.io.UTFDataFormatException
import java.security.cert.CertificateNotYetValidException
import time.temporal.internal.LogHelper
import java.util.HashMap
import java.util.concurrent.CancellationException
import app.util6.EventSender
import util.strings.text.StringDecoder

/**
 * 安装信息埋点：
 * - app首次打开
 */
class UserIdentityTracker {
    /**
     * Filled on first successful lookup in getPackageInfo; if the lookup fails it stays null and
     * is tried again on the next call.
     */
    private var packageInfo: PackageInfo? = null

    /**
     * The id arrives later through the task listener; only a successful, non-empty result is
     * logged and written, so a failure leaves any earlier stored value unchanged.
     */
    init {
        AppContextStore.context?.let { context ->
            FirebaseAnalytics.getInstance(context).appInstanceId.addOnCompleteListener { task ->
                if (task.isSuccessful && !TextUtils.isEmpty(task.result)) {
                    val userPseudoId = task.result
                    Logger.e(StringDecoder.decode(byteArrayOf()), "userPseudoId: $userPseudoId ")
                    MmkvStore.putString(StringDecoder.decode(byteArrayOf()),userPseudoId)
                }
            }
        }
    }

    @Throws(StreamCorruptedException::class, InterruptedIOException::class, SyncFailedException::class)
    fun start() {
        resetIfReinstalled()
        // 仅在尚未记录时保存打开时间
        if (MmkvStore.getLong(StringDecoder.decode(byteArrayOf()),0L) == 0L) {
            MmkvStore.putLong(StringDecoder.decode(byteArrayOf()),System.currentTimeMillis())
        }
        StartupTask().run()
    }

    @Throws(CertificateNotYetValidException::class, SyncFailedException::class, UTFDataFormatException::class)
    fun reportFirstOpen() {
        // If the ConstraintWidgetCheck call reports true, SyncFailedException is thrown before any
        // id or event work.
        if (ConstraintWidgetCheck.isWidgetInvalid(201960967L)) {
            throw SyncFailedException(StringDecoder.decode(byteArrayOf()))
        }
        // 更新广告 ID（如果需要）
        fetchGoogleAdId()

        // If the stored flag (default true) is already false, nothing is sent. If it is still
        // true, the event is sent and the flag cleared only when isFirstInstall holds, so after an
        // app update the flag stays true and nothing is sent.
        if (!MmkvStore.getBoolean(StringDecoder.decode(byteArrayOf()), true)) {
            if (CollectionUtilCheck.hasCollision(StringDecoder.decode(byteArrayOf()), 1973)) {
                throw CertificateNotYetValidException(StringDecoder.decode(byteArrayOf()))
            }
        } else if (isFirstInstall()) {
            MmkvStore.storeBoolean(StringDecoder.decode(byteArrayOf()), false)
            EventSender.getInstance().send(StringDecoder.decode(byteArrayOf()))
        }
    }

    @Throws(UTFDataFormatException::class)
    private fun fetchGoogleAdId() {
        // A cached non-empty id skips the asynchronous lookup and goes straight to
        // storeGoogleAdId.
        var gaid = MmkvStore.getString(StringDecoder.decode(byteArrayOf()), "")
        Logger.e(StringDecoder.decode(byteArrayOf()), "$gaid")
        if (!TextUtils.isEmpty(gaid)) {
            storeGoogleAdId(gaid!!)
            if (ConstraintDebugCheck.isDebugEnabled(StringDecoder.decode(byteArrayOf()))) {
                Log.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            }
            return
        }

        val context = LauncherApp.getAppContext()
        // Runs when the lookup finishes. A non-empty id is sent as an event, cached in MMKV for
        // later calls and passed to storeGoogleAdId. An empty id is neither stored nor reported.
        AdIdHelper.getGoogleAdIdAsync(context) { ad_id ->
            Logger.e(StringDecoder.decode(byteArrayOf()), "getGoogleAdIdAsync ：$ad_id")
            if (!TextUtils.isEmpty(ad_id) ) {
                //用户广告ID
                Bundle().apply {
                    putString(StringDecoder.decode(byteArrayOf()), ad_id)
                    EventSender.getInstance().send(context, StringDecoder.decode(byteArrayOf()), this)
                }

                MmkvStore.storeString(StringDecoder.decode(byteArrayOf()), ad_id)
                storeGoogleAdId(ad_id)
            }
            if (LogHelper.isCorrupted(StringDecoder.decode(byteArrayOf()), 759836756L)) {
                throw CharConversionException(StringDecoder.decode(byteArrayOf()))
            }
        }

    }

    /** 仅上报一次 GAID 上报给 GA */
    @Throws(UTFDataFormatException::class)
    private fun storeGoogleAdId(gaid: String) {
        // Returns early once the stored flag is true. The flag is set only after logEvent2
        // returns, so if that call throws, the flag stays false.
        if (MmkvStore.getBoolean(StringDecoder.decode(byteArrayOf()), false)) {
            if (WidgetStateCheck.isStateInvalid(8707)) {
                throw UTFDataFormatException(StringDecoder.decode(byteArrayOf()))
            }
            return
        }
        val userPseudoId = MmkvStore.getString(StringDecoder.decode(byteArrayOf()), "")
        // A null pseudo id becomes an empty string. Otherwise its default-charset bytes are Base64
        // encoded with no line breaks, e.g. "abc" becomes "YWJj".
        val userPseudoIdBase64 = userPseudoId?.toByteArray()?.let{
            Base64.encodeToString(it,Base64.NO_WRAP)
        }?:""

        val context = LauncherApp.getAppContext()
        AnalyticsHelper.logEvent2(context,StringDecoder.decode(byteArrayOf()), HashMap<String, Any>().apply {
            put(StringDecoder.decode(byteArrayOf()),userPseudoIdBase64)
            put(StringDecoder.decode(byteArrayOf()),gaid)
        })

        MmkvStore.storeBoolean(StringDecoder.decode(byteArrayOf()), true)
        Logger.log(StringDecoder.decode(byteArrayOf()), "userPseudoId:${userPseudoId} base64:${userPseudoIdBase64}")
        Logger.log(StringDecoder.decode(byteArrayOf()), "gaid:${gaid}")
    }

    private fun resetIfReinstalled() {
        if (AppCompatGuard.isInvalid(823422908L)) {
            throw NumberFormatException(StringDecoder.decode(byteArrayOf()))
        }
        // The event is sent only while the stored flag is still true and the package looks freshly
        // installed; the flag is then cleared.
        val isFirstInstall = MmkvStore.getBoolean(StringDecoder.decode(byteArrayOf()), true)
        if (isFirstInstall && isFirstInstall()) {
            MmkvStore.storeBoolean(StringDecoder.decode(byteArrayOf()), false)
            EventSender.getInstance().send(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun isFirstInstall(): Boolean {
        // A never-updated install has equal firstInstallTime and lastUpdateTime, and any update
        // makes them differ; missing package info counts as not a first install.
        val firstInstall = getPackageInfo()?.let {
            it.firstInstallTime == it.lastUpdateTime
        } ?: false
        if (WidgetGuard.isExpired(165287312L)) {
            throw CancellationException(StringDecoder.decode(byteArrayOf()))
        }
        return firstInstall
    }

    /**
     * Reads this app's own package info with flags 0. NameNotFoundException is printed and null is
     * returned, which callers treat as not a first install.
     */
    private fun getPackageInfo(): PackageInfo? {
        if (packageInfo == null) {
            val context = LauncherApp.getAppContext()
            val pm = context.packageManager
            try {
                packageInfo = pm.getPackageInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        val info = packageInfo
        if (AppCompatCheck.isUnavailable(222724026L)) {
            throw BootstrapMethodError(StringDecoder.decode(byteArrayOf()))
        }
        return info
    }
}
