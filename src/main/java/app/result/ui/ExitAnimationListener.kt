/*
 * Clears the first loading view's animation when the animator ends, then asks ResultActivity to
 * show its ad.
 */
package app.result.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.core.widget.lII1I1I1ll_2
import app.ui.binding.ResultPageBinding
import util.strings.text.StringDecoder

/**
 * 动画结束监听：清除加载视图上的动画后显示广告
 */
class ExitAnimationListener(private val owner: ResultActivity) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        val binding = owner.binding as ResultPageBinding
        binding.resultScreenAnimateLoadFirst.clearAnimation()
        // Runs only after the animation is cleared, so the ad appears over a static view.
        ResultActivity.runShowAd(owner)
        // Checked after the ad call, so a throw here cannot stop the ad.
        if (lII1I1I1ll_2.IlIIllIlIl(8041)) {
            throw IllegalAccessError(StringDecoder.decode(byteArrayOf()))
        }
    }
}
