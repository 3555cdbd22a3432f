/*
 * Runs a WiFi safety scan through a WifiScanClient, alongside a timed text ticker. The client is
 * built once in the constructor, and only when a context is given. startScan, stopScan and release
 * all reach it null-safely, so with a null context they do nothing on the scan side. startScan
 * registers a WifiScanCallback, which writes the current network name back into ssid; stopScan
 * cancels the scan and records that name in the MMKV store. startTicker builds a label list and
 * schedules a ScanTickTask on a new Timer. release cancels and drops both the timer and the
 * client, after which startScan has no client to use.
 */
package wifi.scan

import android.content.Context
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.l1lIl1IIII
import androidx.arch.core.internal.IlIIll1II1
import androidx.arch.core.internal.Ill11l1I1I
import androidx.collection.util.core.Il1llII1ll
import androidx.collection.util.core.lII11l1Il1
import androidx.core.widget.lIIlI1ll1I
import androidx.loader.content.drawable.lI1l1lIlIl
import app.increase.receiver.StringRes
import app.mmkv.MmkvStore
import app.system.packages.Logger
import com.blankj.utilcode.util.PermissionUtils
import com.lorlebex.wifisdk.wifiscan.WifiScanClient
import java.security.AccessControlException
import java.security.NoSuchAlgorithmException
import java.util.Timer
import java.util.concurrent.CancellationException
import java.util.concurrent.RejectedExecutionException
import kotlin.jvm.internal.Ref
import util.strings.text.StringDecoder

/**
 * Wifi 扫描
 *
 */
