package app.result.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * End of the result page's move animation (ResultActivity.playMoveAnimation): the result icon and text have moved to
 * their places in the detail header, so the moved views give way to the header's own and back is enabled again.
 */
class MoveAnimationListener(private val owner: ResultActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        owner.binding.apply {
            resultScreenAnimateDone.clearAnimation()
            resultScreenLlBgText.clearAnimation()
            resultScreenAnimateDone.visibility = View.INVISIBLE
            resultScreenImvOptimized.visibility = View.VISIBLE
            resultScreenLlBgText.visibility = View.INVISIBLE
            resultScreenLlBgTextAfter.visibility = View.VISIBLE
        }
        owner.isBackEnabled = true
    }
}
