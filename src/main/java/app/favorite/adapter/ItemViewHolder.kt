/*
 * Wraps a ScanItemBinding as a RecyclerView row, using its rootView as the item view and giving
 * the binding back through a getter.
 */
package app.favorite.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.ScanItemBinding
import time.temporal.internal.I11I1ll1l1
import util.strings.text.StringDecoder

class ItemViewHolder(private val _binding: ScanItemBinding) : RecyclerView.ViewHolder(_binding.rootView) {
    val binding: ScanItemBinding
        get() {
            val current = _binding
            // When this check returns true, reading binding throws instead of returning the stored
            // instance.
            if (I11I1ll1l1.Il1llIlI1l(3191)) {
                throw CloneNotSupportedException(StringDecoder.decode(byteArrayOf()))
            }
            return current
        }
}
