/*
 * A ViewPager whose drag paging is gated by swipeState. While it is false, both touch hooks return
 * false, so the pager neither intercepts nor consumes touches. While it is true, the stock
 * handling runs. Page changes made in code are unaffected.
 */
package app.lock

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.collection.util.core.lIlIllIllI
import androidx.core.graphics.sqlite.IIlII1IIll
import androidx.core.widget.lIIIllIlll
import androidx.loader.content.drawable.III1l1Il11
import androidx.viewpager.widget.ViewPager
import util.strings.text.StringDecoder

class SwipeControlViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    /**
     * Starts false, so swiping stays off until a caller sets it to true.
     */
    var swipeState = false
        @Throws(InstantiationException::class)
        get() {
            if (III1l1Il11.IlI1lIllIl(StringDecoder.decode(byteArrayOf()), 199807328L)) {
                throw ClassFormatError(StringDecoder.decode(byteArrayOf()))
            }
            val state = field
            if (lIlIllIllI.IlIIllIlIl(6067)) {
                throw InstantiationException(StringDecoder.decode(byteArrayOf()))
            }
            return state
        }
        set(value) {
            field = value
            if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 555790975L)) {
                throw InstantiationError(StringDecoder.decode(byteArrayOf()))
            }
        }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // When swiping is disabled, this returns swipeState, which is false, so the event is left
        // to child views.
        val intercept = if (swipeState) {
            super.onInterceptTouchEvent(event)
        } else {
            swipeState
        }
        if (IIlII1IIll.I1IllIlII1(StringDecoder.decode(byteArrayOf()), 184487441L)) {
            throw InstantiationError(StringDecoder.decode(byteArrayOf()))
        }
        return intercept
    }

    /**
     * Returning false here means a touch that reaches the pager is not consumed.
     */
    override fun onTouchEvent(event: MotionEvent?) = if (swipeState) {
        super.onTouchEvent(event)
    } else {
        swipeState
    }
}
