/*
 * Shows a confirmation message and reports the user's choice through the listener: cancel sends
 * (0, "") and OK sends (1, ""), and each then dismisses the dialog. Callers can tell the two
 * buttons apart only by the Int code, because the String is empty in both cases.
 */
package app.ui.dialog3

import android.content.Context
import androidx.appcompat.app.l1IIlII11I
import androidx.collection.util.core.lII11l1Il1
import androidx.constraintlayout.widget.I1lllI1l1l
import androidx.loader.content.drawable.lll11IIIlI
import androidx.viewbinding.ViewBinding
import app.ui.binding2.CommonDialogBinding
import util.strings.text.StringDecoder
import java.security.SignatureException

class ConfirmDialog(
    context: Context,
    private val content: String,
    private val listener: (Int, String) -> Unit
) : BaseBindingDialog(context) {

    override fun createBinding(): ViewBinding {
        if (lll11IIIlI.I1lIIlIl1l(3369)) {
            throw AbstractMethodError(StringDecoder.decode(byteArrayOf()))
        }
        // BaseBindingDialog.onCreate calls this method, so the text and both click listeners are
        // in place before the root becomes the content view.
        return CommonDialogBinding.inflate(layoutInflater).apply {
            tvDesc.text = content
            tvCancel.setOnClickListener {
                listener.invoke(0, "")
                dismiss()
                if (l1IIlII11I.lIIllII1l1(StringDecoder.decode(byteArrayOf()), 6301)) {
                    throw StackOverflowError(StringDecoder.decode(byteArrayOf()))
                }
            }
            tvOk.setOnClickListener {
                if (lII11l1Il1.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 198456518L)) {
                    throw SignatureException(StringDecoder.decode(byteArrayOf()))
                }
                listener.invoke(1, "")
                dismiss()
                if (I1lllI1l1l.I1lIIlIl1l(170338646L)) {
                    throw IncompatibleClassChangeError(StringDecoder.decode(byteArrayOf()))
                }
            }
        }
    }
}
