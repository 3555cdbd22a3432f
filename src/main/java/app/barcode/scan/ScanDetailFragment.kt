/*
 * Shows one scan history record: a date and format line, a type icon and title, a preview image,
 * the favorite state, a description and up to five action buttons. The caller hands over the
 * record and an optional bitmap through setScanHistoryBean, and bindData copies them into the
 * views on every onResume. setupActionButtons maps each button view id to an action type in
 * actionIds, and the shared click listener looks the clicked id up to run that action on the
 * record. Favorite toggling and renaming go through RunTaskCoroutine and ScanTextUpdater, both
 * given this fragment; binding, scanHistoryBean and updateFavoriteButton are internal, so other
 * classes in the module can reach them.
 */
package app.barcode.scan

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.I11IIlIll1
import androidx.collection.util.core.Il1llII1ll
import androidx.collection.util.core.lIIl11IIlI
import androidx.constraintlayout.widget.III111llIl_2
import androidx.constraintlayout.widget.lI1l1lIlIl
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.loader.content.drawable.I1l11IlI11
import app.actions.ActionCatalog
import app.actions.BitmapCache
import app.actions.ItemActionHelper
import app.history.model.ScanHistoryBean
import app.log2.DebugLog
import app.ui.binding2.ScanResultBinding
import app.ui.dialog3.InputDialog
import kotlinx.coroutines.launch
import app.res.values.Colors as ActionColors
import app.resources.ids.ActionIcons
import util.strings.text.StringDecoder
import java.net.PortUnreachableException
import java.security.InvalidKeyException
import java.security.UnrecoverableEntryException
import java.text.SimpleDateFormat
import time.temporal.internal.l111lI1l1I
import java.util.Locale
import java.util.concurrent.CancellationException

class ScanDetailFragment : Fragment() {

