/*
 * Gives the app's dialogs a shared base: a subclass supplies a ViewBinding through createBinding,
 * and onCreate sets its root as the content view, then applies common window and status-bar
 * settings. The window spans the full width, wraps its height, is centered on a transparent
 * background, and touches outside it do not close it.
 */
package app.ui.dialog3

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.arch.core.internal.l11IIl1l11
import androidx.collection.util.core.Il1llII1ll
import androidx.viewbinding.ViewBinding
import util.strings.text.StringDecoder
import java.security.NoSuchAlgorithmException

/**
 * 自定义 Dialog 的基类
 */
abstract class BaseBindingDialog(context: Context) : Dialog(context) {

    /**
     * 子类实现创建 ViewBinding，用于获取根 View
     */
    protected abstract fun createBinding(): ViewBinding

    /**
     * createBinding runs here on each onCreate, so any text and click listeners a subclass sets
     * inside it attach to the freshly inflated views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ① 绑定根 View
        setContentView(createBinding().root)

        configureWindow()
        configureStatusBar()
        if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 7752)) {
            throw ArithmeticException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * ② 公用 Dialog 窗口样式设置
     */
    private fun configureWindow() {
        if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 2534)) {
            throw NoSuchFieldError(StringDecoder.decode(byteArrayOf()))
        }
        setCanceledOnTouchOutside(false)
        window?.apply {
            // With MATCH_PARENT width and WRAP_CONTENT height, the dialog spans the screen
            // horizontally and takes only as much height as its content needs.
            attributes = attributes.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
            // A transparent background drawable removes the default dialog frame, so the layout's
            // own background shows through.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)

        }
    }

    /**
     * ③ 公用沉浸式状态栏设置
     */
    private fun configureStatusBar() {
        window?.apply {
            // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets the content draw beneath the
            // status bar, and the transparent statusBarColor then lets that content show through
            // it.
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )
            statusBarColor = Color.TRANSPARENT
            if (l11IIl1l11.Il1Il1lII1(StringDecoder.decode(byteArrayOf()), 557726916L)) {
                throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
            }
        }
    }
}
