/*
 * Adapts a child list's four-argument action listener to the outer adapter's listener by swapping
 * in the group position.
 */
package app.favorite.adapter

import app.history.model.ScanHistoryBean
import kotlin.Unit
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

// Forwards an item action to the outer listener, putting the group position first.
internal class ItemClickHandler internal constructor(
    @JvmField internal val adapter: NestedListAdapter,
    @JvmField internal val groupPosition: Int
) : Lambda<Unit>(4), Function4<Int, Int, ScanHistoryBean, Int, Unit> {

    /**
     * The incoming selectedIndex is dropped, and itemPosition moves to the second slot. The
     * listener is read on every call, so later changes to it apply, and a null listener makes the
     * action do nothing.
     */
    override fun invoke(itemPosition: Int, selectedIndex: Int, item: ScanHistoryBean, action: Int) {
        val function = adapter.getClickListener()
        if (function != null) {
            function.invoke(groupPosition, itemPosition, item, action)
        }
    }
}
