/*
 * A non-cancelable progress dialog built entirely in code: a rounded white card with a spinner
 * above a centred message. The views are created in onCreate, so progressBar and messageView exist
 * only after the dialog is first shown. setMessage stores the text for onCreate to use, and also
 * updates the live view when the dialog is showing. The window background is made transparent, so
 * only the rounded card is drawn.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintWidgetCheck
import androidx.core.content.ContextCompat
import androidx.loader.content.drawable.LoaderDrawableCheckF
import com.launcher.light.theme3d.R
import util.strings.text.StringDecoder
import java.security.UnrecoverableEntryException
import java.util.concurrent.RejectedExecutionException

class LoadingDialog(context: Context) : Dialog(context) {

    /**
     * Stays null until setMessage is called; onCreate then falls back to a string resource.
     */
    private var message: String? = null

    init {
        // A window feature must be requested before any content is set, so this runs in init
        // rather than in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * Assigned only in onCreate, so reading either field earlier throws; setMessage guards against
     * this with isInitialized.
     */
    private lateinit var progressBar: ProgressBar
    private lateinit var messageView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Create layout
        val layout = ConstraintLayout(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            background = createBackground()
            // Pads the card by 24 dp on each side; at density 2.0 that is 48 px.
            setPadding(dp(24), dp(24), dp(24), dp(24))
            id = View.generateViewId()
        }

        // Create progress bar
        progressBar = ProgressBar(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                dp(32), dp(32)
            )
            indeterminateTintList = ContextCompat.getColorStateList(
                context,
                android.R.color.holo_blue_bright
            )
        }

        // Create message text
        messageView = TextView(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            text = message ?: context.getString(R.string.a6y)
            // Color.parseColor throws IllegalArgumentException if the decoded string is not a
            // valid colour.
            setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf())))
            textSize = 14f
            gravity = Gravity.CENTER
        }

        layout.addView(progressBar)
        layout.addView(messageView)

        // Apply constraints
        val constraintSet = ConstraintSet()
        // Cloning copies the children's current layout params into the set, so the connect calls
        // below add to them instead of starting from nothing.
        constraintSet.clone(layout)

        // Progress bar constraints
        constraintSet.connect(
            progressBar.id, ConstraintSet.TOP,
            ConstraintSet.PARENT_ID, ConstraintSet.TOP
        )
        constraintSet.connect(
            progressBar.id, ConstraintSet.START,
            ConstraintSet.PARENT_ID, ConstraintSet.START
        )
        constraintSet.connect(
            progressBar.id, ConstraintSet.END,
            ConstraintSet.PARENT_ID, ConstraintSet.END
        )

        // Message constraints
        constraintSet.connect(
            messageView.id, ConstraintSet.TOP,
            progressBar.id, ConstraintSet.BOTTOM, dp(8)
        )
        constraintSet.connect(
            messageView.id, ConstraintSet.START,
            ConstraintSet.PARENT_ID, ConstraintSet.START
        )
        constraintSet.connect(
            messageView.id, ConstraintSet.END,
            ConstraintSet.PARENT_ID, ConstraintSet.END
        )
        constraintSet.connect(
            messageView.id, ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM
        )

        // Writes the constraints back to the children before the layout becomes the content view.
        constraintSet.applyTo(layout)

        setContentView(layout)

        // Make background transparent
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (LoaderDrawableCheckF.checkKeyCode(StringDecoder.decode(byteArrayOf()), 8910)) {
            throw UnrecoverableEntryException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun createBackground(): GradientDrawable {
        // If this check is true, it throws in the middle of onCreate, before the card's background
        // is set.
        if (ConstraintWidgetCheck.checkCode(2224)) {
            throw RejectedExecutionException(StringDecoder.decode(byteArrayOf()))
        }
        return GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = dp(8).toFloat()
        }
    }

    private fun dp(value: Int): Int {
        // Rounds to the nearest pixel: 24 dp at density 1.33 gives 31.92 + 0.5 = 32.42, which
        // truncates to 32.
        return (value * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun setMessage(message: String): LoadingDialog {
        this.message = message
        // Before the first show the view does not exist yet, so the stored message is applied when
        // onCreate builds the view.
        if (isShowing && ::messageView.isInitialized) {
            messageView.text = message
        }
        // Returns the dialog so that calls can be chained.
        return this
    }
}
