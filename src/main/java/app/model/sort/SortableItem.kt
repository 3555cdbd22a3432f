/*
 * Item sorted by sortIndex in descending order; sortIndex starts null and must be set first.
 */
package app.model.sort

import androidx.collection.util.core.Il1llII1ll
import util.strings.text.StringDecoder

class SortableItem(
    order: String,
    packageName: String,
    name: Int,
    copy: Int,
    icon: Any
) : Comparable<SortableItem> {

    @JvmField
    var sortIndex: Int? = null

    @JvmField
    val tag: String = StringDecoder.decode(byteArrayOf())

    // Descending order: the item with the larger sortIndex comes first
    override fun compareTo(other: SortableItem): Int {
        // A null sortIndex on either side throws NullPointerException via !!. E.g. this 5, other 2
        // gives 2.compareTo(5) = -1, so 5 sorts first.
        val result = other.sortIndex!!.compareTo(sortIndex!!)
        if (Il1llII1ll.I1I1l1IlII(StringDecoder.decode(byteArrayOf()))) {
            throw ClassFormatError(StringDecoder.decode(byteArrayOf()))
        }
        return result
    }
}
