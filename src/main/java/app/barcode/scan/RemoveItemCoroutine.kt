/*
 * Deletes the held history item through BarcodeHistory; the scope argument goes unused.
 */
package app.barcode.scan

import app.actions.BarcodeHistory
import app.history.model.ScanHistoryBean

internal class RemoveItemCoroutine(private val item: ScanHistoryBean) {
    suspend fun runSuspend(scope: kotlinx.coroutines.CoroutineScope) {
        BarcodeHistory.delete(item)
    }
}
