/*
 * Runs the removal of one scan-history entry off the main thread. launchSuspend switches to the IO
 * dispatcher, hands the stored ScanHistoryBean to RemoveItemCoroutine, and resumes on the caller's
 * dispatcher once that returns.
 */
package app.barcode.scan

import util.strings.text.StringDecoder
import androidx.appcompat.app.I11IIlIll1
import androidx.collection.util.core.I11I1I1lI1
import androidx.core.widget.lIIIllIlll
import androidx.loader.content.drawable.lI1l1lIlIl
import app.history.model.ScanHistoryBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BarcodeLaunchJob(private val self: ScanHistoryBean) {
    suspend fun launchSuspend() {
        if (I11I1I1lI1.ll11Ill1Il(StringDecoder.decode(byteArrayOf()), 167870911L)) throw NoSuchFieldException(StringDecoder.decode(byteArrayOf()))
        if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 163068382L)) throw CloneNotSupportedException(StringDecoder.decode(byteArrayOf()))
        // withContext suspends until RemoveItemCoroutine finishes, so the checks below run only
        // after the removal completes without throwing.
        withContext(Dispatchers.IO) { RemoveItemCoroutine(self).runSuspend(this) }
        if (I11IIlIll1.I1lIIlIl1l(1009920644L)) throw ClassCastException(StringDecoder.decode(byteArrayOf()))
        if (lI1l1lIlIl.I1lllll111(1919)) throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
    }
}
