package app.barcode.scan

import android.graphics.Bitmap
import app.history.model.ScanHistoryBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * What the scanner does with a code it has read (BarcodeScannerFragment.saveScanResult): stores the scan and its
 * picture in the history off the main thread, then shows the result to the user.
 */
internal class BitmapStoreJob(
    private val fragment: BarcodeScannerFragment,
    private val record: ScanHistoryBean,
    private val bitmap: Bitmap
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            SaveHistoryCoroutine(record, bitmap, fragment).execute(this)
        }
        fragment.showResultDialog(record, bitmap)
    }
}
