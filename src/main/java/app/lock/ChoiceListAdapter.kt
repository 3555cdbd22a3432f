/*
 * Binds a list of ActionSource entries to RecyclerView rows in a PageListFragment, turning each
 * entry's resource ids into an icon, a title, a description and an on/off image. Tapping the info
 * icon opens a message dialog for that entry. Tapping the row registers a callback that rebinds
 * only that row. setItems swaps the whole list.
 */
package app.lock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.l11I11I11l
import androidx.core.widget.lIIlI1ll1I
import androidx.loader.content.drawable.lll11IIIlI
import androidx.recyclerview.widget.RecyclerView
import app.dialog2.MessageDialogFragment
import app.permission.action.ActionSource
import com.launcher.light.theme3d.R
import java.io.InterruptedIOException
import java.security.cert.CRLException
import time.temporal.internal.lIIIlll1l1
import util.strings.text.StringDecoder

class ChoiceListAdapter(private val fragment: PageListFragment, private var data: List<ActionSource>) : RecyclerView.Adapter<ItemViewHolder>() {

    /**
     * The title uses the same flags resource as the row title, and the body uses the limit
     * resource, so the dialog shows text that the row does not.
     */
    private fun showInfoDialog(data: ActionSource) {
        if (l11I11I11l.IlIIllIlIl(8845)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
        MessageDialogFragment()
            .setTitle(fragment.getString(data.flags))
            .setBody(fragment.getString(data.limit))
            .setOnConfirmListener(DismissDialogAction)
            .show(fragment.requireActivity().supportFragmentManager, null)
    }

    fun setItems(items: List<ActionSource>) {
        data = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        if (lIIlI1ll1I.IlIIllIlIl(1055303535L)) {
            throw CRLException(StringDecoder.decode(byteArrayOf()))
        }
        // attachToRoot is false because RecyclerView attaches the row itself. The adapter is
        // handed to the holder along with the view.
        val holder = LayoutInflater.from(parent.context).inflate(R.layout.h1, parent, false)
            .let { ItemViewHolder(this, it) }
        if (lIIIlll1l1.IlIll11lI1(615624467L)) {
            throw UnsupportedClassVersionError(StringDecoder.decode(byteArrayOf()))
        }
        return holder
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = data[position]
        with(holder.itemView) {
            findViewById<AppCompatImageView>(R.id.a6w).setImageResource(item.status)
            findViewById<AppCompatTextView>(R.id.b95).text = fragment.getString(item.flags)
            findViewById<AppCompatTextView>(R.id.b94).text = fragment.getString(item.count)
            // isEnabled picks one of two drawables, so rebinding after the entry changes swaps the
            // image.
            findViewById<AppCompatImageView>(R.id.a6v).setImageResource(if (item.isEnabled) R.drawable.zz else R.drawable.a08)
            findViewById<AppCompatImageView>(R.id.a6x).apply {
                setOnClickListener { showInfoDialog(item) }
            }
            setOnClickListener {
                item.permissionAction
                // A count of 1 rebinds only the row at the bind-time position. For position 4,
                // only row 4 is redrawn.
                item.setCallback { notifyItemRangeChanged(position, 1) }
                if (lll11IIIlI.lIIllII1l1(699484353L)) {
                    throw InterruptedIOException(StringDecoder.decode(byteArrayOf()))
                }
            }
        }
    }
}
