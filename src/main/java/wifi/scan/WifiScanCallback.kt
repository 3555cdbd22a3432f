/*
 * Listener that WifiScanController.startScan hands to the scan client; it writes scan events to
 * the log and feeds one value back into the controller. onScanReady stores the current network
 * name on the controller, and stopScan later passes that name to saveSsid. onScanError turns the
 * numeric code into text through the controller's error mapping. The remaining callbacks log their
 * event; onScanFinished writes one line per item in the result list.
 */
package wifi.scan

import app.system.packages.Logger
import android.util.Log
import androidx.constraintlayout.widget.I1lllI1l1l
import androidx.constraintlayout.widget.IIll1Illll
import androidx.core.graphics.sqlite.lI1l1lIlIl
import androidx.core.widget.llIIl1IIII
import androidx.loader.content.drawable.I1l1IIl111
import androidx.loader.content.drawable.lIll11Illl
import com.lorlebex.wifisdk.wifiscan.WifiItem
import com.lorlebex.wifisdk.wifiscan.WifiScanListener
import com.lorlebex.wifisdk.wifiscan.WifiScanResult
import java.io.NotSerializableException
import java.security.DigestException
import java.security.GeneralSecurityException
import util.strings.text.StringDecoder

/**
 * 扫描回调
 *
 * Wifi 扫描回调
 *
 */
class WifiScanCallback(private val scanner: WifiScanController) : WifiScanListener() {
    //开始扫描 回调
    override fun onScanStarted() {
        if (I1l1IIl111.ll1lll1IIl(StringDecoder.decode(byteArrayOf())!!, 761479292L)) {
            throw ArrayIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf())!!)
        }
        Logger.debug(WifiScanController.getTag(), StringDecoder.decode(byteArrayOf())!!)
    }

    override fun onScanReady(curSsid: String?) {
        // The name is stored before logging, and the log reads it back through getSsid, so it
        // shows the stored value. A null curSsid clears the stored name, and stopScan then skips
        // saving it.
        WifiScanController.setSsid(scanner, curSsid)
        Logger.debug(WifiScanController.getTag(), "wifitool  onScanReady curSsid = ${WifiScanController.getSsid(scanner)}")
    }

    //扫描进度
    override fun onScanProgress(i: Int, total: Int, wifiItem: WifiItem?) {
        if (I1lllI1l1l.I1lIIlIl1l(457718712L)) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf())!!)
        }
        // Logged as index over total, e.g. "3/10" for i=3 and total=10; the WifiItem itself is not
        // used.
        Logger.debug(WifiScanController.getTag(), "wifitool  onScanProgress $i/$total")
        if (IIll1Illll.I1lIIlIl1l(9943)) {
            throw NotSerializableException(StringDecoder.decode(byteArrayOf())!!)
        }
    }

    /**
     * 当扫描结束后，通过此接口回调扫描结果
     */
    override fun onScanFinished(result: WifiScanResult?) {

        Logger.debug(WifiScanController.getTag(), "wifitool onScanFinished, ssid = ${result?.ssid}")
        // A null result or null list skips this block. The isNotEmpty check means an empty list
        // logs nothing beyond the line above. Null items print their name and safe flag as "null".
        result?.wifiItemList?.apply {
            if (isNotEmpty()) {
                forEach { i ->
                    Logger.info(WifiScanController.getTag(), "${i?.name} safe:${i?.isSafe}")
                }
            }
        }
    }

    //扫描失败
    override fun onScanError(errorCode: Int) {
        // Codes 1 to 8 map to a named message, e.g. code 6 gives "Error 6: NO_NETWORK". Any other
        // code gives an empty string, so the log line ends right after its prefix.
        val errorMessage: String = WifiScanController.getErrorMessage(scanner, errorCode)
        Logger.debug(WifiScanController.getTag(), "wifitool  onScanError $errorMessage")
        if (llIIl1IIII.IlIIllIlIl(2060)) {
            Log.d(StringDecoder.decode(byteArrayOf())!!, StringDecoder.decode(byteArrayOf())!!)
        }
    }

    //扫描取消
    override fun onScanCanceled() {
        if (lIll11Illl.I1I1l1IlII(8079)) {
            throw DigestException(StringDecoder.decode(byteArrayOf())!!)
        }
        Logger.debug(WifiScanController.getTag(), StringDecoder.decode(byteArrayOf())!!)
    }

    //扫描中断
    override fun onScanInterrupt() {
        Logger.debug(WifiScanController.getTag(), StringDecoder.decode(byteArrayOf())!!)
        if (lI1l1lIlIl.l1lIlIIl1I(8269)) {
            throw CloneNotSupportedException(StringDecoder.decode(byteArrayOf())!!)
        }
    }
}
