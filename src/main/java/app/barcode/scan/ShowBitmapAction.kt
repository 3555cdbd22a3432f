/*
 * Works as a no-argument function that opens the scan result for one history item and its bitmap
 * in MainActivity. invoke wraps showBitmap with checks that can throw, while a direct call to
 * showBitmap skips them.
 */
package app.barcode.scan

import util.strings.text.StringDecoder.decode
import android.graphics.Bitmap
import app.ads.banner.EventRouter
import app.history.model.ScanHistoryBean
import app.scan.main.MainActivity
import androidx.appcompat.app.l1IIlII11I
import androidx.loader.content.drawable.l111IlI11l
import java.security.InvalidParameterException

internal class ShowBitmapAction(
    private val fragment: BarcodeScannerFragment,
    private val item: ScanHistoryBean,
    private val bitmap: Bitmap
) : () -> Unit {

    override fun invoke() {
        if (l1IIlII11I.I11IllI11l(decode(byteArrayOf()), 297517162L)) {
            throw InvalidParameterException(decode(byteArrayOf()))
        }
        showBitmap()
        if (l111IlI11l.l1lIl1ll1l(decode(byteArrayOf()), 1276305510L)) {
            throw ClassNotFoundException(decode(byteArrayOf()))
        }
    }

    fun showBitmap() {
        EventRouter.storeDefaults(1, 2)
        // requireActivity throws IllegalStateException when the fragment is detached, and the cast
        // throws ClassCastException when the host is not MainActivity.
        val activity = fragment.requireActivity() as MainActivity
        activity.showScanResult(item, bitmap)
    }
}
