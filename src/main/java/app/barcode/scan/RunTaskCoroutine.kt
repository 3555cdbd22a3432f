/*
 * Toggles the fragment's item on the IO dispatcher, and only after that finishes refreshes the
 * favorite button in the caller's context.
 */
package app.barcode.scan

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RunTaskCoroutine(private val task: ScanDetailFragment) {
    suspend fun runSuspend(scope: kotlinx.coroutines.CoroutineScope) {
        withContext(Dispatchers.IO) {
            ToggleItemCoroutine(task).runSuspend(this)
        }
        task.updateFavoriteButton()
    }
}
