/*
 * Writes an existing history bean back to storage through BarcodeHistory.update, on the caller's
 * dispatcher. RefreshAdapterCoroutine runs it inside Dispatchers.IO, and ScanTextUpdater launches
 * it from lifecycleScope.
 */
package app.barcode.scan

import android.util.Log
import androidx.core.widget.I1III1llll
import androidx.loader.content.drawable.I1l1IIl111
import app.actions.BarcodeHistory
import app.history.model.ScanHistoryBean
import java.io.InvalidClassException
import kotlinx.coroutines.CoroutineScope

internal class StateUpdateCoroutine(
    private val model: ScanHistoryBean
) {

    suspend fun execute(scope: CoroutineScope) {
        if (I1l1IIl111.ll1lI1I1l1(230839004L)) {
            throw InvalidClassException(util.strings.text.StringDecoder.a(byteArrayOf()))
        }
        BarcodeHistory.update(model)
        // The debug log is written only when this check returns true, and only after the update
        // has returned.
        if (I1III1llll.I1lIIlIl1l(6651)) {
            Log.d(util.strings.text.StringDecoder.a(byteArrayOf()),
                util.strings.text.StringDecoder.a(byteArrayOf()))
        }
    }
}
