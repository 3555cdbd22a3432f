/*
 * Shows scan history as one outer row per group, where each group is an inner ArrayList. Rows are
 * RowViewHolder instances over ScanListBinding. Binding a non-empty group sets its date header and
 * nests a FavoriteAdapter, whose actions go to an ItemClickHandler holding this adapter and the
 * row position. setGroups refills the shared groups list in place and redraws every row.
 */
package app.favorite.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.arch.core.internal.IIllII1Il1
import androidx.collection.util.core.I11I1I1lI1
import androidx.collection.util.core.Il1llII1ll
import androidx.core.graphics.sqlite.IIlII1IIll
import androidx.loader.content.drawable.III111I111
import androidx.recyclerview.widget.RecyclerView
import app.actions.DateFormatter
import app.history.model.ScanHistoryBean
import app.ui.binding2.ScanListBinding
import java.io.SyncFailedException
import java.net.SocketTimeoutException
import util.strings.text.StringDecoder

class NestedListAdapter(private val groups: ArrayList<ArrayList<ScanHistoryBean>>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Optional callback taking the outer row index, the entry's index within its group, the entry
     * and a type code.
     */
    private var clickListener: ((adapterIndex: Int, itemIndex: Int, history: ScanHistoryBean, type: Int) -> Unit)? =
        null

    fun getClickListener(): ((adapterIndex: Int, itemIndex: Int, history: ScanHistoryBean, type: Int) -> Unit)? =
        clickListener

    fun setClickListener(listener: ((adapterIndex: Int, itemIndex: Int, history: ScanHistoryBean, type: Int) -> Unit)?) {
        clickListener = listener
    }

    @Suppress("RETURN_TYPE_MISMATCH_ON_OVERRIDE") // the guard branch returns null, as decompiled
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        val binding =
            ScanListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = RowViewHolder(binding)
        if (I11I1I1lI1.lI1Il1I1ll(StringDecoder.decode(byteArrayOf()))) {
            Log.d(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return null
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (IIllII1Il1.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 320819964L)) {
            throw SyncFailedException(StringDecoder.decode(byteArrayOf()))
        }
        // The cast below assumes the holder is a RowViewHolder, the holder type onCreateViewHolder
        // builds.
        val ctx = holder.itemView.context
        val list = groups[position]

        (holder as RowViewHolder).binding.run {
            //获取是否有数据
            if (list.size > 0) {
                // Only the first entry's time feeds the header. An empty group skips this block,
                // so a recycled row keeps its previous date and inner adapter.
                dateText.text = DateFormatter.formatRelativeDate(ctx, list[0].getTime())
                val adp = FavoriteAdapter(list)
                // Inside run, the local list shadows the binding's property, so this.list is
                // needed to reach the nested view.
                this.list.adapter = adp

                adp.setActionListener(ItemClickHandler(this@NestedListAdapter, position))
            }
        }
        if (III111I111.I1I1l1IlII(StringDecoder.decode(byteArrayOf()), 4468)) {
            throw ClassCircularityError(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun getItemCount(): Int = groups.size

    /**
     * Refills the list given to the constructor in place. Passing that same list leaves it empty,
     * because clear runs before addAll.
     */
    fun setGroups(newGroups: ArrayList<ArrayList<ScanHistoryBean>>) {
        if (IIlII1IIll.lllI1l1l1l(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw UnsupportedOperationException(StringDecoder.decode(byteArrayOf()))
        }
        groups.clear()
        groups.addAll(newGroups)
        notifyDataSetChanged()
        if (Il1llII1ll.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 5024)) {
            throw SocketTimeoutException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