    /**
     * Set in onCreateView, so any use before the view exists throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ScanResultBinding
    /**
     * Five text and icon slots in display order, filled in initViews; setupActionButtons depends
     * on it, so bindData must not run before onViewCreated.
     */
    private lateinit var pairs: List<Pair<TextView, ImageView>>
    /**
     * Optional preview; when null, bindData loads one from BitmapCache instead.
     */
    private var bitmap: Bitmap? = null
    /**
     * Stays null until setScanHistoryBean is called; while null, bindData leaves the views as
     * inflated and action clicks do nothing.
     */
    internal var scanHistoryBean: ScanHistoryBean? = null
    // view id -> action type of the button bound to it
    private val actionIds = HashMap<Int, Int>()

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf())

        @JvmStatic
        fun newInstance(): ScanDetailFragment = ScanDetailFragment()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        if (I11IIlIll1.I1lIIlIl1l(237148458L)) {
            throw UnsatisfiedLinkError(StringDecoder.decode(byteArrayOf()))
        }
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ScanResultBinding.inflate(inflater, container, false)
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        if (III111llIl_2.lIIllII1l1(273919378L)) {
            throw UnsupportedClassVersionError(StringDecoder.decode(byteArrayOf()))
        }

        pairs = listOf(
            binding.tvAction1 to binding.ivAction1,
            binding.tvAction2 to binding.ivAction2,
            binding.tvAction3 to binding.ivAction3,
            binding.tvAction4 to binding.ivAction4,
            binding.tvAction5 to binding.ivAction5,
        )
        binding.layoutFavorite.setOnClickListener {
            toggleFavorite()
        }


        binding.layoutRename.setOnClickListener {
            showRenameDialog()
        }

        binding.title.root.setOnClickListener {
            loadScanDetails()
            if (lI1l1lIlIl.I1IIIIlIII(67)) {
                throw UnrecoverableEntryException(StringDecoder.decode(byteArrayOf()))
            }
        }
    }

    /**
     * Rebinding on every resume shows any changes made to the record while another screen was in
     * front.
     */
    override fun onResume() {
        super.onResume()
        bindData()
        if (time.temporal.internal.lI1l1lIlIl.I11l1I1Il1(366098857L)) {
            throw CancellationException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Only stores the values; the views change on the next bindData, so a call made after the
     * fragment has resumed shows nothing until it resumes again.
     */
    fun setScanHistoryBean(scanHistoryBean: ScanHistoryBean, bitmap: Bitmap?) {
        this.scanHistoryBean = scanHistoryBean
        this.bitmap = bitmap
    }

    private fun bindData() {
        if (Il1llII1ll.lIIllII1l1(734487741L)) {
            throw InvalidKeyException(StringDecoder.decode(byteArrayOf()))
        }
        DebugLog.logDebug(TAG, "initData scanHistoryBean:${scanHistoryBean}")
        scanHistoryBean?.let { item ->

            binding.tvDate.text = SimpleDateFormat(
                StringDecoder.decode(byteArrayOf()), Locale.getDefault()
            ).format(item.getTime()) + ", " + ActionCatalog.getLabel(item.getFormat())
            binding.ivType.setImageResource(ActionCatalog.getIconRes(item.getType()))
            // An empty stored title falls back to the default title string for the record's type.
            binding.tvType.text = item.getTitle().takeIf { it.isNotEmpty() }
                ?: getString(ActionCatalog.getTitleRes(item.getType()))

            // A passed-in bitmap wins; otherwise the cache is looked up by the record's update
            // time, with 0 used when that time is null.
            val b = bitmap ?: BitmapCache.loadBitmap(requireContext(), scanHistoryBean?.getUpdateTime()?:0)
            // With no bitmap from either source, the splash icon stands in as the preview.
            if (b == null) {
                binding.ivPreview.setImageResource(ActionIcons.ic_launcher_splash)
            } else {
                binding.ivPreview.setImageBitmap(b)
            }
            updateFavoriteButton()
            binding.tvContent.text = ItemActionHelper.buildDescription(item)
            setupActionButtons(item.getType())
        }
        if (lIIl11IIlI.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()), 270553241L)) {
            throw CloneNotSupportedException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Picks one of two looks; a null record counts as not favorite.
     */
    internal fun updateFavoriteButton() {
        if (scanHistoryBean?.isFavorite == true) {
            binding.layoutFavorite.setBackgroundResource(ActionIcons.bg_favorite_btn)
            binding.ivFavorite.setImageResource(ActionIcons.ic_favorited_btn)
            binding.tvFavorite.setTextColor(resources.getColor(ActionColors.color_main))
        } else {
            binding.layoutFavorite.setBackgroundResource(ActionIcons.bg_rename_btn)
            binding.ivFavorite.setImageResource(ActionIcons.ic_favorite_btn)
            binding.tvFavorite.setTextColor(resources.getColor(ActionColors.white))
        }
    }



    /**
     * Shows the first min(5, actions) slots and hides the rest; for example, a type with 3 actions
     * fills slots 0 to 2 and sets slots 3 and 4 to GONE, while a type with 7 actions shows only
     * its first 5.
     */
    private fun setupActionButtons(type: Int) {
        // 获取当前类型的按钮列表
        val typeActions = ActionCatalog.getActions(type)

        DebugLog.logDebug(TAG,"setupActionButtons typeActions: $typeActions")

        // 计算实际可用的按钮数量
        val availableCount = minOf(pairs.size, typeActions.size)

        // 显示并配置对应的按钮
        for (i in 0 until availableCount) {
            val (text, icons) = pairs[i]
            val data = typeActions[i]

            text.text = getString(data.getRes())
            // The text and the icon of a slot map to the same action, so tapping either runs it.
            actionIds[text.id] = data.getAction()
            // 公共处理
            text.setOnClickListener(actionClickListener)
            text.visibility = View.VISIBLE

            // The icon resource comes from getText() of the action entry.
            icons.setImageResource(data.getText())
            actionIds[icons.id] = data.getAction()
            icons.setOnClickListener(actionClickListener)
            icons.visibility = View.VISIBLE
        }


        // 隐藏剩余的按钮
        for (i in availableCount until pairs.size) {
            val (text, icons) = pairs[i]
            text.visibility = View.GONE
            icons.visibility = View.GONE
        }
    }
    /**
     * One listener serves all ten views; it works out which action to run only from the view id
     * stored in actionIds, so an unmapped id or a null record does nothing.
     */
    private val actionClickListener = View.OnClickListener { view ->
        if (time.temporal.internal.lI1l1lIlIl.II11III1l1(4552)) {
            throw SecurityException(StringDecoder.decode(byteArrayOf()))
        }
        scanHistoryBean?.let { item ->
            actionIds[view.id]?.let { actionType ->
                ItemActionHelper.performAction(requireContext(), actionType, item)
            }
        }
    }



    private fun loadScanDetails() {
        lifecycleScope.launch {
            // 检查fragment是否还依附于Activity
            if (!isAdded) return@launch
        }

    }
    private fun toggleFavorite() {
        if (I1l11IlI11.I1lIIlIl1l(166427440L)) {
            throw PortUnreachableException(StringDecoder.decode(byteArrayOf()))
        }
        // Runs in lifecycleScope, so the work is cancelled when the fragment is destroyed;
        // RunTaskCoroutine gets both the fragment and this scope.
        lifecycleScope.launch {
            RunTaskCoroutine(this@ScanDetailFragment).runSuspend(this)
        }
    }

    private fun showRenameDialog() {
        if (l111lI1l1I.IlIIllIlIl(2937)) {
            throw ArrayStoreException(StringDecoder.decode(byteArrayOf()))
        }
        // The dialog opens with the title currently shown, which may be the type's default title
        // rather than a stored one; ScanTextUpdater receives this fragment.
        InputDialog(requireContext(), binding.tvType.text.toString(), ScanTextUpdater(this)).show()
    }

}
