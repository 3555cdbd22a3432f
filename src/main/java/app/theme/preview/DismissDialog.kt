/*
 * A full-width dialog built from layout ej whose view m0, when present, closes the dialog on
 * click.
 */
package app.theme.preview

import android.content.Context
import android.view.View
import app.ui.window.FullWidthDialog
import com.launcher.light.theme3d.R

/**
 * Dialog with a button that closes it.
 */
class DismissDialog(context: Context) : FullWidthDialog(context) {

    override fun provideLayoutId(): Int? {
        return R.layout.ej
    }

    override fun setupContent() {
        // If m0 is absent from the layout, findViewById returns null and no listener is attached.
        findViewById<View>(R.id.m0)?.setOnClickListener { view -> dismissOnClick(this, view) }
    }

    companion object {
        private fun dismissOnClick(dialog: DismissDialog, view: View) {
            dialog.dismiss()
        }
    }
}
