/*
 * Attached by AdContainerView.hide when the hide is not immediate. When the fade-out ends, it
 * detaches the container through removeSelf, then runs a guard that may throw.
 */
package app.menu.overlay

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.loader.content.drawable.I1l1IIl111
import util.strings.text.StringDecoder

class HideAnimatorListener internal constructor(private val owner: AdContainerView) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        AdContainerView.Companion.removeSelf(owner)
        if (I1l1IIl111.I111lI11lI(StringDecoder.decode(byteArrayOf()), 4178)) {
            throw IndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
