/*
 * Shows a list of scan history beans as RecyclerView rows and reports every user action on a row
 * through one four-argument listener. createHolder inflates each row, and bindHolder fills it from
 * the bean at that position. bindHolder also wires click listeners that capture that position and
 * bean. Row taps send action 0 and the favorite icon sends 1. The popup menu opened by the more
 * icon sends 2 for edit, 3 for delete and 4 for share. The second argument is always NO_POSITION,
 * and replaceItems refreshes the whole list in place.
 */
package app.favorite.adapter

import androidx.appcompat.app.AppCompatCheck
import androidx.appcompat.content.res.AppCompatResources
import androidx.collection.util.core.CollectionUtilCheck
import androidx.collection.util.core.CollectionUtilGuard
import androidx.collection.util.core.CollectionUtilProbe
import androidx.constraintlayout.widget.ConstraintWidgetCheck
import androidx.core.widget.CoreWidgetGuard
import androidx.core.widget.CoreWidgetCheckA
import androidx.core.widget.CoreWidgetCheckC
import androidx.loader.content.drawable.LoaderDrawableGuard
import androidx.loader.content.drawable.LoaderDrawableCheckC
import androidx.loader.content.drawable.LoaderDrawableCheckE
import androidx.loader.content.drawable.LoaderDrawableProbe
import androidx.recyclerview.widget.RecyclerView

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import app.actions.ActionCatalog
import app.actions.DateFormatter
import app.actions.ItemActionHelper

import app.history.model.ScanHistoryBean

import app.ui.binding2.PopupMenuBinding
import app.ui.binding2.ScanItemBinding

import com.sys.launcher.utils.DeviceInfo

import app.resources.ids.ActionIcons

import util.strings.text.StringDecoder

import java.io.EOFException
import java.io.NotActiveException
import java.io.StreamCorruptedException
import java.security.KeyException
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SignatureException
import java.security.cert.CertPathValidatorException
import java.security.cert.CertificateException
import java.security.cert.CertificateParsingException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

import kotlin.jvm.functions.Function4

/**
 * items is stored by reference and never copied, so replaceItems changes the caller's list as
 * well; isFavorite set to true hides the favorite toggle on every row.
 */
