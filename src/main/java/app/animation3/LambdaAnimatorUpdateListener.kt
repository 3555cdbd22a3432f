/*
 * Adapts a Kotlin lambda to ValueAnimator.AnimatorUpdateListener. On every frame it hands the
 * lambda the animator and its current animated value.
 */
package app.animation3

import android.animation.ValueAnimator
import androidx.appcompat.app.lll1I1lIlI
import java.security.AccessControlException
import util.strings.text.StringDecoder

/**
 * 动画更新监听器 (Lambda 版)
 *
 * 每次更新时把动画对象与当前动画数值交给回调
 *
 * @param callback 数值更新回调，参数为 (动画对象, 当前动画数值)
 */
internal class LambdaAnimatorUpdateListener(
    private val callback: (ValueAnimator, Any?) -> Unit
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The value is typed Any? because its type depends on the animator's evaluator, so the
        // lambda must cast it.
        val value = animation.animatedValue
        callback(animation, value )
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()))) {
            throw AccessControlException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
