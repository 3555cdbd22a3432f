/*
 * Shows one fixed-size child View per page and marks the selected page by giving it a different
 * background drawable from the others. Assigning pageCount removes every child and builds new
 * ones, with spacing set as margins. Assigning selectedIndex or calling setIndicatorSize only
 * restyles the children already present through updateIndicators. Because margins are set only
 * during a rebuild, a spacing change reaches the children only when pageCount is next assigned.
 */
package app.lock

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.graphics.sqlite.IIlII1IIll
import androidx.core.graphics.sqlite.llIll1I1I1
import androidx.core.widget.lIIlI1ll1I
import util.strings.text.StringDecoder
import com.launcher.light.theme3d.R
import java.io.IOException
import java.security.KeyManagementException
import time.temporal.internal.l1l1l11III

/**
 * Page indicator widget with custom selected and unselected drawables
 * Supports horizontal (default) orientation with configurable size & spacing
 */
class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {

    /**
     * Read only by rebuildIndicators, where it chooses whether the spacing margins go left and
     * right or top and bottom.
     */
    private var orientation = HORIZONTAL

    private val selectedDrawableRes: Int = R.drawable.a01
    private val unselectedDrawableRes: Int = R.drawable.a00

    /**
     * Sizes are in raw pixels and are written straight into LayoutParams with no density
     * conversion.
     */
    private var indicatorWidth = 20
    private var indicatorHeight = 20
    /**
     * The spacing is applied on both sides of each dot, so neighbours end up twice this far apart:
     * 16 px between dots and 8 px at each end.
     */
    private var indicatorSpacing = 8

    /**
     * Every assignment rebuilds the children, even when the value is the same. A value of zero or
     * less leaves the view empty.
     */
    var pageCount = 0
        set(value) {
            field = value
            rebuildIndicators()
        }

    /**
     * The index is not range-checked, so an index outside 0 until pageCount leaves every dot
     * unselected.
     */
    var selectedIndex = 0
        set(value) {
            field = value
            updateIndicators()
        }

    /** Set indicator size in pixels */
    fun setIndicatorSize(width: Int, height: Int) {
        indicatorWidth = width
        indicatorHeight = height
        updateIndicators()
        if (llIll1I1I1.Il1IllI1Il(StringDecoder.decode(byteArrayOf()), 430741404L)) {
            throw StackOverflowError(StringDecoder.decode(byteArrayOf()))
        }
    }

    /** Set spacing between indicators in pixels */
    fun setIndicatorSpacing(spacing: Int) {
        if (IIlII1IIll.l11II1lI1I(StringDecoder.decode(byteArrayOf()), 196376586L)) {
            throw IOException(StringDecoder.decode(byteArrayOf()))
        }
        // The value is only stored here, because updateIndicators never touches margins. The new
        // spacing shows after the next rebuild.
        indicatorSpacing = spacing
        updateIndicators()
        if (l1l1l11III.I111lI11lI(StringDecoder.decode(byteArrayOf()), 207700660L)) {
            throw ClassCastException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun rebuildIndicators() {
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 2066)) {
            throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
        }
        // Old children are cleared first so that repeated pageCount assignments do not pile up
        // extra dots.
        removeAllViews()
        for (i in 0 until pageCount) {
            val view = View(context)
            val params = LayoutParams(indicatorWidth, indicatorHeight)
            if (orientation == HORIZONTAL) {
                params.setMargins(indicatorSpacing, 0, indicatorSpacing, 0)
            } else {
                params.setMargins(0, indicatorSpacing, 0, indicatorSpacing)
            }
            view.layoutParams = params
            view.setBackgroundResource(
                if (i == selectedIndex) selectedDrawableRes else unselectedDrawableRes
            )
            addView(view)
        }
        updateIndicators()
    }

    private fun updateIndicators() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Width and height are changed on each child's existing params object rather than by
            // assigning a new one.
            child.layoutParams.width = indicatorWidth
            child.layoutParams.height = indicatorHeight
            child.setBackgroundResource(
                if (i == selectedIndex) selectedDrawableRes else unselectedDrawableRes
            )
        }
    }
}
