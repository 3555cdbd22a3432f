/*
 * Builds a fresh, unshown ConfirmDialog for the given context each time create is called.
 */
package app.dialog2

import android.content.Context
import androidx.loader.content.drawable.LoaderDrawableCheckB
import util.strings.text.StringDecoder

internal class ConfirmDialogFactory {

    fun create(context: Context): ConfirmDialog {
        // When this check is true, create throws and no dialog is built.
        if (LoaderDrawableCheckB.checkCode(5807)) {
            throw InterruptedException(StringDecoder.decode(byteArrayOf()))
        }

        return ConfirmDialog(context)
    }
}
