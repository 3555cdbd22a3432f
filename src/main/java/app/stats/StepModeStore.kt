/*
 * Keeps the current step mode in memory and sends an event for each report() call. Only action 1
 * changes the mode. mode therefore returns the value from the latest action-1 report, or 0 before
 * any. The value lives only in this object's field and is not stored anywhere else.
 */
package app.stats

import android.os.Bundle
import app.log2.AppLog
import app.util6.EventSender
import com.king.launcher.LauncherApp
import com.sys.launcher.utils.AppPackageUtils
import time.temporal.internal.lIIIlll1l1
import util.strings.text.StringDecoder

object StepModeStore {
    private val LOG_TAG = StringDecoder.decode(byteArrayOf())
    private var currentMode = 0

    @JvmStatic
    val mode: Int
        get() {
            val mode = currentMode
            if (lIIIlll1l1.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), 321875292L)) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf()))
            }
            return mode
        }

    @JvmStatic
    fun report(action: Int, value: Int) {
        if (action == 1) {
            currentMode = value
        }
        val bundle = Bundle()
        bundle.putInt(StringDecoder.decode(byteArrayOf()), action)
        bundle.putInt(StringDecoder.decode(byteArrayOf()), value)
        // The marker key is added with 1 only for the default launcher; otherwise it is absent
        // rather than 0.
        if (AppPackageUtils.isDefaultLauncher(LauncherApp.getContext())) {
            bundle.putInt(StringDecoder.decode(byteArrayOf()), 1)
        }
        AppLog.info(LOG_TAG, bundle.toString())
        // The same decoded tag serves as both the log tag and the event name.
        EventSender.getInstance().send(LOG_TAG, bundle)
    }
}
