/*
 * Wraps one NewsBean as a feed row whose view type is fixed at construction: the STYLE_3 layout
 * when isLarge is true, otherwise the HOT layout.
 */
package app.news.ui

import androidx.core.widget.lI1l1lIIIl
import androidx.loader.content.drawable.I1l1IIl111
import com.king.launcher.news.bean.NewsBean
import java.net.BindException
import util.strings.text.StringDecoder

class NewsItem3(bean: NewsBean, isLarge: Boolean) : NewsItem2() {

    val bean: NewsBean = bean
        get() {
            if (lI1l1lIIIl.IlIIllIlIl(3019)) {
                throw BindException(StringDecoder.a(byteArrayOf()))
            }
            val value = field
            if (I1l1IIl111.lI1ll1lII1(StringDecoder.a(byteArrayOf()))) {
                throw BootstrapMethodError(StringDecoder.a(byteArrayOf()))
            }
            return value
        }

    /**
     * Worked out once, so getViewType stays constant for the item; buildNewsList compares it
     * against the layout rules.
     */
    private val viewType = run {
        (if (isLarge) NewsFeedsLayoutType.STYLE_3 else NewsFeedsLayoutType.HOT).layoutId
    }

    override fun getViewType(): Int = viewType
}
