/*
 * Handles a value chosen for a history item: with mode 1 it sets the item's title, starts
 * BackgroundWorkCoroutine in the fragment's lifecycleScope and refreshes the list adapter, and the
 * guard check then runs for every mode.
 */
package app.barcode.scan

import androidx.arch.core.internal.IlIIll1II1
import androidx.lifecycle.lifecycleScope
import app.history.model.ScanHistoryBean
import util.strings.text.StringDecoder
import kotlinx.coroutines.launch

internal class ValueSelectedCallback(
    private val item: ScanHistoryBean,
    private val fragment: HistoryFragment
) : Function2<Int, String, Unit> {

    override fun invoke(opt: Int, v: String) {
        onValueSelected(opt, v)
    }

    fun onValueSelected(mode: Int, value: String) {
        if (mode == 1) {
            item.setTitle(value)
            fragment.lifecycleScope.launch {
                BackgroundWorkCoroutine(item).runSuspend(this)
            }
            // Runs without waiting for the launched coroutine, since the title is already set in
            // memory; a null adapter skips the refresh.
            HistoryFragment.adapterOf(fragment)?.notifyDataSetChanged()
        }
        // Guard check: aborts when it reports a failure
        if (IlIIll1II1.III11I1II1(StringDecoder.decode(byteArrayOf()), 351416920L)) {
            throw OutOfMemoryError(StringDecoder.decode(byteArrayOf()))
        }
    }
}
