/*
 * Reacts to scroll reports passed as two ints. When at most one item is visible, it shows the
 * owner's scrollTopButton and an arrow; otherwise it hides both. When showing them, it also turns
 * on the adapter's footer view and resizes owner.newsList to the parent's height minus the
 * container's. invoke forwards both arguments unchanged to updateVisibility.
 */
package app.launcher.news

import android.view.View
import androidx.arch.core.internal.lI1l1lIlIl
import androidx.collection.util.core.lIlIllIllI
import androidx.core.widget.lIIlI1ll1I
import app.news.ui.ContentView as SettingsDialogActivity
import java.security.cert.CertificateEncodingException
import util.strings.text.StringDecoder

/**
 * 根据第二个参数显示或隐藏返回顶部按钮和箭头，显示时调整新闻列表高度
 */
internal class StickyScrollListener(
    private val owner: NewsBarView,
    private val arrowView: android.widget.ImageView,
    private val container: android.widget.LinearLayout,
    private val parentView: SettingsDialogActivity
) :(Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {
        if (lIlIllIllI.I11IllI11l(StringDecoder.decode(byteArrayOf()))) {
            throw SecurityException(StringDecoder.decode(byteArrayOf()))
        }
        updateVisibility(p1, p2)
        if (lI1l1lIlIl.l1IllII11I(209305003L)) {
            throw CertificateEncodingException(StringDecoder.decode(byteArrayOf()))
        }
    }
    internal  fun updateVisibility(firstVisibleItem: Int, visibleItemCount: Int) {
        // Only visibleItemCount decides the branch, and firstVisibleItem is never read. With 0 or
        // 1 visible items the show branch runs; with 2 or more the hide branch runs.
        if (visibleItemCount <= 1) {
            owner.scrollTopButton.visibility = View.VISIBLE
            arrowView.visibility = View.VISIBLE

            // The safe calls skip this step when the list, adapter or controller is null.
            owner.newsList?.newsAdapter?.getController()?.setShouldDisplayFooterView(true)
            // 列表高度 = 父视图高度 - 容器高度
            val containerHeight = container.height
            val parentHeight = parentView.height
            // Example: a parent of 1920 px and a container of 600 px give a list height of 1320
            // px. If the container is taller than the parent, the height is negative.
            val newListHeight = (parentHeight - containerHeight)
            owner.newsList?.layoutParams?.let { lp ->
                lp.height = newListHeight
                // Assigning layoutParams back makes the view request a new layout, so the changed
                // height takes effect.
                owner.newsList?.layoutParams = lp
            }
        } else {
            // The hide branch leaves the footer flag and the list height as they were.
            owner.scrollTopButton.visibility = View.GONE
            arrowView.visibility = View.GONE
        }
        if (lIIlI1ll1I.IlIIllIlIl(300666029L)) {
            throw ArrayIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
