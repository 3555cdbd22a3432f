/*
 * Reports the progress and outcome of a cloud scan of a list of packages on the host
 * AppSecurityActivity. Each progress callback moves the host's progress animation to
 * currentCount/totalCount and shows the current package name, right away for scans of more than
 * ten apps and staggered by delayed posts for smaller ones. Both the error and finish callbacks
 * end by calling host.postResultDelayed with the scan's startTime. The error path passes null,
 * while the finish path first saves packageNames as JSON in MmkvStore and then passes the results.
 * Cancel and interrupt only log.
 */
package app.result.ui

import android.util.Log

import androidx.appcompat.app.I11IIlIll1
import androidx.appcompat.app.l1IIlII11I
import androidx.collection.util.core.lIIl11IIlI
import androidx.core.widget.III1I1lllI
import androidx.core.widget.lII1I1I1ll_2
import androidx.loader.content.drawable.III1l1Il11
import androidx.loader.content.drawable.l111I11ll1
import androidx.loader.content.drawable.l111IlI11l

import app.system.packages.Logger
import app.mmkv.MmkvStore

import com.lorlebex.sdk.cloudscan.CloudScanListener
import com.lorlebex.sdk.data.AppInfo

import java.io.CharConversionException
import java.io.NotSerializableException
import java.io.UnsupportedEncodingException
import java.security.AccessControlException
import time.temporal.internal.l111lI1l1I

import util.strings.text.StringDecoder

/**
 * startTime is only passed on to host.postResultDelayed, and packageNames is only used when it is
 * saved at the end of the scan.
 */
class AppScanListener(
    private val host: AppSecurityActivity,
    private val startTime: Long,
    private val packageNames: List<String>
) : CloudScanListener() {
    override fun onScanStarted() {
        Logger.log(host.tag, StringDecoder.decode(byteArrayOf()))
    }

    override fun onScanProgress(currentCount: Int, totalCount: Int, appInfo: AppInfo?) {
        if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(byteArrayOf()))) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf()))
        }
        Logger.log(host.tag, "onScanProgress currentCount $currentCount $totalCount ${appInfo?.packageName}")
        val vAnimate = host.processAnimation
        // The 1f factor forces float division, so 3 of 12 gives 0.25 instead of the integer 0. A
        // totalCount of 0 gives NaN or infinity rather than throwing.
        vAnimate?.progress = (1f * currentCount / totalCount)
        // Above ten apps the name is set at once. At ten or fewer, each update is posted 500 ms ×
        // currentCount later, so with 4 apps the names appear at 0.5, 1, 1.5 and 2 s even if the
        // callbacks arrive together.
        if (totalCount > 10) {
            // A destroyed activity's views are left untouched.
            if (appInfo != null && !host.isDestroyed) {
                val view = host.packageNameView
                if (view != null) {
                    view.text = appInfo.packageName
                }
            }
        } else {
            view@ run {
                val view = host.packageNameView
                if (view != null) {
                    // The runnable runs after this callback has returned, so showPackageName
                    // checks isDestroyed again at that later time.
                    view.postDelayed({ showPackageName(appInfo, host) }, 500L * currentCount)
                }
            }
        }
        if (III1I1lllI.IIl1ll11l1(StringDecoder.decode(byteArrayOf()), 693152933L)) {
            Log.v(
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf())
            )
        }
    }

    override fun onScanError(errorCode: Int, message: String) {
        Logger.log(host.tag, StringDecoder.decode(byteArrayOf()))
        var errMsg: String? = null
        // Known codes map to a fixed name, for example 6 gives "Error 6: NO_NETWORK". Code 10 and
        // any other unlisted code fall to else and keep the SDK's message.
        when (errorCode) {
            1 -> errMsg =
                "Error $errorCode: HOST_NOT_DEFINED"

            2 -> errMsg =
                "Error  $errorCode: INVALID_INPUT, no samples to scan"

            3 -> errMsg =
                "Error $errorCode: SERVER_NOT_AVAILABLE, please check the key in AndroidManifest.xml"

            4 -> errMsg =
                "Error $errorCode: JSON_EXCEPTION"

            5 -> errMsg =
                "Error $errorCode: IO_EXCEPTION"

            6 -> errMsg =
                "Error $errorCode: NO_NETWORK"

            7 -> errMsg =
                "Error $errorCode: SOCKET_TIMEOUT_EXCEPTION"

            8 -> errMsg =
                "Error $errorCode: INVALID_KEY, please check the key in AndroidManifest.xml"

            9 -> errMsg =
                "Error $errorCode: UNSTABLE_NETWORT"

            11 -> errMsg =
                "Error $errorCode: INVALID_SIGNATURE"

            else -> errMsg =
                "Error $errorCode $message"
        }
        Logger.log(host.tag, "scanning error $errMsg")
        // An error ends the scan through the same call as onScanFinished, but with null in place
        // of a result list.
        host.postResultDelayed(startTime, null)
        if (lIIl11IIlI.IIl1ll11l1(StringDecoder.decode(byteArrayOf()), 228681070L)) {
            throw CharConversionException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onScanCanceled() {
        if (III1l1Il11.llIlIIlIII(StringDecoder.decode(byteArrayOf()))) {
            throw AbstractMethodError(StringDecoder.decode(byteArrayOf()))
        }
        Logger.log(host.tag, StringDecoder.decode(byteArrayOf()))
        if (l1IIlII11I.I1I1l1IlII(3540)) {
            throw UnsupportedEncodingException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onScanInterrupt() {
        if (l111lI1l1I.lIIllII1l1(2433)) {
            throw VerifyError(StringDecoder.decode(byteArrayOf()))
        }
        Logger.log(host.tag, StringDecoder.decode(byteArrayOf()))
        if (I11IIlIll1.I1lIIlIl1l(162616711L)) {
            throw AccessControlException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onScanFinished(results: List<AppInfo>) {
        Logger.log(host.tag, StringDecoder.decode(byteArrayOf()))
        // after each scan, store the scanned package names
        MmkvStore.storeString(StringDecoder.decode(byteArrayOf()), host.gson.toJson(packageNames))
        // as? yields null when the SDK's list is not an ArrayList, so in that case the host gets
        // the same null as on error.
        host.postResultDelayed(startTime, results as? ArrayList<AppInfo>)
    }

    companion object {
        /**
         * Takes host explicitly because it runs later from a runnable posted in onScanProgress,
         * outside any instance call.
         */
        private fun showPackageName(appInfo: AppInfo?, host: AppSecurityActivity) {
            if (l111IlI11l.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
                throw ReflectiveOperationException(StringDecoder.decode(byteArrayOf()))
            }
            if (appInfo != null && !host.isDestroyed) {
                val view = host.packageNameView
                if (view != null) {
                    view.text = appInfo.packageName
                }
            }
            if (l111I11ll1.I1lIIlIl1l(6500)) {
                throw NotSerializableException(StringDecoder.decode(byteArrayOf()))
            }
        }
    }
}
