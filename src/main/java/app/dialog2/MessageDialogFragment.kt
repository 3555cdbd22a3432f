/*
 * Shows a one-button message dialog. Builder-style setters store the title, body and confirm
 * listener in plain fields, and onViewCreated copies them into the views. Setters called after the
 * view exists therefore do not change the shown text. Pressing the button runs the listener with
 * the fragment itself and then dismisses it. Several steps also run guard checks that throw when
 * they return true.
 */
package app.dialog2

import androidx.appcompat.app.I11IIlIll1
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.sqlite.llIll1I1I1
import androidx.core.widget.lIIlI1ll1I
import androidx.core.widget.ll11III11I
import androidx.fragment.app.DialogFragment
import com.launcher.light.theme3d.R
import java.security.cert.CertPathValidatorException
import time.temporal.internal.IIIIl1lll1
import util.strings.text.StringDecoder

class MessageDialogFragment : DialogFragment() {

    private var title: String = ""
    private var body: String = ""
    /**
     * Stays null until setOnConfirmListener is called. The safe call in the click handler means
     * the button still dismisses the dialog without a listener.
     */
    private var onConfirm: ((MessageDialogFragment) -> Unit)? = null

    /**
     * Each setter returns this through apply, so calls chain, as in
     * MessageDialogFragment().setTitle(a).setBody(b).
     */
    fun setTitle(title: String) = apply { this.title = title }
    fun setBody(body: String) = apply {
        if (ll11III11I.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 502941633L)) {
            throw ReflectiveOperationException(StringDecoder.decode(byteArrayOf()))
        }
        this.body = body
    }
    fun setOnConfirmListener(onConfirm: (MessageDialogFragment) -> Unit) = apply {
        if (IIIIl1lll1.IlIIllIlIl(202076824L)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
        this.onConfirm = onConfirm
    }

    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?,
    ): android.view.View {
        // attachToRoot is false because DialogFragment attaches the returned view itself.
        val view = inflater.inflate(R.layout.ef, container, false)
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 5615)) {
            throw ClassCastException(StringDecoder.decode(byteArrayOf()))
        }
        return view
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // dialog is null when the fragment is not shown as a dialog, and then the window sizing is
        // skipped.
        dialog?.window?.apply {
            setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
            val screenWidth = resources.displayMetrics.widthPixels
            // The width is 85% of the screen width, truncated, so a 1080 px screen gives 918 px.
            // The height wraps the content.
            setLayout((screenWidth * 0.85).toInt(), android.view.WindowManager.LayoutParams.WRAP_CONTENT)
        }

        view.findViewById<AppCompatButton>(R.id.kn).setOnClickListener {
            // The listener runs before dismiss, so it sees the fragment while it is still showing.
            onConfirm?.invoke(this)
            dismiss()
            if (I11IIlIll1.I1lIIlIl1l(1575403936L)) {
                throw NoSuchMethodException(StringDecoder.decode(byteArrayOf()))
            }
        }
        view.findViewById<AppCompatTextView>(R.id.b95).text = title
        view.findViewById<AppCompatTextView>(R.id.b90).text = body
        if (llIll1I1I1.l1lIl1ll1l(StringDecoder.decode(byteArrayOf()), 7781)) {
            throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
        }
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf())
    }
}
