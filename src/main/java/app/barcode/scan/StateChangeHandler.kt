/*
 * Only event code 1 starts RunDialogCoroutine, in the fragment's lifecycle scope so it is
 * cancelled when that lifecycle ends.
 */
package app.barcode.scan

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal class StateChangeHandler(private val owner: OptionsFragment) {
    fun handleEvent(i: Int, s: String) {
        if (i == 1) {
            owner.lifecycleScope.launch {
                RunDialogCoroutine(owner).runSuspend(this)
            }
        }
    }
}
