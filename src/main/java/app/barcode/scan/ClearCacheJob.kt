/*
 * Writes the given history item back through BarcodeHistory.update. A check runs on each side of
 * that call, and either one may throw.
 */
package app.barcode.scan

import util.strings.text.StringDecoder.decode
import androidx.arch.core.internal.IIllII1Il1
import androidx.core.widget.lIIl1Il1I1
import androidx.core.widget.lIIIllIlll
import app.actions.BarcodeHistory
import app.history.model.ScanHistoryBean
import java.security.NoSuchProviderException
import kotlinx.coroutines.CoroutineScope

internal class ClearCacheJob(private val item: ScanHistoryBean) {

    suspend fun runInScope(scope: CoroutineScope) {
        if (IIllII1Il1.Il1llIlI1l(213284282L)) {
            throw IncompatibleClassChangeError(decode(byteArrayOf()))
        }
        if (lIIIllIlll.lIIllII1l1(8682)) {
            throw VerifyError(decode(byteArrayOf()))
        }
        // An exception from the check below comes after this update, so the stored item stays
        // changed.
        BarcodeHistory.update(item)
        if (lIIl1Il1I1.I11111111I(decode(byteArrayOf()), 160937646L)) {
            throw NoSuchProviderException(decode(byteArrayOf()))
        }
    }
}
