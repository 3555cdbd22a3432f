/*
 * Runs when ResultActivity's closing animation ends. It clears the leftover view animations, hides
 * the animated image and text background, and shows the finished theme views. It then re-enables
 * back navigation and finally calls owner.callOpenNavigation, so navigation only starts once the
 * final state is on screen.
 */
package app.result.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import androidx.constraintlayout.widget.l1Illll1ll

import java.util.concurrent.BrokenBarrierException

import util.strings.text.StringDecoder

class ViewResetAnimationListener(private val owner: ResultActivity) :
    AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)

        owner.binding.apply {
            // Clearing any attached view Animation first stops it from continuing to transform
            // these views after their visibility changes.
            resultScreenImvOptimized.clearAnimation()
            resultScreenLlBgText.clearAnimation()
            resultScreenTvStatus1.clearAnimation()


            // hide the animated views and show the finished state
            resultScreenImvOptimized.visibility = View.GONE
            resultScreenAnimateDoneTheme.visibility = View.VISIBLE
            resultScreenLlBgText.visibility = View.GONE
            resultScreenTvStatusTheme.visibility = View.VISIBLE

            // re-enable back navigation
            owner.isBackEnabled = true

            // Called last, after back is enabled and the final views are visible.
            owner.callOpenNavigation()
        }
        if (l1Illll1ll.IlIll11lI1(171266200L)) {
            throw BrokenBarrierException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
