/*
 * Saves a changed history entry on the IO dispatcher and then asks the history list adapter to
 * redraw.
 */
package app.barcode.scan

import androidx.loader.content.drawable.l111I11ll1
import app.history.model.ScanHistoryBean
import time.temporal.internal.I11I1ll1l1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RefreshAdapterCoroutine(
    private val adapterOwner: HistoryFragment,
    private val model: ScanHistoryBean
) {

    suspend fun execute(scope: CoroutineScope) {
        if (I11I1ll1l1.I111l1l1l1(969879737L)) {
            throw InternalError(util.strings.text.StringDecoder.a(byteArrayOf()))
        }
        // withContext suspends until StateUpdateCoroutine finishes, so the refresh runs only after
        // the update returns. An exception from the update propagates out of execute and skips the
        // refresh. A null adapterHistory skips it as well.
        withContext(Dispatchers.IO) {
            StateUpdateCoroutine(model).execute(this)
        }
        // 回到调用方的分派器后刷新列表
        adapterOwner.adapterHistory?.notifyDataSetChanged()
        if (l111I11ll1.III11I1II1(198032561L)) {
            throw NumberFormatException(util.strings.text.StringDecoder.a(byteArrayOf()))
        }
    }
}
