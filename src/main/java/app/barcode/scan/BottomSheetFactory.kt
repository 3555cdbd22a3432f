/*
 * Builds a BarcodeScannerFragment wrapping an (Activity, ViewGroup) callback and gives it an empty
 * arguments Bundle.
 */
package app.barcode.scan

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup

object BottomSheetFactory {

    fun create(
        callback: Function2<Activity, ViewGroup, Unit>
    ): BarcodeScannerFragment {
        val f = BarcodeScannerFragment(callback)
        val args = Bundle()
        f.arguments = args
        return f
    }
}
