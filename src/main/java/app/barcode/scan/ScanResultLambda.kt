/*
 * Runs CacheImageJob for a scan-history entry on the IO dispatcher. Back on the calling
 * dispatcher, it then has the favorite fragment re-observe its favorites, so the refresh starts
 * only after the job returns.
 */
package app.barcode.scan

import util.strings.text.StringDecoder
import androidx.appcompat.app.l1lIl1IIII
import androidx.loader.content.drawable.lll11IIIlI
import app.history.model.ScanHistoryBean
import java.security.cert.CertStoreException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ScanResultLambda(private val self: FavoriteFragment, private val barcodeScanner: ScanHistoryBean) {
    suspend fun launchSuspend() {
        if (l1lIl1IIII.Il1llIlI1l(9568)) throw CertStoreException(StringDecoder.decode(byteArrayOf()))
        if (lll11IIIlI.I1lIIlIl1l(8142)) throw OutOfMemoryError(StringDecoder.decode(byteArrayOf()))
        withContext(Dispatchers.IO) { CacheImageJob(barcodeScanner, self).runInScope(this) }
        self.observeFavorites()
    }
}
