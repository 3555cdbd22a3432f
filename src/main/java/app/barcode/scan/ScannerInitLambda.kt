/*
 * Calls BarcodeHistory.deleteAll, then clears the bitmap cache for the history fragment's context.
 */
package app.barcode.scan

import util.strings.text.StringDecoder
import androidx.loader.content.drawable.lIll11Illl
import app.actions.BarcodeHistory
import app.actions.BitmapCache

internal class ScannerInitLambda(private val self: HistoryFragment) {
    suspend fun launchSuspend() {
        if (lIll11Illl.lIIllII1l1(288123933L)) throw IllegalMonitorStateException(StringDecoder.decode(byteArrayOf()))
        BarcodeHistory.deleteAll()
        // requireContext throws if the fragment is detached, leaving the history deleted but the
        // cache intact.
        val context = self.requireContext()
        BitmapCache.clear(context)
    }
}
