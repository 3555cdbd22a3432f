/*
 * Dispatches the chosen index of a favorite item's menu to an action on the owning
 * FavoriteFragment. invoke runs a guard check, then passes its four arguments unchanged to
 * handleMenuAction, which runs a second guard before branching on index. Indexes 0 to 2 log and
 * then show the scan result in MainActivity, remove the favorite, or open it; 3 hands the item to
 * ItemActionHelper; 4 opens an InputDialog whose result goes to ItemValueUpdatedCallback.
 */
package app.barcode.scan

import androidx.collection.util.core.lII11l1Il1
import androidx.loader.content.drawable.III111I111
import app.actions.ActionCatalog
import app.actions.ItemActionHelper
import app.history.model.ScanHistoryBean
import kotlin.jvm.functions.Function4
import app.scan.main.MainActivity
import app.ui.dialog3.InputDialog
import app.log2.DebugLog
import util.strings.text.StringDecoder
import java.io.StreamCorruptedException
import java.net.PortUnreachableException
import java.net.UnknownServiceException
import java.security.GeneralSecurityException

internal class MenuActionHandler2(
    private val fragment: FavoriteFragment
) : Function4<Int, Int, ScanHistoryBean, Int, Unit> {

    override fun invoke(
        pos: Int,
        viewId: Int,
        item: ScanHistoryBean,
        index: Int
    ) {
        // Guard check: aborts when it reports a failure
        if (lII11l1Il1.I11111111I(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw StreamCorruptedException(StringDecoder.decode(byteArrayOf()))
        }
        handleMenuAction(pos, viewId, item, index)
    }

    @Throws(PortUnreachableException::class, UnknownServiceException::class, GeneralSecurityException::class)
    fun handleMenuAction(
        pos: Int,
        viewId: Int,
        item: ScanHistoryBean,
        index: Int
    ) {
        // Guard check: aborts when it reports a failure
        if (III111I111.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 8084)) {
            throw PortUnreachableException(StringDecoder.decode(byteArrayOf()))
        }
        // Only index picks the branch; an index outside 0 to 4 matches no case and does nothing.
        when (index) {
            0 -> {
                DebugLog.logDebug(
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf())
                )
                // Requires the fragment to be attached to a MainActivity; otherwise the cast
                // throws.
                val host = fragment.activity as MainActivity
                host.showScanResult(item)
            }
            1 -> {
                DebugLog.logDebug(
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf())
                )
                fragment.removeFavorite(item)
            }
            2 -> {
                DebugLog.logDebug(
                    StringDecoder.decode(byteArrayOf()),
                    StringDecoder.decode(byteArrayOf())
                )
                fragment.openFavorite(item)
            }
            3 -> {
                // requireContext throws IllegalStateException when the fragment is not attached to
                // a context.
                val ctx = fragment.requireContext()
                // Passes the fixed action code 2 with the item; which action that code selects is
                // decided inside ItemActionHelper.
                ItemActionHelper.perform(ctx, 2, item)
            }
            4 -> {
                val ctx2 = fragment.requireContext()
                // Falls back to the type's default title when the item has none
                val title = if (item.getTitle().isEmpty()) fragment.getString(ActionCatalog.getTitleRes(item.getType())) else item.getTitle()
                val callback = ItemValueUpdatedCallback(item, fragment)
                InputDialog(ctx2, title, callback).show()
            }
        }
    }
}
