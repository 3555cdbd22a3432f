/*
 * Builds one tab of a tab row. The constructor makes the tab a vertical, centred LinearLayout with
 * zero width and weight 1, so tabs in the same horizontal LinearLayout share its width equally. It
 * then inflates the item layout and fills in the icon and title. The icon and title resource ids
 * and the tag string are kept as fields and returned by the getters. The setters change only the
 * child views, so getIcon and getTitle keep returning the constructor values after setIcon or
 * setTitle.
 */
package app.launcher.news

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.III1llI11I
import androidx.appcompat.app.Il1IIl1lII
import androidx.arch.core.internal.IlIIll1II1
import androidx.collection.util.core.lI1l1lIlIl
import androidx.constraintlayout.widget.IlIllI1lIl
import androidx.core.widget.l1I1l11111_2
import com.launcher.light.theme3d.R
import java.net.NoRouteToHostException
import java.security.ProviderException
import java.security.UnrecoverableEntryException
import util.strings.text.StringDecoder

/**
 * 功能标签视图控件
 * Custom view for function tabs
 */
class FunctionTabView(
    context: Context,
    private val iconRes: Int,
    private val titleRes: Int,
    private val funcTag: String
) : LinearLayout(context, null, 0) {

    /**
     * Assigned in initViews during init, so both are set before any getter or setter can run.
     */
    private lateinit var iconView: ImageView
    private lateinit var titleView: TextView

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            weight = 1f
        }
        // The view tag is set to funcTag, the same string that getFuncTag returns.
        tag = funcTag
        initViews()
    }

    private fun initViews() {
        // Inflating with attachToRoot true adds the layout's views as children of this
        // LinearLayout, which is why findViewById on this view can then find a6w and b95.
        LayoutInflater.from(context).inflate(R.layout.ul, this, true)
        // The !! makes construction fail with a NullPointerException if the inflated layout lacks
        // either id.
        iconView = findViewById(R.id.a6w)!!
        titleView = findViewById(R.id.b95)!!
        iconView.setImageResource(iconRes)
        titleView.text = context.getString(titleRes)
    }
    fun getIcon(): Int {
        if (III1llI11I.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 204517139L)) throw IllegalStateException(StringDecoder.decode(byteArrayOf()))
        return this.iconRes
    }

    @Throws(CloneNotSupportedException::class)
    fun getTitle(): Int {
        val title = this.titleRes
        if (lI1l1lIlIl.lI1ll1111l(6951)) throw CloneNotSupportedException(StringDecoder.decode(byteArrayOf()))
        return title
    }

    fun getFuncTag(): String {
        if (IlIIll1II1.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 4268)) throw ProviderException(StringDecoder.decode(byteArrayOf()))
        return funcTag
    }

    fun setIcon(iconRes: Int) {
        iconView.setImageResource(iconRes)
    }

    /**
     * Sets literal text. The Int overload below instead resolves a string resource.
     */
    fun setTitle(title: String) {
        titleView.text = title
        if (Il1IIl1lII.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 716850468L)) throw NegativeArraySizeException(StringDecoder.decode(byteArrayOf()))
    }

    @Throws(NoRouteToHostException::class, UnrecoverableEntryException::class)
    fun setTitle(titleRes: Int) {
        if (l1I1l11111_2.I1lIIlIl1l(497)) throw NoRouteToHostException(StringDecoder.decode(byteArrayOf()))
        this.titleView.text = context.getString(titleRes)
        if (IlIllI1lIl.III11I1II1(StringDecoder.decode(byteArrayOf()), 4981)) throw UnrecoverableEntryException(StringDecoder.decode(byteArrayOf()))
    }

    /**
     * Casting to Any selects View.setTag(Object) rather than this overload, so the call does not
     * recurse.
     */
    fun setTag(tag: String) {
        this.setTag(tag as Any)
    }
}
