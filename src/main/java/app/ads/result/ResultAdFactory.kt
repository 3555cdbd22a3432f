/*
 * Builds the ad views for the result page. The init block creates a ResultHeaderFactory, and
 * createHolder delegates to it. inflateAdView chooses between the card and no-card layouts.
 * createView fills a ResultCardItemView from ResultAdData and routes button clicks, with their
 * label, to the optional ClickListener.
 */
package app.ads.result

import app.increase.receiver.ColorRes
import app.increase.receiver.ResLayout

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

/**
 * 广告工厂类，负责创建广告视图
 */
class ResultAdFactory(
    context: Context,
    adUnitId: String,
    listener: ClickListener?
) {
    var context: Context
    private val adUnitId: String
    private var loader: ResultHeaderFactory? = null
    val listener: ClickListener?

    init {
        this.context = context
        this.adUnitId = adUnitId
        this.listener = listener
        this.loader = ResultHeaderFactory(context, adUnitId)
    }

    /**
     * 创建并返回广告视图持有者
     *
     * @param parent 父视图组（未使用）
     * @param applyFilter 是否应用特定的过滤器
     * @param noCard 是否不使用卡片样式（未使用）
     * @param isDark 是否启用深色模式
     * @return ResultAdHolder 广告视图持有者
     */
    fun createHolder(
        parent: ViewGroup, applyFilter: Boolean, noCard: Boolean, isDark: Boolean
    ): ResultAdHolder {
        // Only applyFilter and isDark reach the header factory; the double-bang throws if the
        // loader or its result is null.
        return loader?.buildHeader(
            applyFilter,
            isDark
        )!!
    }

    /**
     * 加载并返回广告布局视图
     *
     * @param parent 父视图组
     * @param noCard 是否不使用卡片样式
     * @return View 广告视图
     */
    fun inflateAdView(parent: ViewGroup, noCard: Boolean): View {
        val view: View

        // 根据是否使用卡片样式选择广告布局
        if (noCard) {
            // attachToRoot is false, so parent only supplies layout params and the caller must add
            // the returned view itself.
            view = LayoutInflater.from(context)
                .inflate(ResLayout.layout_result_page_ad_no_card, parent, false)
        } else {
            view = LayoutInflater.from(context)
                .inflate(ResLayout.layout_result_page_ad, parent, false)
        }
        return view
    }

    /**
     * 创建并返回一个View实例
     *
     * @param parent 父视图组
     * @param label 广告标签
     * @param index 广告索引
     * @param data 广告数据
     * @return View 广告视图
     */
    fun createView(parent: ViewGroup, label: String, index: Int, data: ResultAdData?): View {
        // Only index 3 gets a bound ad card; any other index gets an empty View with no content.
        if (index == 3) {
            return bindView(label, index, data)
        } else {
            return View(context)
        }
    }

    /**
     * 绑定广告视图
     *
     * @param label 广告标签
     * @param index 广告索引
     * @param data 广告数据
     * @return View 广告视图
     */
    private fun bindView(
        label: String, index: Int, data: ResultAdData?
    ): View {
        // An empty label or missing loader also yields an empty View, so no click can report a
        // blank label.
        if (TextUtils.isEmpty(label) || loader == null) return View(context)
        val view: ResultCardItemView = ResultCardItemView(context)

        val icon: Int
        // Example: icon 0 with defaultIcon 7 gives 7, and icon 4 gives 4; with null data the icon
        // is 0.
        if ((if (data != null) data.icon else 0) > 0) {
            icon = if (data != null) data.icon else 0
        } else {
            icon = if (data != null) data.defaultIcon else 0
        }

        if (view.iv_icon != null) {
            view.iv_icon!!.setImageResource(icon)
        }

        // A title, subtitle or button text whose resource id is 0 is left as the layout's default
        // text.
        if (view.tv_title != null && data != null && data.title != 0) {
            view.tv_title!!.setText(if (data != null) data.title else 0)
        }
        if (view.tv_subtitle != null && data != null && data.subtitle != 0) {
            view.tv_subtitle!!.setText(if (data != null) data.subtitle else 0)
        }
        if (view.tv_btn != null && data != null && data.buttonText != 0) {
            view.tv_btn!!.setText(if (data != null) data.buttonText else 0)
        }
        // Null data or a colour id of 0 falls back to white button text.
        if (data == null || data.buttonTextColor == 0) {
            if (view.tv_btn != null) {
                view.tv_btn!!.setTextColor(ContextCompat.getColor(context, ColorRes.white))
            }
        } else {
            if (view.tv_btn != null) {
                view.tv_btn!!.setTextColor(
                    ContextCompat.getColor(context, if (data != null) data.buttonTextColor else 0)
                )
            }
        }
        // With null data the white colour resource is used as the background; any exception here
        // is printed and binding goes on.
        try {
            if (view.tv_btn != null) {
                view.tv_btn!!.setBackgroundResource(if (data != null) data.buttonBackground else ColorRes.white)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (view.tv_btn != null) {
            // The click sends the tapped button view, not the whole card, together with the label.
            view.tv_btn!!.setOnClickListener(View.OnClickListener { v ->
                onAdClick(
                    label,
                    v
                )
            })
        }
        return view
    }

    /**
     * 广告点击事件
     * @param label 广告标签
     * @param view 广告视图
     */
    private fun onAdClick(label: String, view: View) {
        // With no listener, clicks do nothing.
        if (listener != null) {
            listener.onClick(view, label)
        }
    }

}
