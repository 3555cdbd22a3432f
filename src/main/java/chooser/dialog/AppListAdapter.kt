/*
 * Shows AppInfo2 entries as rows with an icon and a name in a RecyclerView and keeps track of one
 * selected row. onCreateViewHolder inflates each row into an ItemViewHolder. onBindViewHolder
 * fills the row and highlights it when its position equals selectedPosition, which starts at 0, so
 * the first row is highlighted at first. Clicking a different row moves the highlight and has
 * RecyclerView redraw the old row. Every click, including one on the row already selected, is then
 * reported to the registered ItemClickListener.
 */
package chooser.dialog

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.arch.core.internal.Il1Ill1lII
import androidx.collection.util.core.Il1llII1ll
import androidx.collection.util.core.lIIl11IIlI
import androidx.core.widget.lII1I1I1ll_2
import androidx.core.widget.III1I1lllI
import androidx.core.widget.l11I11I11l
import androidx.recyclerview.widget.RecyclerView
import app.ripple.AppInfo2
import com.launcher.light.theme3d.R
import java.io.CharConversionException
import java.io.UnsupportedEncodingException
import java.security.KeyManagementException
import java.security.cert.CertPathValidatorException
import util.strings.text.StringDecoder

class AppListAdapter(private val context: Context, private val items: List<AppInfo2>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var clickListener: ItemClickListener? = null
    private var packageManager: PackageManager? = null
    /**
     * Index into items of the highlighted row. If the list is empty, no row ever matches it.
     */
    private var selectedPosition = 0

    override fun getItemCount(): Int {
        if (III1I1lllI.lI1ll1lII1(StringDecoder.decode(byteArrayOf()), 176394752L)) {
            throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
        }
        var size = items.size
        // Normally items.size is returned, but when this check is true the adapter reports 0 and
        // RecyclerView shows no rows.
        if (Il1Ill1lII.I11IllI11l(5903)) {
            Log.e(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            size = 0
        }
        return size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (lIIl11IIlI.IlIll1III1(299388339L)) {
            throw CharConversionException(StringDecoder.decode(byteArrayOf()))
        }
        val holder: RecyclerView.ViewHolder = createItemView(parent, viewType)
        if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(byteArrayOf()))) {
            throw UnsupportedEncodingException(StringDecoder.decode(byteArrayOf()))
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (l11I11I11l.I11111111I(StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()))) {
            throw OutOfMemoryError(StringDecoder.decode(byteArrayOf()))
        }
        // The cast holds because onCreateViewHolder always builds its holders through
        // createItemView.
        bindItem(holder as ItemViewHolder, position)
    }

    /**
     * Inflate layout from XML and return the holder
     */
    fun createItemView(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // With attachToRoot set to false, parent only supplies layout params, and RecyclerView
        // attaches the view itself. The cast below requires the layout's root to be a ViewGroup.
        val v = LayoutInflater.from(context).inflate(R.layout.gy, parent, false)
        val holder = ItemViewHolder(v as ViewGroup)
        if (l11I11I11l.IlIIllIlIl(5723)) {
            throw ArrayIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
        return holder
    }

    /**
     * Assign values at load time for every item in list
     */
    fun bindItem(holder: ItemViewHolder, position: Int) {
        if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(byteArrayOf()))) {
            throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
        }
        val info = items[position]
        // set selected item
        if (position == selectedPosition) {
            // Resource 0 clears the background. This is needed because holders are recycled, and a
            // reused row could otherwise keep an old highlight.
            holder.itemView.setBackgroundResource(R.drawable.af8)
        } else {
            holder.itemView.setBackgroundResource(0)
        }
        // The lambda captures position at bind time. Example: with row 0 selected, clicking row 3
        // highlights row 3 directly and sets selectedPosition to 3. notifyItemChanged(0) then
        // rebinds row 0, and since 0 no longer equals selectedPosition, its background is cleared.
        holder.itemView.setOnClickListener { if (selectedPosition != position) {
            // set current clicked item
            holder.itemView.setBackgroundResource(R.drawable.af8)
            val previousSelectedPosition = selectedPosition
            selectedPosition = position
            notifyItemChanged(previousSelectedPosition)
        } // notify click listener
            clickListener?.onItemSelected(position, info)
        }

        if (packageManager == null) {
            packageManager = context.getPackageManager()
        }
        val appName: CharSequence = info.name
        val appIcon: Drawable = info.icon
        holder.icon.setImageDrawable(appIcon)
        holder.title.setText(appName)
    }

    fun setOnItemClickListener(clickListener: ItemClickListener?) {
        this.clickListener = clickListener
    }
}