class FavoriteAdapter(private val items: MutableList<ScanHistoryBean>, private val isFavorite: Boolean = false) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives position, selectedIndex, bean and action code; when null, actions are dropped
     * silently because every call goes through a safe call.
     */
    private var clickListener: Function4<Int, Int, ScanHistoryBean, Int, Unit>? = null
    /**
     * Never reassigned, so every callback passes RecyclerView.NO_POSITION as its second argument.
     */
    private val selectedIndex = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (CollectionUtilCheck.isFlagged(3183)) {
            throw CancellationException(StringDecoder.decode(byteArrayOf()))
        }
        return createHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because holders are made only by createHolder, which returns
        // ItemViewHolder.
        bindHolder(holder as ItemViewHolder, position)
        if (ConstraintWidgetCheck.isFlagged(StringDecoder.decode(byteArrayOf()))) {
            throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun getItemCount(): Int {
        if (AppCompatCheck.isFlagged(5170)) {
            throw InstantiationError(StringDecoder.decode(byteArrayOf()))
        }
        val size = items.size
        if (LoaderDrawableProbe.isFlagged(261320712L)) {
            throw StreamCorruptedException(StringDecoder.decode(byteArrayOf()))
        }
        return size
    }

    fun setActionListener(listener: Function4<Int, Int, ScanHistoryBean, Int, Unit>?) {
        // Rows that are already bound see the new listener too, since their click lambdas read
        // clickListener when clicked, not when bound.
        clickListener = listener
        if (CoreWidgetCheckA.isFlagged(4808)) {
            throw TimeoutException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun createHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        if (LoaderDrawableCheckC.matches(StringDecoder.decode(byteArrayOf()), 672766082L)) {
            throw CertificateException(StringDecoder.decode(byteArrayOf()))
        }
        // attachToParent is false because RecyclerView adds the row view to its parent itself.
        val binding = ScanItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    fun bindHolder(holder: ItemViewHolder, position: Int) {
        if (CollectionUtilGuard.isFlagged(StringDecoder.decode(byteArrayOf()))) {
            throw SignatureException(StringDecoder.decode(byteArrayOf()))
        }
        val item: ScanHistoryBean = items.get(position)
        val binding = holder.binding

        binding.ivType.setImageResource(ActionCatalog.getIconRes(item.getType()))
        // An empty title falls back to the string resource for the item's type, so a bean whose
        // title is empty shows its type name instead.
        var tv_type_text: String? = if (item.getTitle().length > 0) item.getTitle() else null
        if (tv_type_text == null) {
            tv_type_text = binding.getRoot().getContext().getString(ActionCatalog.getTitleRes(item.getType()))
        }
        binding.tvType.setText(tv_type_text)
        // Builds two lines: the formatted time, a separator and the format label, then a newline
        // and the description from ItemActionHelper.
        binding.tvContent.text = DateFormatter.formatTime(item.getTime()) + StringDecoder.decode(byteArrayOf()) + ActionCatalog.getLabel(item.getFormat()) + "\n" + ItemActionHelper.describe(item)
        // Hides the divider above the first row only.
        binding.viewLine.visibility = if (position == 0) View.GONE else View.VISIBLE

        // In the favorites list the toggle is hidden and no click listener is attached; otherwise
        // the icon reflects the bean's current favorite state.
        binding.ivFavorite.visibility = if (isFavorite) View.GONE else View.VISIBLE
        if (!isFavorite) {
            binding.ivFavorite.setImageResource(if (item.isFavorite) ActionIcons.ic_favorited else ActionIcons.ic_favorite)
            binding.ivFavorite.setOnClickListener(View.OnClickListener { v: View? ->
                if (CoreWidgetGuard.isFlagged(5197)) {
                    throw EOFException(StringDecoder.decode(byteArrayOf()))
                }
                // The bean is flipped before the listener runs, so the listener sees the new
                // value; the icon is set again only when the row is rebound.
                item.setFavorite(!item.isFavorite)
                clickListener?.invoke(position, selectedIndex, item, 1)
            })
        }

        binding.ivMore.setOnClickListener(View.OnClickListener { v: View? -> showMenuForItem(binding, holder, item, position) })

        holder.itemView.setOnClickListener(View.OnClickListener { v: View? ->
            if (CoreWidgetCheckA.matches(StringDecoder.decode(byteArrayOf()), 2629)) {
                throw NoSuchProviderException(StringDecoder.decode(byteArrayOf()))
            }
            // position is the one captured at bind time, so it stays correct only while rows are
            // rebound after list changes.
            clickListener?.invoke(position, selectedIndex, item, 0)
            if (LoaderDrawableCheckC.contains(StringDecoder.decode(byteArrayOf()), 432964996L)) {
                throw KeyException(StringDecoder.decode(byteArrayOf()))
            }
        })
    }

    private fun showMenuForItem(binding: ScanItemBinding, holder: ItemViewHolder, item: ScanHistoryBean, position: Int) {
        if (CoreWidgetCheckC.isFlagged(220797493L)) {
            throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
        }
        showPopupMenu(binding.getRoot().getContext(), holder.itemView, item, position)
        if (ConstraintWidgetCheck.matches(StringDecoder.decode(byteArrayOf()), 9088)) {
            throw NoSuchAlgorithmException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun replaceItems(list: List<ScanHistoryBean>) {
        items.clear()
        items.addAll(list)
        // A full refresh rebinds every row, which also renews the positions captured by the click
        // lambdas.
        notifyDataSetChanged()
    }

    @Throws(NotActiveException::class, CertPathValidatorException::class)
    private fun showPopupMenu(context: Context, anchor: View, item: ScanHistoryBean, position: Int) {
        val menuBinding = PopupMenuBinding.inflate(LayoutInflater.from(context))

        // The popup is focusable and sized to its content.
        val popupWindow = PopupWindow(menuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(AppCompatResources.getDrawable(context, ActionIcons.shape_ffffff_r10))

        val location = IntArray(2)
        // After this call, location[1] holds the anchor's top edge in screen pixels.
        anchor.getLocationOnScreen(location)
        // This measure must run before getMeasuredWidth is read, because the measured width is 0
        // until the view has been measured.
        val menuHeight = measureHeight(menuBinding.getRoot())
        val menuWidth = menuBinding.getRoot().getMeasuredWidth()
        val anchorWidth = anchor.getWidth()
        // This value is negative when the menu is wider than the anchor; showAsDropDown starts at
        // the anchor's left edge, so shifting by it lines up the right edges.
        val offsetX = anchorWidth - menuWidth

        // Open above the anchor when the menu would run past the bottom of the screen.
        if (location[1] + menuHeight + anchor.getHeight() > getScreenHeight(context)) {
            // The popup opens above: its bottom lands a third of the anchor's height below the
            // anchor's top. For example, top 1800, height 90, menu 150 and screen 2000 give 2040 >
            // 2000, so yoff is -60 - 150 = -210.
            popupWindow.showAsDropDown(anchor, offsetX, -(anchor.getHeight() * 2 / 3) - menuHeight)
        } else {
            // The popup opens below but overlaps the row's lower third; an anchor height of 90
            // gives a yoff of -30.
            popupWindow.showAsDropDown(anchor, offsetX, -anchor.getHeight() / 3)
        }

        // Each menu entry sends its action code first and only then dismisses the popup: edit
        // sends 2, delete 3 and share 4.
        menuBinding.tvEdit.setOnClickListener(View.OnClickListener { v: View? ->
            clickListener?.invoke(position, selectedIndex, item, 2)
            popupWindow.dismiss()
            if (LoaderDrawableGuard.isFlagged(380821968L)) {
                throw CertificateParsingException(StringDecoder.decode(byteArrayOf()))
            }
        })
        menuBinding.tvDelete.setOnClickListener(View.OnClickListener { v: View? ->
            clickListener?.invoke(position, selectedIndex, item, 3)
            popupWindow.dismiss()
        })
        menuBinding.tvShare.setOnClickListener(View.OnClickListener { v: View? ->
            if (LoaderDrawableCheckE.isFlagged(StringDecoder.decode(byteArrayOf()))) {
                throw ClassCastException(StringDecoder.decode(byteArrayOf()))
            }
            clickListener?.invoke(position, selectedIndex, item, 4)
            popupWindow.dismiss()
        })
    }

    private fun measureHeight(view: View): Int {
        // An UNSPECIFIED spec places no limit, so the view reports the height its content wants.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        return view.getMeasuredHeight()
    }

    private fun getScreenHeight(context: Context): Int {
        val height = DeviceInfo.getWindowHeight(context)
        if (CollectionUtilProbe.isFlagged(198344775L)) {
            throw VerifyError(StringDecoder.decode(byteArrayOf()))
        }
        return height
    }


}
