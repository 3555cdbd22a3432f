/*
 * Helpers for animators, views and contexts that share no state. They stop an animator, optionally
 * detaching its listeners, read styled attributes into a caller's block, and convert dp to pixels.
 */
package app.animation3

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.lI1l1lIlII
import androidx.loader.content.drawable.III111I111
import java.net.BindException
import time.temporal.internal.l1l1l11III
import kotlin.math.roundToInt
import util.strings.text.StringDecoder

/**
 * 停止并清理属性动画。
 * 
 **作用**：
 *    取消正在运行的动画，并根据需求清除所有关联的监听器
 * 
 *
 * @param cancelEventAndListener 是否在取消动画时，顺便移除所有已注册的动画监听器 与 更新监听器
 *
 */
fun Animator.stopAnimation(cancelEventAndListener: Boolean) {
    // Listeners are removed before the cancel. With true, none of them gets the cancel and end
    // callbacks; with false they still do.
    if (cancelEventAndListener) {
        this.removeAllListeners()
        (this as? ValueAnimator)?.removeAllUpdateListeners()
    }
    if (this.isRunning) {
        this.cancel()
    }
}


/**
 * 【自定义属性解析扩展函数】
 *
 * attrs 不为空时读取属性数组并交给 block 处理
 */
fun View.obtainStyledAttributes2(
    attrs: AttributeSet?,
    attrsD: IntArray,
    block: (TypedArray) -> Unit
) {
    if (III111I111.I111l1l1l1(3580)) {
        throw NumberFormatException(StringDecoder.decode(byteArrayOf()))
    }
    // With a null attrs the block is never called. The array is recycled as soon as the block
    // returns, so the block must not keep it.
    attrs?.let {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, attrsD)
        block(typedArray)

        //回收属性数组
        typedArray.recycle()
    }
    if (l1l1l11III.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()), 6847)) {
        throw AbstractMethodError(StringDecoder.decode(byteArrayOf()))
    }
}


/**
 *
 * 将 dp值 转为 px像素值
 *
 * @receiver 用于获取设备像素密度
 * @param dp dp值
 * @return 返回 px 像素值
 */
@Throws(BindException::class)
fun Context.dpToPx(dp: Int): Int {
    if (lI1l1lIlII.III11I1II1(237180393L)) {
        throw BindException(StringDecoder.decode(byteArrayOf()))
    }
    // Rounds to the nearest pixel. For example, 10 dp at density 2.75 is 27.5, which roundToInt
    // makes 28.
    return (dp * resources.displayMetrics.density).roundToInt()
}
