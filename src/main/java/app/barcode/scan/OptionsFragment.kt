package app.barcode.scan

import androidx.fragment.app.Fragment

/**
 * A scan screen whose dialog [StateChangeHandler] runs (through [RunDialogCoroutine]) on event 1. The screen itself
 * did not come with the sources, so what its dialog is, is left to it.
 */
internal abstract class OptionsFragment : Fragment() {
    abstract fun showDialog()
}
