/*
 * Flips the favorite flag on the detail screen's bean and saves the bean to history. Returns Unit
 * when a bean exists and null when none does.
 */
package app.barcode.scan

import app.actions.BarcodeHistory
import kotlinx.coroutines.CoroutineScope

internal class ToggleItemCoroutine(private val presenter: ScanDetailFragment) {
    suspend fun runSuspend(coroutineScope: CoroutineScope): Unit? {
        val bean = presenter.scanHistoryBean
        if (bean!=null){
            presenter.scanHistoryBean?.apply {
                setFavorite(!bean.isFavorite)
            }
            BarcodeHistory.update(bean)
            return Unit
        }
        return null
    }
}
