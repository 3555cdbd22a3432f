/*
 * Sends a history item's context-menu choice to the matching action: showing its scan result,
 * opening it, sharing it, running a catalog action, or opening an input dialog titled after the
 * item. Only the request code picks the branch. The group and item ids are passed in but never
 * read, and any request code outside 0–4 does nothing.
 */
package app.barcode.scan

import app.actions.ActionCatalog
import app.actions.ItemActionHelper
import app.history.model.ScanHistoryBean
import app.log2.DebugLog
import app.scan.main.MainActivity
import app.ui.dialog3.InputDialog
import util.strings.text.StringDecoder

internal class MenuActionHandler(private val fragment: HistoryFragment) : Function4<Int, Int, ScanHistoryBean, Int, Unit> {

    /**
     * Forwards the call so this handler can be passed anywhere a four-argument function is
     * expected.
     */
    override fun invoke(groupId: Int, itemId: Int, item: ScanHistoryBean, requestCode: Int) {
        handleAction(groupId, itemId, item, requestCode)
    }

    fun handleAction(groupId: Int, itemId: Int, item: ScanHistoryBean, requestCode: Int) {
        when (requestCode) {
            0 -> {
                DebugLog.logDebug(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                (fragment.activity as MainActivity).showScanResult(item)
            }
            1 -> {
                DebugLog.logDebug(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                fragment.openItem(item)
            }
            2 -> {
                DebugLog.logDebug(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                fragment.shareItem(item)
            }
            3 -> {
                ItemActionHelper.perform(fragment.requireContext(), 2, item)
            }
            4 -> {
                // If the item's title is empty, the dialog uses the catalog's string resource for
                // the item's type instead.
                val title = if (item.getTitle().isEmpty()) {
                    fragment.getString(ActionCatalog.getTitleRes(item.getType()))
                } else {
                    item.getTitle()
                }
                InputDialog(fragment.requireContext(), title, ValueSelectedCallback(item, fragment)).show()
            }
        }
    }
}
