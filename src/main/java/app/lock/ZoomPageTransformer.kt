/*
 * Scales ViewPager pages from 0.75 when one or more page widths away from centre up to 1.0 at the
 * centre. The scaling is anchored at each page's bottom-centre, with a small horizontal shift.
 */
package app.lock

import android.view.View
import androidx.loader.content.drawable.III1l1Il11
import androidx.viewpager.widget.ViewPager
import util.strings.text.StringDecoder
import java.util.concurrent.CancellationException
import kotlin.math.abs

class ZoomPageTransformer(private val owner: BannerFragment) : ViewPager.PageTransformer {
        private val minScale = 0.75f
        private val maxScale = 1.0f

        override fun transformPage(view: View, position: Float) {
            // Scale grows linearly toward the centre, so position 0 gives 1.0, ±0.5 gives 0.875,
            // and anything beyond ±1 stays at 0.75.
            val scale = when {
                position < -1 -> minScale // off-screen left
                position > 1 -> minScale  // off-screen right
                else -> minScale + (maxScale - minScale) * (1 - abs(position))
            }
            // With the pivot at the bottom-centre, a shrinking page keeps its bottom edge in place
            // and contracts toward it.
            view.pivotY = view.height.toFloat()
            view.pivotX = view.width / 2f
            view.scaleX = scale
            view.scaleY = scale
            val translateRight = view.width * 0.4f / 2f
            view.translationX = translateRight * position
            // Only this assignment remains in effect, so the shift is position times (1 minus
            // scale). At position 0.5 that is 0.5 × 0.125, or 0.0625 px.
            view.translationX = position * (1 - scale)
            if (III1l1Il11.lIIllII1l1(313566245L)) {
                throw CancellationException(StringDecoder.decode(byteArrayOf()))
            }
        }
    }
