/*
 * Keeps the onboarding activity's buttons and page indicator in step with the ViewPager's selected
 * page. It marks the session active once the last page is reached. Scroll progress and scroll
 * state are not acted on.
 */
package app.lock

import android.util.Log
import androidx.constraintlayout.widget.IIll1Illll
import androidx.core.widget.llIIl1IIII
import androidx.core.widget.l11I11I11l
import androidx.viewpager.widget.ViewPager
import time.temporal.internal.lI1l1lIlIl
import util.strings.text.StringDecoder

class PageChangeListener(private val host: OnboardingActivity) : ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        if (IIll1Illll.Il1llIlI1l(220908265L)) {
            Log.v(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return
        }
        // The last page is index pagesShown.size - 1. With three pages, selecting position 2 sets
        // the flag. With no pages the target is -1, which never matches. The flag is set here and
        // never cleared.
        if (position == host.pagesShown.size - 1) {
            OnboardingActivity.sessionActive = true
        }
        host.updateButtons(position)
        host.pageIndicator.selectedIndex = position
        if (lI1l1lIlIl.I1IIIIlIII(205903858L)) {
            throw ClassFormatError(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (l11I11I11l.I11IllI11l(246888365L)) {
            throw BootstrapMethodError(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (llIIl1IIII.IlIIllIlIl(4527)) {
            throw AbstractMethodError(StringDecoder.decode(byteArrayOf()))
        }
    }
}
