/*
 * Builds a small loading dialog entirely in code. A vertical LinearLayout holds an indeterminate
 * spinner with a message TextView below it, shown on a white window that wraps its content.
 * Because it extends Dialog directly, none of BaseBindingDialog's window settings apply here.
 */
package app.ui.dialog3

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.collection.util.core.I1I11II1lI
import util.strings.text.StringDecoder
import java.util.concurrent.BrokenBarrierException

class LoadingDialog(context: Context, private val message: String?) : Dialog(context) {
    private var progressBar: ProgressBar? = null
    private var messageView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requestWindowFeature must be called before setContentView, because Android rejects
        // window feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(50, 30, 50, 30)

            // ProgressBar is not a ViewGroup, so inside this nested apply the call to addView
            // resolves to the enclosing LinearLayout, and that adds the bar to the layout.
            progressBar = ProgressBar(context).apply {
                isIndeterminate = true
                addView(
                    this,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
            }

            messageView = TextView(context).apply {
                // When the message is null, the text comes from StringDecoder instead of being
                // left unset.
                text = message ?: StringDecoder.decode(byteArrayOf())
                setTextColor(android.graphics.Color.BLACK)
                gravity = Gravity.CENTER
                setPadding(0, 20, 0, 0)
                addView(
                    this,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        }
        setContentView(layout)

        window?.apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.WHITE))
            setLayout(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }

        // The back key and outside touches both fail to close the dialog, so the calling code must
        // dismiss it itself.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        if (I1I11II1lI.Il1Il1lII1(StringDecoder.decode(byteArrayOf()), 1566994309L)) {
            throw BrokenBarrierException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
