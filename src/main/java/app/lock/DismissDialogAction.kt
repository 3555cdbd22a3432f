/*
 * A stateless singleton that dismisses a MessageDialogFragment. Because it implements Function1,
 * it can be passed wherever a (MessageDialogFragment) -> Unit callback is expected.
 */
package app.lock

import androidx.core.widget.lII1I1I1ll_2
import app.dialog2.MessageDialogFragment
import util.strings.text.StringDecoder

internal object DismissDialogAction : Function1<MessageDialogFragment, Unit> {
    fun dismissDialog(dialog: MessageDialogFragment) {
        dialog.dismiss()
    }

    override fun invoke(dialog: MessageDialogFragment) {
        dismissDialog(dialog)
        if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(byteArrayOf()))) {
            throw OutOfMemoryError(StringDecoder.decode(byteArrayOf()))
        }
    }
}
