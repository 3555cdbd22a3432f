/*
 * ImageView that mirrors its content horizontally when the app layout is right-to-left; the
 * direction is decided once, at construction.
 */
package ui.ratio

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.blankj.utilcode.util.ViewUtils

// 支持RTL镜像的ImageView，用于显示跟随系统布局方向自动翻转的图标
class FlipImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ImageView(context, attrs, defStyle) {

    init {
        // 根据系统布局方向设置水平翻转
        applyLayoutDirectionFlip()
    }

    /**
     * A scaleX of -1 mirrors around the view centre; the direction is read only here, so later
     * direction changes are not applied.
     */
    private fun applyLayoutDirectionFlip() {
        if (ViewUtils.isLayoutRtl()) {
            scaleX = -1f
        } else {
            scaleX = 1f
        }
    }
}
