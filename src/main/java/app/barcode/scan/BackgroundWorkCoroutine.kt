/*
 * Moves the cache-clearing job for one history item onto the IO dispatcher and runs it within that
 * dispatcher's scope.
 */
package app.barcode.scan

import app.history.model.ScanHistoryBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BackgroundWorkCoroutine(private val item: ScanHistoryBean) {
    suspend fun runSuspend(LaunchItem: kotlinx.coroutines.CoroutineScope){
        withContext(Dispatchers.IO) {
             ClearCacheJob(item).runInScope(this)
        }
    }
}
