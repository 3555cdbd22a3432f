/*
 * Filters the loaded scan history down to the entries marked favorite, then runs two guard checks
 * that can throw before the list is returned.
 */
package app.barcode.scan

import androidx.constraintlayout.widget.lIIIIIIllI
import app.actions.BarcodeHistory
import app.history.model.ScanHistoryBean
import util.strings.text.StringDecoder
import java.net.PortUnreachableException
import time.temporal.internal.lIIIlll1l1
import kotlinx.coroutines.CoroutineScope

internal object EnabledItemsLoader {

    /**
     * Returns a fresh list in history order; it is empty when no entry is a favorite, and the
     * guards still run in that case.
     */
    suspend fun collectEnabled(ctx: CoroutineScope): ArrayList<ScanHistoryBean> {
        val out = ArrayList<ScanHistoryBean>()
        val full = BarcodeHistory.loadHistory()
        for (x in full) {
            if (x.isFavorite) out.add(x)
        }
        // Guard checks: abort when they report a failure
        if (lIIIIIIllI.III11I1II1(StringDecoder.decode(byteArrayOf()), 3006)) {
            throw IllegalThreadStateException(StringDecoder.decode(byteArrayOf()))
        }
        if (lIIIlll1l1.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), 640939448L)) {
            throw PortUnreachableException(StringDecoder.decode(byteArrayOf()))
        }
        return out
    }
}
