/*
 * create builds and returns a new PolicyDialog for the given context.
 */
package app.dialog2

import android.content.Context

class LoadingDialogFactory {

    fun create(context: Context): PolicyDialog {
        return PolicyDialog(context)
    }
}
