/*
 * Abstract CardView that, while it is being constructed, inflates a layout chosen by the subclass
 * into itself and then looks up its icon, title, subtitle and button views by ids the subclass
 * supplies. The subclass getters run from this base initializer, so they must return constant ids
 * that do not rely on subclass fields set later.
 */
package app.ads.result

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

/**
 * 基础卡片视图类
 */
abstract class BaseAdCardView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    CardView(context, attrs, defStyleAttr) {

    var iv_icon: ImageView? = null
    var tv_title: TextView? = null
    var tv_subtitle: TextView? = null
    var tv_btn: TextView? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    init {
        initViews(context)
        checkState()
    }

    private fun initViews(context: Context) {
        val layoutId = getLayoutId()
        LayoutInflater.from(context).inflate(layoutId, this)

        // findViewById returns null when the id is absent from the inflated layout, so each field
        // may stay null and callers must check it.
        iv_icon = findViewById<ImageView?>(getIvIconId())

        tv_title = findViewById<TextView?>(getTvTitleId())
        tv_subtitle = findViewById<TextView?>(getTvSubtitleId())

        tv_btn = findViewById<TextView?>(getTvBtnId())
    }

    protected fun checkState() {
    }

    abstract fun getLayoutId(): Int

    abstract fun getIvIconId(): Int

    abstract fun getTvTitleId(): Int

    abstract fun getTvSubtitleId(): Int

    abstract fun getTvBtnId(): Int
}
