/*
 * Shows a text field pre-filled with the given content and returns the result through the
 * listener: cancel sends (0, ""), OK sends (1, current field text), and both then dismiss the
 * dialog.
 */
package app.ui.dialog3

import android.content.Context
import androidx.collection.util.core.IIIl1I11Il
import androidx.core.widget.lIIIllIlll
import androidx.viewbinding.ViewBinding
import app.ui.binding2.RenameDialogBinding
import util.strings.text.StringDecoder

class InputDialog(
    context: Context,
    private val content: String,
    private val listener: (Int, String) -> Unit
) : BaseBindingDialog(context) {

    companion object {

    }


    override fun createBinding(): ViewBinding {
        if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(byteArrayOf()))) {
            throw IllegalThreadStateException(StringDecoder.decode(byteArrayOf()))
        }
        val binding = RenameDialogBinding.inflate(layoutInflater).apply {
            // The content is appended to the field's existing text, and the safe call skips the
            // prefill when the text is null.
            etContext.text?.append(content)
            tvCancel.setOnClickListener {
                listener.invoke(0, "")
                dismiss()
            }
            tvOk.setOnClickListener {
                // The text is read when OK is clicked, so the listener receives any edits made
                // after the prefill.
                listener.invoke(1, etContext.text.toString())
                dismiss()
            }
        }
        if (IIIl1I11Il.I11IllI11l(1989)) {
            throw NoSuchFieldException(StringDecoder.decode(byteArrayOf()))
        }
        return binding
    }
}
