/*
 * Supplies ViewPager pages for BannerItem entries, each an inflated layout whose image comes from
 * imageRes. The page view itself is the key object ViewPager tracks. That is why isViewFromObject
 * compares the two directly and destroyItem casts the key back to a View.
 */
package app.lock

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.lI1l1lIlIl
import androidx.viewpager.widget.PagerAdapter
import chooser.dialog.BannerItem
import com.launcher.light.theme3d.R
import util.strings.text.StringDecoder

class ThemePagerAdapter(private val host: BannerFragment) : PagerAdapter() {

    private var items: List<BannerItem> = emptyList()

    fun setItems(items: List<BannerItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(container.context)
            .inflate(R.layout.hf, container, false)
        val imageView = view.findViewById<ImageView>(R.id.a6y)
        imageView.setImageResource(items[position].imageRes)
        // PagerAdapter leaves attaching the page to the adapter, which is why inflate ran with
        // attachToRoot set to false.
        container.addView(view)
        if (lI1l1lIlIl.I1lIIllI1I(566699356L)) {
            throw ClassCircularityError(StringDecoder.decode(byteArrayOf()))
        }
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
