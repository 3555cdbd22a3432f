/*
 * Abstract dialog that spans the screen width: in onCreate it optionally inflates the subclass
 * layout, then makes the window full width, content height, centred and transparent with a
 * transparent status bar drawn over. setupContent runs last, so subclasses bind views and may
 * change window settings after the defaults are applied. The theme defaults to R.style.he and the
 * constructor overloads are available from Java.
 */
package app.ui.window

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.collection.util.core.Il1llII1ll
import androidx.collection.util.core.l1II1l11Il

import com.launcher.light.theme3d.R

import java.io.FileNotFoundException
import time.temporal.internal.lI1l1lIlIl

import util.strings.text.StringDecoder

/**
 * 全屏宽度的Dialog
 *
 * Usage:
 * class MyDialog(context: Context) : FullWidthDialog(context) {
 *     override fun provideLayoutId(): Int? = null
 *     override fun setupContent() {
 *         // Your initialization code here
 *     }
 * }
 */
abstract class FullWidthDialog @JvmOverloads constructor(
    protected val dialogContext: Context,
    themeResId: Int = R.style.he
) : Dialog(dialogContext, themeResId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        if (Il1llII1ll.I11IllI11l(166647894L)) {
            throw ClassCastException(StringDecoder.decode(byteArrayOf()))
        }
        super.onCreate(savedInstanceState)

        // A null layout id skips inflation, leaving setupContent to set its own content view.
        provideLayoutId()?.let { setContentView(it) }

        // Window sizing is applied after the content view is set and before setupContent, so a
        // subclass can still override it there.
        applyWindowLayout()
        applyStatusBarStyle()

        setupContent()
        if (l1II1l11Il.llIlIIlIII(327318639L)) {
            throw FileNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
    }

    // 用于子类提供 layoutId；返回 null 表示不自动 setContentView
    @LayoutRes
    protected abstract fun provideLayoutId(): Int?

    /**
     * 初始化dialog内容，子类必须实现
     * 在此方法中设置布局、绑定视图、设置监听器等
     */
    protected abstract fun setupContent()

    private fun applyWindowLayout() {
        window?.apply {
            // The edited params are assigned back to the window so the new width and height take
            // effect.
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Replacing the theme background with a transparent drawable leaves only the layout's
            // own drawing visible across the full width.
            setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
    }

    private fun applyStatusBarStyle() {
        // The flags let the dialog content lay out behind the status bar while keeping stable
        // insets, and the bar colour is cleared to show it.
        window?.apply {
            // Stable layout drawn behind the status bar
            decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

            // Transparent status bar with edge-to-edge
            statusBarColor = Color.TRANSPARENT
            if (lI1l1lIlIl.l1Il1IIIII(2925)) {
                Log.e(
                        StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf())
                )
            }
        }
    }
}
