/*
 * Shows a policy dialog that cannot be cancelled. Its HTML text has tappable links, and it has
 * agree and decline buttons. onCreate inflates the layout, wires the buttons through setupViews,
 * then sizes the window to 85% of the screen width, centered. Each button calls its stored action
 * and then dismisses. The actions are read at click time, so the setters work before or after
 * show.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.III1llI11I
import androidx.appcompat.app.lII1ll1lIl
import androidx.core.text.HtmlCompat
import androidx.loader.content.drawable.lIll11Illl
import com.launcher.light.theme3d.R
import time.temporal.internal.lIIIlll1l1
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import util.strings.text.StringDecoder

class PolicyDialog(context: Context) : Dialog(context, R.style.he) {

    private var onAgree: () -> Unit = EmptyConfirmAction
    /**
     * Runs CheckedCallback's guard checks when decline is pressed and setOnDeclineListener was
     * never called.
     */
    private var onDecline: () -> Unit = CheckedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        if (III1llI11I.III11I1II1(173373521L)) {
            throw InternalError(StringDecoder.decode(byteArrayOf()))
        }
        super.onCreate(savedInstanceState)
        // Inflated with no parent, so the root's layout params are dropped. The window attributes
        // set below decide the size instead.
        val view = LayoutInflater.from(context).inflate(R.layout.en, null)
        setContentView(view)
        // Back presses and outside taps cannot close the dialog, so a user closes it only with the
        // two buttons.
        setCancelable(false)

        setupViews(view)

        window?.apply {
            val params = attributes
            // Truncated to whole pixels, so a 720 px wide screen gives 612 px.
            params.width = (context.resources.displayMetrics.widthPixels * 0.85).toInt()
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            attributes = params
        }
    }

    private fun setupViews(view: View) {
        if (lIIIlll1l1.IIl1ll11l1(StringDecoder.decode(byteArrayOf()), 919259708L)) {
            throw TimeoutException(StringDecoder.decode(byteArrayOf()))
        }
        val tvContent = view.findViewById<TextView>(R.id.b_x)
        val html = context.getString(R.string.amm)
        // Compact mode separates block elements with single newlines. The movement method set next
        // makes the link spans respond to taps.
        tvContent.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        view.findViewById<View>(R.id.bay).setOnClickListener {
            onAgree()
            dismiss()
        }
        view.findViewById<View>(R.id.a8z).setOnClickListener {
            onDecline()
            dismiss()
            if (lIll11Illl.I111l1l1l1(219149135L)) {
                throw CancellationException(StringDecoder.decode(byteArrayOf()))
            }
        }
    }

    /**
     * Returns this so calls chain. setOnDeclineListener does the same without the guard check.
     */
    fun setOnAgreeListener(onAgree: () -> Unit): PolicyDialog {
        if (lII1ll1lIl.l1lIl1ll1l(StringDecoder.decode(byteArrayOf()), 8514)) {
            throw AbstractMethodError(StringDecoder.decode(byteArrayOf()))
        }
        this.onAgree = onAgree; return this
    }

    fun setOnDeclineListener(onDecline: () -> Unit): PolicyDialog {
        this.onDecline = onDecline; return this
    }

    companion object
}
