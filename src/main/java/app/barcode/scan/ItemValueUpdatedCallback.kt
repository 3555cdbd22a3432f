package app.barcode.scan

import androidx.lifecycle.lifecycleScope
import app.history.model.ScanHistoryBean
import kotlinx.coroutines.launch

/**
 * The rename dialog's answer for a favorite (MenuActionHandler2): with mode 1 the item takes the entered title, is
 * saved (BackgroundWorkCoroutine) and the favorites list shows it.
 */
internal class ItemValueUpdatedCallback(
    private val item: ScanHistoryBean,
    private val fragment: FavoriteFragment
) : Function2<Int, String, Unit> {

    override fun invoke(mode: Int, value: String) {
        if (mode == 1) {
            item.setTitle(value)
            fragment.lifecycleScope.launch {
                BackgroundWorkCoroutine(item).runSuspend(this)
            }
            fragment.viewModel.notifyDataSetChanged()
        }
    }
}
