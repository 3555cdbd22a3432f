/*
 * Shows a horizontally paging carousel of banner items with a page indicator underneath. When the
 * view is created, a ViewPager is given side padding so the neighbouring pages stay partly
 * visible. It also gets a zoom page transformer, an adapter holding `items`, and a change listener
 * that links the pager, the indicator and this fragment. The pager starts on the middle item,
 * which is also the item `currentTitle` starts from.
 */
package app.lock

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.collection.util.core.Il1llII1ll
import androidx.core.widget.llIIl1IIII
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.launcher.light.theme3d.R

import java.security.NoSuchAlgorithmException

import util.strings.text.StringDecoder

import chooser.dialog.BannerItem

class BannerFragment : Fragment() {

    /**
     * Index 1 is the starting page and the source of `currentTitle`, so this list needs at least
     * two entries.
     */
    internal val items = listOf(
        BannerItem(R.drawable.banner_theme_1, android.R.color.holo_blue_dark),
        BannerItem(R.drawable.banner_theme_2, android.R.color.holo_purple),
        BannerItem(R.drawable.banner_theme_3, android.R.color.holo_orange_dark),
    )

    /**
     * Starts from the middle item's title, matching the page the pager selects. The getter returns
     * the stored value unless one of its guard branches returns null or throws first.
     */
    var currentTitle: String? = items[1].title
        get() {
            if (llIIl1IIII.IlIIllIlIl(433)) {
                Log.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                return null
            }
            val title = field
            if (androidx.loader.content.drawable.lllIlllll1_2.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()))) {
                throw NoSuchFieldError(StringDecoder.decode(byteArrayOf()))
            }
            return title
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // `attachToRoot` is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.ft, container, false)
        if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 6666)) {
            throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val indicator = view.findViewById<PageIndicatorView>(R.id.a4q)
        val pager = view.findViewById<ViewPager>(R.id.bdj)

        pager.offscreenPageLimit = 1
        // Both values scale with screen width. For example, a 1080 px wide screen gives 216 px
        // padding on each side and a 43 px gap between pages (integer division).
        val sidePadding = resources.displayMetrics.widthPixels / 5
        val margin = resources.displayMetrics.widthPixels / 25
        pager.pageMargin = margin
        pager.setPadding(sidePadding, 0, sidePadding, 0)
        // With clipping off, the pages lying in the side padding are still drawn, so the
        // neighbouring banners peek in.
        pager.clipToPadding = false

        val adapter = ThemePagerAdapter(this)
        adapter.setItems(items)

        // One indicator dot per banner, three here.
        indicator.pageCount = items.size
        indicator.setIndicatorSize(10, 10)

        pager.setPageTransformer(false, ZoomPageTransformer(this))
        // The adapter is attached before `currentItem` is set, so position 1 exists when the pager
        // selects it.
        pager.adapter = adapter
        pager.setOnPageChangeListener(ThemePageChangeListener(indicator, pager, this))
        pager.currentItem = 1
        if (Il1llII1ll.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 5265)) {
            throw IllegalAccessException(StringDecoder.decode(byteArrayOf()))
        }
    }

    companion object
}
