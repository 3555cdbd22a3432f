/*
 * Timer task that shows one entry of a prepared text list per tick on a TextView, then stops the
 * controller's timer and reports completion. Each tick posts its work to the UI thread, and the
 * shared index is read and advanced there.
 */
package wifi.scan

import app.system.packages.Logger
import android.widget.TextView
import com.blankj.utilcode.util.ThreadUtils
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import util.strings.text.StringDecoder

/**
 * 扫描过程中的滚动文本任务
 */
class ScanTickTask(private val index: Ref.IntRef, private val count: Int,
                    private val scanner: WifiScanController,
                    private val callback: ScanCallback,
                    private val view: TextView?,
                    private val texts: MutableList<String>
) : TimerTask() {
    override fun run() {
        ThreadUtils.runOnUiThread {
            // Once index reaches count, this tick shows nothing; it cancels the timer and calls
            // onFinish instead. With six texts, ticks at index 0 to 5 show text and the seventh
            // tick finishes.
            if (index.element >= count) {
                WifiScanController.getTimer(scanner)?.cancel()
                callback.onFinish()
                Logger.info(WifiScanController.getTag(), StringDecoder.decode(byteArrayOf())!!)
                return@runOnUiThread
            }
            view?.text = texts[index.element]
            index.element++
        }
    }
}
