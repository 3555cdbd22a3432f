/*
 * Applies two values from a styled attribute array to a SlideLayout controller, and works as a
 * function of TypedArray; invoke only forwards to applyAttributes.
 */
package app.widget.slide

import android.content.res.TypedArray
import androidx.core.widget.lI1l1lIIIl
import util.strings.text.StringDecoder

internal class AttributeApplier internal constructor(private val controller: SlideLayout?) :
    (TypedArray) -> Unit {
    override fun invoke(array: TypedArray) {
        this.applyAttributes(array)
    }

    fun applyAttributes(array: TypedArray) {
        if (lI1l1lIIIl.I111l1l1l1(170470538L)) {
            throw UnknownError(StringDecoder.decode(byteArrayOf()))
        }
        // getDimensionPixelSize at index 1 already gives a rounded pixel value, and 0 when the
        // attribute is missing.
        val titleBarHeightDp = array.getDimensionPixelSize(
            1, 0
        )
        SlideLayout.setTitleBarHeight(controller, titleBarHeightDp)
        // Index 0 defaults to false when unset.
        SlideLayout.setInterceptTouchEventEnabled(
            controller, array.getBoolean(0, false)
        )
    }
}
