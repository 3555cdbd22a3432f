/*
 * Fills a container with a result-screen ad card and, depending on a style number, adds up to two
 * extra item views built by the same ResultAdFactory. Only show() sets presenter, layout and
 * styleProvider, so getLayout() and getPresenter() return null until it has run. Each call to
 * show() clears the container and replaces all three fields. Several methods run a static check
 * and throw a matching exception when it returns true.
 */
package app.ads.result

import com.launcher.light.theme3d.R
import app.log2.AppLog
import androidx.constraintlayout.widget.I1lllI1l1l
import androidx.loader.content.drawable.I1111IlIlI
import androidx.loader.content.drawable.I1l1IIl111
import androidx.loader.content.drawable.l111I11ll1
import androidx.loader.content.drawable.lIll11Illl

import com.blankj.utilcode.util.ConvertUtils
import com.sys.launcher.utils.DensityUtils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import java.io.NotActiveException
import java.io.NotSerializableException
import java.net.PortUnreachableException
import java.security.NoSuchProviderException
import time.temporal.internal.lI1l1lIlIl
import java.util.concurrent.RejectedExecutionException

import util.strings.text.StringDecoder

class TipContainer(@JvmField val context: Context) {

    /**
     * Holder returned by createHolder for the current card; it is replaced on every show() call.
     */
    private var presenter: ResultHeaderBean? = null
    private var layout: FrameLayout? = null
    /**
     * Supplies the ResultAdData given to each extra item view; it is rebuilt for the current type
     * on every show() call.
     */
    private var styleProvider: ResultHeaderFactory? = null

    /**
     * Returns the last card inflated by show(), or null before that; either surrounding check may
     * throw instead.
     */
    fun getLayout(): FrameLayout? {
        if (I1lllI1l1l.I1lIIlIl1l(220107673L)) {
            throw NotSerializableException(StringDecoder.decode(byteArrayOf()))
        }
        val current = layout
        if (I1l1IIl111.I11111111I(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw PortUnreachableException(StringDecoder.decode(byteArrayOf()))
        }
        return current
    }

    fun getPresenter(): ResultHeaderBean? {
        if (I1111IlIlI.I1I1l1IlII(380246460L)) {
            throw RejectedExecutionException(StringDecoder.decode(byteArrayOf()))
        }
        return presenter
    }

    /**
     * isOverInterval and isLast are only passed on to createHolder; type goes to all three factory
     * and builder constructors.
     */
    fun show(
        type: String,
        styleIndex: Int,
        container: ViewGroup,
        isOverInterval: Boolean,
        isLast: Boolean,
        clickListener: ClickListener
    ) {
        if (lIll11Illl.IlIll11lI1(StringDecoder.decode(byteArrayOf()))) {
            throw ClassCircularityError(StringDecoder.decode(byteArrayOf()))
        }
        AppLog.log(StringDecoder.decode(byteArrayOf()), "increaseType:${type}   styleIndex:${styleIndex}   isOverInterval:${isOverInterval}")
        // Clearing first means a repeated call replaces the earlier card instead of stacking a
        // second one.
        container.removeAllViews()

        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.leftMargin = ConvertUtils.dp2px(15f)
        params.rightMargin = params.leftMargin
        params.bottomMargin = ConvertUtils.dp2px(20f)

        val adFactory = ResultAdFactory(context, type, clickListener)
        presenter = adFactory.createHolder(container, isOverInterval, true, isLast)
        styleProvider = ResultHeaderFactory(context, type)
        // The inflated view is cast to FrameLayout, so any other root type throws
        // ClassCastException here.
        layout = adFactory.inflateAdView(container, false) as FrameLayout

        // Styles 1, 3 and 5 show only the card, and 2 and 4 add one item below it. Style 6 adds
        // two items, giving five children: card, divider, item, divider, item. Any other value
        // leaves the container empty, because it was already cleared.
        when(styleIndex){

            1 -> {
                container.addView(layout)
            }

            2 -> {
                container.addView(layout)
                container.addView(createItemView(StringDecoder.decode(byteArrayOf()), container, 3, adFactory, styleProvider?.buildItem(StringDecoder.decode(byteArrayOf()), 3)))
            }

            3 -> {
                container.addView(layout)
            }

            4 -> {
                container.addView(layout)
                container.addView(createItemView(StringDecoder.decode(byteArrayOf()), container, 3, adFactory, styleProvider?.buildItem(StringDecoder.decode(byteArrayOf()), 3)))
            }

            5 -> {
                container.addView(layout)
            }

            6-> {
                container.addView(layout)

                // each item view is created first, then the divider goes in before it
                val firstItem = createItemView(StringDecoder.decode(byteArrayOf()), container, 3, adFactory, styleProvider?.buildItem(StringDecoder.decode(byteArrayOf()), 3))
                addDivider(container)
                container.addView(firstItem)

                val secondItem = createItemView(StringDecoder.decode(byteArrayOf()), container, 3, adFactory, styleProvider?.buildItem(StringDecoder.decode(byteArrayOf()), 3))
                addDivider(container)
                container.addView(secondItem)
            }
        }
    }

    /**
     * The divider is added before its params are read, so the container supplies default params. A
     * LinearLayout gives LinearLayout.LayoutParams, while other containers make the cast fail. The
     * params are then set to full width and 8dp high.
     */
    private fun addDivider(container: ViewGroup) {
        val view = View(container.context)
        view.setBackgroundResource(R.color.color_f3f3f3)
        container.addView(view)
        val dividerParams = view.layoutParams as LinearLayout.LayoutParams
        dividerParams.height = DensityUtils.dp2px(8f)
        dividerParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        view.layoutParams = dividerParams
        // This check runs after the divider is already added, so a throw here leaves the divider
        // in the container.
        if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(byteArrayOf()))) {
            throw NoSuchProviderException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * place and adType are passed straight to ResultAdFactory.createView. itemData can be null
     * because show() calls buildItem through a safe call.
     */
    private fun createItemView(
        place: String,
        container: ViewGroup,
        adType: Int,
        adFactory: ResultAdFactory,
        itemData: ResultAdData?
    ): View {
        if (lI1l1lIlIl.l1IlII1Il1(242103313L)) {
            throw NotActiveException(StringDecoder.decode(byteArrayOf()))
        }
        return adFactory.createView(container, place, adType, itemData)
    }

}
