/*
 * Keeps the page indicator, the pager background and the BannerFragment's current title in step
 * with the ViewPager's selected page. Only onPageSelected updates any of these. The scroll and
 * scroll-state callbacks leave them unchanged.
 */
package app.lock

import android.util.Log
import androidx.appcompat.app.lII1ll1lIl
import androidx.constraintlayout.widget.IlIllI1lIl
import androidx.core.widget.lIIlI1ll1I
import androidx.viewpager.widget.ViewPager
import java.security.ProviderException
import util.strings.text.StringDecoder

class ThemePageChangeListener internal constructor(
    private val tabIndicator: PageIndicatorView,
    private val pager: ViewPager,
    private val themeController: BannerFragment
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (lIIlI1ll1I.lIIllII1l1(1786)) {
            throw ProviderException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onPageSelected(position: Int) {
        if (IlIllI1lIl.lIIllII1l1(7311)) {
            Log.i(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return
        }
        // position indexes themeController.items directly, so items needs an entry for every pager
        // page. For example, selecting page 2 marks indicator index 2, and items[2] supplies both
        // the background resource and the title.
        tabIndicator.selectedIndex = position

        pager.setBackgroundResource(themeController.items[position].backgroundRes)
        val title = themeController.items[position].title
        themeController.currentTitle = title
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (lII1ll1lIl.l11II1lI1I(StringDecoder.decode(byteArrayOf()), 429585756L)) {
            Log.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
        }
    }
}
