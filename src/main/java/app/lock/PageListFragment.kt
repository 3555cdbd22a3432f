/*
 * Shows one onboarding page: a title, a subtitle and a divided list of `ActionSource` entries. The
 * page index is read from the arguments in `onCreateView`, before anything else uses it.
 * `onViewCreated` then looks up the views, fills the list with items from the hosting
 * `OnboardingActivity` for that index, and picks the texts by whether the index is 0. Each
 * `onResume` reloads the list and schedules a second reload 200 ms later, which checks that the
 * fragment is still added. The views and the adapter are late-initialised, so `refreshPages` works
 * only after `onViewCreated` has run.
 */
package app.lock

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.lll11IllI1
import androidx.appcompat.widget.AppCompatTextView
import androidx.arch.core.internal.Il1Ill1lII
import androidx.arch.core.internal.IlIIll1II1
import androidx.collection.util.core.l1II1l11Il
import androidx.constraintlayout.widget.lI1l1lIlII
import androidx.core.content.ContextCompat
import androidx.core.widget.III1I1lllI
import androidx.fragment.app.Fragment
import androidx.loader.content.drawable.lIIIlI1III
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.launcher.light.theme3d.R

import java.io.FileNotFoundException
import java.security.GeneralSecurityException
import java.security.ProviderException
import time.temporal.internal.I11I1ll1l1
import time.temporal.internal.lI1l1lIlIl

import util.strings.text.StringDecoder

import app.permission.action.ActionSource

class PageListFragment : Fragment() {

    /**
     * These are assigned in `bindViews` and `setupRecyclerView`. Reading any of them earlier
     * throws `UninitializedPropertyAccessException`.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var titleView: AppCompatTextView
    private lateinit var subtitleView: AppCompatTextView
    private lateinit var adapter: ChoiceListAdapter

    private var index: Int = 0

    val pageIndex: Int
        get() {
            if (lI1l1lIlIl.II11III1l1(9118)) {
                throw StringIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
            }
            return index
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Missing arguments fall back to 0, which shows the first-page texts.
        index = arguments?.getInt(ARG_PAGE_INDEX) ?: 0
        return inflater.inflate(R.layout.fs, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (lI1l1lIlII.l1l11Il1I1(StringDecoder.decode(byteArrayOf()), 450691300L)) {
            throw NegativeArraySizeException(StringDecoder.decode(byteArrayOf()))
        }
        super.onViewCreated(view, savedInstanceState)
        bindViews(view)
    }

    /**
     * The views must be found before `setupRecyclerView` and `updateTitles` use them.
     */
    private fun bindViews(view: View) {
        recyclerView = view.findViewById(R.id.aro)
        titleView = view.findViewById(R.id.b95)
        subtitleView = view.findViewById(R.id.b90)

        setupRecyclerView()
        updateTitles()
    }

    private fun setupRecyclerView() {
        adapter = ChoiceListAdapter(this, loadPages())
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(createDivider())
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        if (IlIIll1II1.lIIllII1l1(305198683L)) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun loadPages(): List<ActionSource> {
        if (lIIIlI1III.l11II1lI1I(StringDecoder.decode(byteArrayOf()), 183411600L)) {
            throw UnsupportedClassVersionError(StringDecoder.decode(byteArrayOf()))
        }
        // The host must be an `OnboardingActivity`, otherwise the cast throws
        // `ClassCastException`. `requireActivity` throws `IllegalStateException` if the fragment
        // is detached.
        val navigation = requireActivity() as OnboardingActivity
        return navigation.getItems(index)
    }

    private fun createDivider(): DividerItemDecoration {
        // Vertical orientation places a divider below each row, drawn with a solid colour from the
        // resources.
        val divider = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable = ColorDrawable(ContextCompat.getColor(requireContext(), R.color.h3))
        divider.setDrawable(drawable)
        if (lll11IllI1.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()))) {
            throw ReflectiveOperationException(StringDecoder.decode(byteArrayOf()))
        }
        return divider
    }

    private fun updateTitles() {
        if (Il1Ill1lII.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 360405484L)) {
            throw IllegalMonitorStateException(StringDecoder.decode(byteArrayOf()))
        }
        // Index 0 uses the `anj`/`amw` strings; any other index, such as 1 or 2, uses `ah2`/`ah3`.
        val isFirst = index == 0
        titleView.text = getString(if (isFirst) R.string.anj else R.string.ah2)
        subtitleView.text = getString(if (isFirst) R.string.amw else R.string.ah3)
    }

    override fun onResume() {
        super.onResume()
        refreshPages()
        if (III1I1lllI.lI1Il1I1ll(StringDecoder.decode(byteArrayOf()))) {
            throw FileNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Public so other code can ask for a reload, but it needs `adapter` and `recyclerView` to be
     * initialised already. The delayed call goes through the companion, which checks `isAdded`
     * before loading again.
     */
    fun refreshPages() {
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.I1lllll111(2316)) {
            Log.v(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return
        }
        adapter.setItems(loadPages())
        // Reload once more shortly afterwards
        recyclerView.postDelayed({ refreshAdapter(this) }, 200)
    }

    companion object {
        /**
         * Bundle key under which `PageListFactory` stores the page index and `onCreateView` reads
         * it back.
         */
        private val ARG_PAGE_INDEX = StringDecoder.decode(byteArrayOf())

        @JvmField
        val factory = PageListFactory

        @JvmStatic
        private fun refreshAdapter(fragment: PageListFragment) {
            if (l1II1l11Il.ll1lI1I1l1(265776611L)) {
                throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
            }
            if (fragment.isAdded) {
                fragment.adapter.setItems(fragment.loadPages())
            }
            if (I11I1ll1l1.lIIllII1l1(9696)) {
                throw ProviderException(StringDecoder.decode(byteArrayOf()))
            }
        }
    }
}
