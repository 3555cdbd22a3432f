/*
 * Clears any animation left on the detail-info view once the animator it listens to ends.
 */
package app.result.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import app.ui.binding.ResultPageBinding

/**
 * 动画结束监听：清除详情视图上的动画
 */
class AnimatorEndListener(private val owner: ResultActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // Throws ClassCastException if owner.binding is not a ResultPageBinding.
        val binding = owner.binding as ResultPageBinding
        binding.resultScreenSrcDetailInfor.clearAnimation()
    }
}
