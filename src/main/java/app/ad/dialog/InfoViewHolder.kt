/*
 * Builds an info card for one CacheEntry on top of BaseViewDrawable. createView inflates a layout
 * and fills three text views with a label chosen by entry type, the next theme name from
 * ThemeCache, and a days-since-install line. createDrawable and createTag take the card's icon and
 * tag from the same entry. The text view fields stay null until createView has run, so recycle
 * changes nothing before then.
 */
package app.ad.dialog

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import app.cache.data.CacheEntry
import app.cache.data.EntryType
import app.cache.data.ThemeCache
import com.launcher.light.theme3d.R
import util.strings.text.StringDecoder

class InfoViewHolder(private val source: CacheEntry, parent: ViewGroup?) : BaseViewDrawable(parent) {

    private var titleView: TextView? = null
    private var subtitleView: TextView? = null
    private var dateView: TextView? = null

    override fun createView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.iw, parent, false)
        bindViews(view)
        return view
    }

    private fun bindViews(view: View) {
        titleView = view.findViewById<TextView>(R.id.a5n)!!.also {
            it.text = getLabel(source.getType())
        }
        subtitleView = view.findViewById<TextView>(R.id.a5l)!!.also {
            it.text = ThemeCache.nextThemeName(context)
        }
        val viewById = view.findViewById<TextView>(R.id.a5m)!!.also {
            // The day count is the single format argument of the string resource.
            it.text = InstallDayCounter.getDaysSinceInstall().let { days ->
                context.resources.getString(R.string.a4j, *arrayOf<Any?>(days))
            }
        }
        dateView = viewById
    }

    /**
     * Maps the entry's type value to a string resource, and any unknown type gets the same label
     * as PRIMARY.
     */
    private fun getLabel(type: Int): String {
        val res = context.resources
        return res.getString(
            when (type) {
                EntryType.PRIMARY.getValue() -> R.string.a4h
                EntryType.SECONDARY.getValue() -> R.string.a4i
                EntryType.TERTIARY.getValue() -> R.string.a4k
                else -> R.string.a4h
            }
        )
    }

    override fun createDrawable(): Drawable {
         // If the drawable can't be loaded, a solid color drawable is returned in its place.
         return AppCompatResources.getDrawable(context,  when (source.getType()) {
            else -> R.drawable.a28
        }) ?: ColorDrawable(0xFF387068.toInt())
    }

    override fun createTag(): String {
        // The tag is empty when the entry has no payload.
        return source.getPayload()?.optString(StringDecoder.decode(byteArrayOf())) ?: ""
    }

    override fun onAttach() {

    }

    override fun onDetach() {
    }

    override fun recycle() {
        // Each call divides the current pixel size by 0.75, so 30px becomes 40px.
        titleView?.apply { setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.div(0.75f)) }
        subtitleView?.apply { setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.div(0.75f)) }
        dateView?.apply { setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.div(0.75f)) }

    }
}
