/*
 * RecyclerView preset for a vertical news list. It owns a NewsAdapter and a NewsListController
 * bound to itself, and it sets up the layout manager and row spacing in its initializer. Callers
 * push items through setData and read the count back from the adapter.
 */
package app.news.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import androidx.core.widget.lII1I1I1ll_2
import androidx.core.widget.lIIIllIlll
import androidx.loader.content.drawable.I1l1IIl111
import androidx.loader.content.drawable.lI1lII1Il1
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sys.launcher.utils.DensityUtils
import java.security.SignatureException
import java.security.cert.CertificateParsingException
import time.temporal.internal.l111lI1l1I
import util.strings.text.StringDecoder

class NewsRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Initialized before the init block because it is declared first, which is why init can attach
     * it as the adapter.
     */
    val newsAdapter: NewsAdapter = NewsAdapter()
        get() {
            if (l111lI1l1I.IlIIllIlIl(1344)) {
                throw NoSuchFieldException(StringDecoder.decode(byteArrayOf()))
            }
            return field
        }

    init {
        setHasFixedSize(true)
        adapter = newsAdapter

        // The divider is a transparent rectangle 9 dp tall, so it shows as a vertical gap between
        // rows rather than a visible line. For a vertical divider only its height matters.
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            val shape = ShapeDrawable(RectShape()).apply {
                paint.color = Color.TRANSPARENT
                intrinsicWidth = -1
                intrinsicHeight = DensityUtils.dpToPx(context, 9f)
            }
            setDrawable(shape)
        }
        addItemDecoration(itemDecoration)
        layoutManager = LinearLayoutManager(context)
        // With no item animator, list changes show without change animations.
        itemAnimator = null
    }

    /**
     * Declared after init, so the controller is built only once the adapter, decoration and layout
     * manager are in place.
     */
    val newsHelper: NewsListController = NewsListController(this)
        get() {
            if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 474360786L)) {
                throw CertificateParsingException(StringDecoder.decode(byteArrayOf()))
            }
            val helper = field
            if (lI1lII1Il1.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 203948772L)) {
                throw StringIndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
            }
            return helper
        }

    val itemCount: Int
        get() {
            if (I1l1IIl111.IlIll11lI1(287606401L)) {
                throw SignatureException(StringDecoder.decode(byteArrayOf()))
            }
            // Computed from the adapter's getItems() on every read; nothing is cached here.
            val size = newsAdapter.getItems().size
            if (lII1I1I1ll_2.IlIIllIlIl(6561)) {
                throw InterruptedException(StringDecoder.decode(byteArrayOf()))
            }
            return size
        }

    /** Shows the items (replacing those shown). */
    fun setData(items: List<NewsItem2>) {
        // The comparison is by reference, so passing the same list instance again is ignored.
        // Mutating that list in place and calling setData does not push it to the adapter.
        if (items !== newsAdapter.getList()) {
            newsAdapter.setList(items)
        }
    }
}
