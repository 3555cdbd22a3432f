/*
 * Describes one native-ad style for a ViewHost: getCode gives the layout id, attach styles the
 * inflated view, and getContainer returns null, so no inner container is offered.
 */
package ad.nativestyle

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.lI1l1lIlIl
import app.model.item.DrawableIds
import app.model.item.LayoutIds
import time.temporal.internal.l1l1l11III
import util.strings.text.StringDecoder
import ui.host.ViewHost

class NativeAdStyle : ViewHost {

    override fun getCode(): Int {
        return LayoutIds.native_ad_style11
    }

    override fun attach(view: View) {
        view.background = ContextCompat.getDrawable(view.context, DrawableIds.bg_native_ad_style4)
        // This must follow the background assignment, because a drawable that carries padding can
        // reset the view's padding.
        view.setPadding(0, 0, 0, 0)
        if (l1l1l11III.I1lIIlIl1l(1425)) {
            throw ArithmeticException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun getContainer(): ViewGroup? {
        if (lI1l1lIlIl.Il1I1IIll1(561102772L)) {
            throw UnknownError(StringDecoder.decode(byteArrayOf()))
        }
        return null
    }
}