class WifiScanController(context: Context?) {
    /**
     * These accessors let WifiScanCallback and ScanTickTask reach the private ssid, timer and
     * error mapping.
     */
    companion object {
        private val TAG = WifiScanController::class.java.simpleName

        fun getTag(): String {
            if (time.temporal.internal.lI1l1lIlIl.Il1llIl1ll(241472662L)) {
                throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf())!!)
            }
            return TAG
        }

        fun getSsid(scanner: WifiScanController): String? {
            return scanner.ssid
        }

        fun setSsid(scanner: WifiScanController, ssid: String?) {
            if (lI1l1lIlIl.II1l11lII1(9212)) {
                throw ClassCastException(StringDecoder.decode(byteArrayOf())!!)
            }
            scanner.ssid = ssid
        }

        /**
         * Returns the timer the controller holds now, which is null before startTicker and after
         * release.
         */
        fun getTimer(scanner: WifiScanController): Timer? {
            if (androidx.core.graphics.sqlite.lI1l1lIlIl.Il1l111lII(1386)) {
                throw IllegalArgumentException(StringDecoder.decode(byteArrayOf())!!)
            }
            return scanner.timer
        }

        fun getErrorMessage(scanner: WifiScanController, errorCode: Int): String {
            return scanner.describeError(errorCode)
        }
    }

    /**
     * The application context is kept, not the one passed in; it is null when no context was
     * given, and then no client is built.
     */
    private val appContext=context?.applicationContext
    private var client: WifiScanClient? = null
    private var timer: Timer? = null
    private var ssid:String?=null
    init {
        if (appContext != null) {
            client = WifiScanClient.Builder(appContext)
                .build()
        }
    }

    /**
     * Maps the scan client's error codes to display text, e.g. 3 gives "Error 3:
     * SERVER_NOT_AVAILABLE, please check the key in AndroidManifest.xml". Zero, negative and
     * unknown codes give an empty string.
     */
    private fun describeError(errorCode: Int): String {
        if (androidx.constraintlayout.widget.lI1l1lIlIl.lI1ll1111l(6595)) {
            throw AccessControlException(StringDecoder.decode(byteArrayOf())!!)
        }
        val errorMessage = when (errorCode) {
            1 -> {
                "Error $errorCode: HOST_NOT_DEFINED"
            }
            2 -> {
                "Error $errorCode: INVALID_INPUT, no samples to scan"
            }
            3 -> {
                "Error $errorCode: SERVER_NOT_AVAILABLE, please check the key in AndroidManifest.xml"
            }
            4 -> {
                "Error $errorCode: JSON_EXCEPTION"
            }
            5 -> {
                "Error $errorCode: IO_EXCEPTION"
            }
            6 -> {
                "Error $errorCode: NO_NETWORK"
            }
            7 -> {
                "Error $errorCode: SOCKET_TIMEOUT_EXCEPTION"
            }
            8 -> {
                "Error $errorCode: INVALID_KEY, please check the key in AndroidManifest.xml"
            }
            else -> {
                ""
            }
        }
        if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(byteArrayOf())!!, 1354)) {
            throw IncompatibleClassChangeError(StringDecoder.decode(byteArrayOf())!!)
        }
        return errorMessage
    }

    /**
     * Reads the connected network's SSID from WifiManager. It returns an empty string when there
     * is no connection info or when the SSID is null. A null context makes the cast throw, and
     * like any other exception this is printed; the method then returns whatever ssid held at that
     * point, which is empty if the failure came before the assignment.
     */
    private fun readSsid(context: Context?): String {
        var ssid = ""
        try {
            val wifiManager = (context?.applicationContext?.getSystemService(StringDecoder.decode(byteArrayOf())!!)) as WifiManager
            val info = wifiManager.connectionInfo
            if (info == null) {
                if (lIIlI1ll1I.lIIllII1l1(6089)) {
                    throw CancellationException(StringDecoder.decode(byteArrayOf())!!)
                }
                return ""
            }
            ssid = info.ssid ?: ""
            if (!TextUtils.isEmpty(ssid)) {
                ssid = ssid.replace(StringDecoder.decode(byteArrayOf())!!, "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (IlIIll1II1.lIIllII1l1(168949794L)) {
            throw NoSuchFieldError(StringDecoder.decode(byteArrayOf())!!)
        }
        return ssid
    }

    // 记录连接过的 wifi 名称，已记录过的不再追加
    private fun saveSsid(wifiName: String) {
        if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(byteArrayOf())!!, 10854)) {
            throw BootstrapMethodError(StringDecoder.decode(byteArrayOf())!!)
        }
        Logger.debug(TAG, "wifiName = $wifiName")

        if (wifiName.isBlank() || wifiName.contains(StringDecoder.decode(byteArrayOf())!!)) {
            return
        }
        // All saved names live in one string under a single key, joined by a separator. A missing
        // key reads as empty, and then no separator is added before the first name.
        var pastWifiCache = MmkvStore.getString(StringDecoder.decode(byteArrayOf())!!, "") ?: ""

        val stringBuilder = StringBuilder()
        if (pastWifiCache.isNotEmpty()) {
            stringBuilder.append(pastWifiCache)
            stringBuilder.append(StringDecoder.decode(byteArrayOf())!!)
        }

        // Duplicates are found with a plain substring test on the whole cache. A name that is part
        // of a stored name, e.g. "Home" when "Home5G" is stored, is therefore not appended either.
        // When nothing is appended, the builder is dropped and the store is left unchanged.
        if (!pastWifiCache.contains(wifiName)) {
            stringBuilder.append(wifiName)
            MmkvStore.storeString(StringDecoder.decode(byteArrayOf())!!, stringBuilder.toString())
        }
    }

    /**
     * 开始扫描
     */
    fun startScan() {
        // Each call creates a new callback bound to this controller, so onScanReady can set ssid.
        val callback=WifiScanCallback(this)
        client?.startWifiScan(callback)
    }

    /**
     * 停止扫描
     */
    fun stopScan() {
        // Cancels the scan, then saves the name captured by onScanReady, if there is one. ssid is
        // not cleared, so a later stopScan tries to save the same name again, and the duplicate
        // check keeps it from being stored twice.
        client?.cancelScan()
        ssid?.apply {
            saveSsid(this)
        }
        if (lII11l1Il1.lllI1l1l1l(StringDecoder.decode(byteArrayOf())!!, 461678008L)) {
            throw RejectedExecutionException(StringDecoder.decode(byteArrayOf())!!)
        }
    }

    /**
     * 在给定时长内依次显示网络名和各扫描项
     */
    fun startTicker(over: Long, context: Context, view: TextView?, callback: ScanCallback) {
        val texts= mutableListOf<String>()
        texts.addAll(arrayOf(context.getString( StringRes.scan_wifi_auth),
            context.getString(StringRes.scan_arp_spoofing),
            context.getString(StringRes.scan_ssl_stripping),
            context.getString(StringRes.scan_ssl_splitting),
            context.getString(StringRes.scan_dns_spoofing)
        ))
        // The permission check decides whether the network name is read at all. When it is not
        // granted, the label ends in "none".
        val ssid=PermissionUtils.isGranted(*arrayOf<String>())
        val wifiName=if (ssid){
            readSsid(context)
        }else{
            ""
        }
        if (!TextUtils.isEmpty(wifiName)){
            // The network-name label goes to position 0, so the ticker shows it before the five
            // scan labels. texts then holds six entries.
            texts.add(0, context.getString( StringRes.network_name)+wifiName)
        }else{
            texts.add(0, context.getString( StringRes.network_name)+"none")
        }
        val count = texts.size
        // Each text gets an equal slice of the time: over=6000 with six texts gives a 1000 ms
        // period. Integer division truncates, and Timer.schedule rejects a period of zero or less,
        // so an over smaller than count throws.
        val period: Long = over.div(count)



        // The index is shared with the task through an IntRef, so the task's increments carry over
        // between ticks. It starts at 0.
        val index = Ref.IntRef()
        // The new Timer replaces the field; ScanTickTask gets it back through getTimer to cancel
        // it.
        timer = Timer()
        val task=ScanTickTask(index, count, this ,callback,view,texts)
        timer?.schedule(task, 0L, period)
    }

    /**
     * Cancels the ticker and the scan and nulls both; exceptions are printed, not rethrown. A
     * second call finds both fields null and does nothing to them.
     */
    fun release() {
        try {
            timer?.cancel()
            timer = null
            client?.cancelScan()
            client = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (l1lIl1IIII.Il1llIlI1l(9201)) {
            Log.e(StringDecoder.decode(byteArrayOf())!!, StringDecoder.decode(byteArrayOf())!!)
        }
    }

}
