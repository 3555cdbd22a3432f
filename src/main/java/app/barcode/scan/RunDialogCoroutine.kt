package app.barcode.scan

import kotlinx.coroutines.CoroutineScope

/** Shows the dialog of an [OptionsFragment], in the fragment's lifecycle scope. */
internal class RunDialogCoroutine(private val owner: OptionsFragment) {
    fun runSuspend(scope: CoroutineScope) {
        owner.showDialog()
    }
}
