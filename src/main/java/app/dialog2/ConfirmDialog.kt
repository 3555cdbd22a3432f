/*
 * A two-button dialog that runs a stored confirm or cancel action and then dismisses itself.
 * onCreate inflates the layout, wires both buttons and sizes the window. setOnConfirm and
 * setOnCancel return the dialog itself, so they can be chained before show. Each click listener
 * reads its action field when the button is tapped, so an action set after onCreate is still used.
 * The dialog is not cancelable, so only the two buttons close it.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatStateCheck
import androidx.appcompat.app.AppCompatViewCheck
import androidx.appcompat.app.AppCompatWindowCheck
import androidx.collection.util.core.CollectionCoreCheck
import androidx.core.graphics.sqlite.PendingHelper
import com.launcher.light.theme3d.R
import util.strings.text.StringDecoder
import java.io.IOException
import java.net.SocketTimeoutException
import java.security.cert.CertificateParsingException

internal class ConfirmDialog(context: Context) :
    Dialog(context, R.style.he) {

    /**
     * Defaults to a no-op, so a confirm tap before setOnConfirm only dismisses the dialog.
     */
    private var onConfirm: () -> Unit = { }
    /**
     * The default cancel action is the shared EmptyCancelAction object.
     */
    private var onCancel: () -> Unit = EmptyCancelAction

    override fun onCreate(savedInstanceState: Bundle?) {
        // If this check returns true, onCreate throws before super.onCreate runs, so no content is
        // ever set.
        if (AppCompatWindowCheck.checkKey(StringDecoder.decode(byteArrayOf()))) {
            throw VerifyError(StringDecoder.decode(byteArrayOf()))
        }
        super.onCreate(savedInstanceState)

        val rootView =
            LayoutInflater.from(context)
                .inflate(R.layout.ei, null)

        setContentView(rootView)
        // Back presses and outside taps are ignored, which leaves the two buttons as the only way
        // to close the dialog.
        setCancelable(false)

        setupButtons(rootView)
        applyWindowStyle()

        // This check runs only after the layout and window are set up; a true result throws out of
        // onCreate.
        if (AppCompatStateCheck.checkStamp(383642256L)) {
            throw SocketTimeoutException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun setupButtons(view: View) {

        // The confirm action runs before dismiss, so it still sees the dialog as showing.
        view.findViewById<View>(R.id.bay)
            .setOnClickListener {

                onConfirm()
                dismiss()
            }

        view.findViewById<View>(R.id.a8z)
            .setOnClickListener {

                onCancel()
                dismiss()
            }

        if (AppCompatViewCheck.checkCode(1482)) {
            throw CertificateParsingException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun applyWindowStyle() {

        window?.apply {

            val params = attributes

            // The width is 85% of the screen width; on a 1080 px wide screen this gives 918 px.
            params.width =
                (context.resources.displayMetrics.widthPixels * 0.85).toInt()

            params.height = WindowManager.LayoutParams.WRAP_CONTENT

            params.gravity = Gravity.CENTER

            // Assigning the attributes back to the window applies the changed params; editing
            // params alone does not update the window.
            attributes = params
        }
    }

    /**
     * The action is stored before the check runs, so a throwing check still leaves the new confirm
     * action in place.
     */
    fun setOnConfirm(action: () -> Unit) = apply {
        onConfirm = action
        if (CollectionCoreCheck.checkKey(StringDecoder.decode(byteArrayOf()))) {
            throw OutOfMemoryError(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun setOnCancel(action: () -> Unit) = apply {
        // Here the check runs before the assignment, so if it throws, the previous cancel action
        // is kept.
        if (PendingHelper.checkKeyStamp(StringDecoder.decode(byteArrayOf()), 394468443L)) {
            throw IOException(StringDecoder.decode(byteArrayOf()))
        }
        onCancel = action
    }
}
