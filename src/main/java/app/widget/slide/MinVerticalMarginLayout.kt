/*
 * A FrameLayout that takes a vertical margin, read from XML or set at runtime, off the height it
 * gives its children.
 */
package app.widget.slide

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.animation3.obtainStyledAttributes2
import com.king.launcher.PageIndicatorAttrs

class MinVerticalMarginLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var minVerticalMargin = 0

    init {
        // Index 0 of the styled attributes gives the margin in pixels. The default of 0 turns the
        // adjustment off.
        obtainStyledAttributes2(attrs, PageIndicatorAttrs.WidgetMinVerticalMarginFrameLayout) { ta ->
            minVerticalMargin = ta.getDimensionPixelSize(0, 0)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (minVerticalMargin > 0) {
            // Keeps the parent's measure mode but takes the margin off its size. For example, an
            // 800px height with a 100px margin measures the children at 700px.
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                    MeasureSpec.getSize(heightMeasureSpec) - minVerticalMargin,
                    MeasureSpec.getMode(heightMeasureSpec)
                )
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    fun setMinVerticalMargin(minVerticalMargin: Int) {
        this.minVerticalMargin = minVerticalMargin
        requestLayout()
    }
}
