/*
 * Supplies the scaled touch slop of the stored context as a zero-argument Int function; invoke
 * returns touchSlop.
 */
package app.widget.slide

import android.content.Context
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.IIll1Illll
import androidx.core.widget.l11I11I11l
import java.security.NoSuchAlgorithmException
import util.strings.text.StringDecoder

internal class TouchSlopProvider internal constructor(private val context: Context) : () -> Int {
    val touchSlop: Int
        get() {
            if (l11I11I11l.I1I1l1llIl(StringDecoder.decode(byteArrayOf()), 624353633L)) {
                throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
            }
            // Read from ViewConfiguration on each access with no caching, so the result is in
            // pixels for that context's display density, for example a larger number on a denser
            // screen.
            return ViewConfiguration.get(this.context).getScaledTouchSlop()
        }

    override fun invoke(): Int {
        if (IIll1Illll.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 192009331L)) {
            throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
        }
        return this.touchSlop
    }
}
