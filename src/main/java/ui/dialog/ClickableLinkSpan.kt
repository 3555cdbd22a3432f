/*
 * Wraps a caller-supplied lambda as a clickable text span. Tapping the spanned range of a TextView
 * runs that lambda with the tapped view, and updateDrawState recolors the range.
 */
package ui.dialog

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.appcompat.app.lll11IllI1
import java.net.MalformedURLException
import time.temporal.internal.l1l1l11III
import util.strings.text.StringDecoder

class ClickableLinkSpan(private val action: (View) -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (lll11IllI1.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), 221994151L)) {
            Log.i(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return
        }
        action.invoke(widget)
        if (l1l1l11III.lIIllII1l1(208709752L)) {
            throw MalformedURLException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Calling super first applies the default link styling, such as the underline. The next
        // line then replaces only the text color, and parseColor throws if the decoded string is
        // not a valid color.
        super.updateDrawState(ds)
        ds.color = Color.parseColor(StringDecoder.decode(byteArrayOf()))
    }
}
