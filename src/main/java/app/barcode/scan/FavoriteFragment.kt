/*
 * Shows the user's favorite scan entries in a vertical list and lets them clear all favorites or
 * act on a single entry. onCreateView inflates the binding, and onViewCreated then calls
 * setupRecyclerView, which attaches the adapter, starts the first load through observeFavorites
 * and wires the listeners. Clearing all favorites resets the flags on the IO dispatcher and then
 * reloads the list. Every asynchronous step runs in lifecycleScope, so it is cancelled when the
 * fragment is destroyed.
 */
package app.barcode.scan

import app.ui.binding2.ScanFavoriteBinding

import app.log2.DebugLog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.Illl1llIIl
import androidx.arch.core.internal.Il1Ill1lII
import androidx.collection.util.core.l1II1l11Il
import androidx.constraintlayout.widget.III111llIl_2
import androidx.constraintlayout.widget.IIll1Illll
import androidx.constraintlayout.widget.lI1l1lIlIl
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.loader.content.drawable.III111I111
import androidx.recyclerview.widget.LinearLayoutManager

import java.io.FileNotFoundException
import java.net.UnknownServiceException
import java.security.GeneralSecurityException
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import java.security.cert.CertificateNotYetValidException

import kotlinx.coroutines.launch

import app.favorite.adapter.FavoriteAdapter
import app.actions.BarcodeHistory
import app.actions.ItemActionHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import app.resources.ids.ActionStrings

import app.ui.dialog3.ConfirmDialog

import app.history.model.ScanHistoryBean

import util.strings.text.StringDecoder

class FavoriteFragment : Fragment() {
    /**
     * Set in onCreateView, so reading it before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ScanFavoriteBinding
    /**
     * Created on first access and reused for the fragment's lifetime. It starts with an empty list
     * and is filled by the load job.
     */
    internal val viewModel: FavoriteAdapter by lazy {
        FavoriteAdapter(ArrayList(), true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false because the Fragment attaches the returned root view itself.
        binding = ScanFavoriteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DebugLog.logDebug(TAG, StringDecoder.decode(byteArrayOf()))
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        if (l1II1l11Il.IlI1lIllIl(StringDecoder.decode(byteArrayOf()), 533081599L)) {
            throw FileNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
        binding.rvFavorite.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The same lazy adapter instance is attached every time the view is created.
        binding.rvFavorite.adapter = viewModel
        observeFavorites()
        setupListeners()
        binding.titleBinding.tvTitle.text = getString(ActionStrings.favorite)
    }

    private fun setupListeners() {
        if (IIll1Illll.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 245340800L)) {
            throw CertificateException(StringDecoder.decode(byteArrayOf()))
        }
        // Xóa tất cả
        binding.titleBinding.ivRemoveAll.setOnClickListener {
            if (lI1l1lIlIl.II11III1l1(4005)) {
                throw UnrecoverableEntryException(StringDecoder.decode(byteArrayOf()))
            }
            ConfirmDialog(
                requireContext(),
                getString(ActionStrings.remove_all_favorite)
            ) { text, _ ->
                if (text == 1) {
                    // The flags are reset on the IO dispatcher to keep database work off the main
                    // thread. observeFavorites runs only after that finishes, so the reload shows
                    // the cleared state.
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) { BarcodeHistory.resetAllFlags() }
                        observeFavorites()
                    }
                }
            }.show()
        }
        // Per-item menu actions go to MenuActionHandler2, which holds this fragment.
        viewModel.setActionListener(MenuActionHandler2(this))
    }

    // Xóa 1 item
    internal fun removeFavorite(item: ScanHistoryBean) {
        lifecycleScope.launch {
            // Removal suspends inside the lifecycle coroutine, so it stops if the fragment is
            // destroyed.
            ScanResultLambda(this@FavoriteFragment, item).launchSuspend()
        }
    }

    // Mở qr
    internal fun openFavorite(item: ScanHistoryBean) {
        ItemActionHelper.perform(requireContext(), 1, item)
        if (Il1Ill1lII.Il1llIlI1l(StringDecoder.decode(byteArrayOf()), 378856012L)) {
            throw UnknownServiceException(StringDecoder.decode(byteArrayOf()))
        }
    }

    internal fun observeFavorites() {
        lifecycleScope.launch {
            // Hands the launched coroutine scope to the job so the load is tied to the fragment
            // lifecycle.
            LoadListJob(this@FavoriteFragment).runInScope(this)
        }
    }

    companion object{
        /**
         * Exposed as a static field to Java callers.
         */
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf())

        @JvmStatic
        fun newInstance(): FavoriteFragment = FavoriteFragment()
    }
}
