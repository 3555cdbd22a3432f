/*
 * Inflates a layout into this LinearLayout and wires its retry TextView, so a tap is reported to
 * whichever RetryListener was set last. A tap before any listener is set does nothing.
 */
package app.ui.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.launcher.light.theme3d.R

open class ErrorView @JvmOverloads constructor(
    context: Context, 
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    
    private var retryButton: TextView? = null
    private var retryListener: RetryListener? = null
    
    init {
        // attachToRoot is true, so the inflated children join this view, and initViews can then
        // find them by id.
        LayoutInflater.from(context).inflate(R.layout.vv, this, true)
        initViews()
    }
    
    private fun initViews() {
        // The cast throws if the view with this id is missing or is not a TextView.
        retryButton = findViewById<View>(R.id.bag) as TextView
        retryButton?.setOnClickListener {
            retryListener?.onRetry()
        }
    }
    
    /**
     * Replaces any earlier listener, because only one is held.
     */
    fun setOnRetryClickListener(listener: RetryListener) {
        this.retryListener = listener
    }
}
