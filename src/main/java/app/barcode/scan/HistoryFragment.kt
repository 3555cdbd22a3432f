package app.barcode.scan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.actions.ItemActionHelper
import app.favorite.adapter.NestedListAdapter
import app.history.model.ScanHistoryBean
import app.log2.DebugLog
import app.ui.binding2.ScanFavoriteBinding
import app.ui.dialog3.ConfirmDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import util.strings.text.StringDecoder

/**
 * The scanner's history page (MainActivity's "history" menu item): every scanned item, grouped by day
 * (GroupItemsCoroutine, NestedListAdapter). An item's menu (MenuActionHandler) shows its details, opens, shares or renames it; the
 * title's remove-all button clears the history and its cached pictures (ScannerInitLambda).
 */
class HistoryFragment : Fragment() {
    private lateinit var binding: ScanFavoriteBinding
    internal var adapterHistory: NestedListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScanFavoriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DebugLog.logDebug(TAG, StringDecoder.decode(byteArrayOf()))
        val adapter = NestedListAdapter(ArrayList())
        adapter.setClickListener(MenuActionHandler(this))
        adapterHistory = adapter
        binding.rvFavorite.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvFavorite.adapter = adapter
        binding.titleBinding.ivRemoveAll.setOnClickListener {
            ConfirmDialog(requireContext(), StringDecoder.decode(byteArrayOf())) { choice, _ ->
                if (choice == 1) {
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) { ScannerInitLambda(this@HistoryFragment).launchSuspend() }
                        loadHistory()
                    }
                }
            }.show()
        }
        lifecycleScope.launch { loadHistory() }
    }

    /** Reads the history (grouped by day) and shows it. */
    private suspend fun loadHistory() {
        val groups = withContext(Dispatchers.IO) { GroupItemsCoroutine().runSuspend(this) }
        adapterHistory?.setGroups(groups)
        binding.ivEmpty.visibility = if (groups.isEmpty()) View.VISIBLE else View.GONE
    }

    /** Opens the item's content (a link in the browser). */
    fun openItem(item: ScanHistoryBean) {
        ItemActionHelper.perform(requireContext(), 1, item)
    }

    /** Shares the item's content as text. */
    fun shareItem(item: ScanHistoryBean) {
        ItemActionHelper.perform(requireContext(), 2, item)
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf())

        @JvmStatic
        fun newInstance(): HistoryFragment = HistoryFragment()

        @JvmStatic
        fun adapterOf(fragment: HistoryFragment): NestedListAdapter? = fragment.adapterHistory
    }
}
