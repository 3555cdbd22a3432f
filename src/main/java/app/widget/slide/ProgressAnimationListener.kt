/*
 * Feeds each frame of an integer ValueAnimator into a SlideLayout, calling setHeaderOffset with
 * the value and then resetToBottom.
 */
package app.widget.slide

import android.animation.ValueAnimator
import androidx.loader.content.drawable.I1l1IIl111
import java.security.cert.CertificateExpiredException
import util.strings.text.StringDecoder

class ProgressAnimationListener : ValueAnimator.AnimatorUpdateListener {
    /**
     * Must be set before the animator runs, or the first update throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var controller: SlideLayout
    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (I1l1IIl111.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 195896073L)) {
            throw CertificateExpiredException(StringDecoder.decode(byteArrayOf()))
        }
        // The cast needs an ofInt animator; a Float value throws ClassCastException.
        val value: Number = animation.animatedValue as Int
        val progress = value.toInt()
        SlideLayout.setHeaderOffset(controller, progress)
        SlideLayout.resetToBottom(controller)
    }
}
