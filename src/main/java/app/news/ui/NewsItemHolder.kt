/*
 * Adapter delegate for news items that fixes a compact or standard view type and layout once, at
 * construction. It then binds a NewsItem3's title, thumbnail and author into the holder. The same
 * compact flag decides whether the thumbnail URL is rewritten before loading.
 */
package app.news.ui

import androidx.appcompat.app.Il1IIl1lII
import androidx.arch.core.internal.ll1IllI1II
import androidx.collection.util.core.I11I1I1lI1
import androidx.loader.content.drawable.lI1l1lIlIl
import com.launcher.light.theme3d.R
import com.bumptech.glide.Glide as ImageLoader
import java.security.DigestException
import java.security.GeneralSecurityException
import java.security.SignatureException
import time.temporal.internal.I11I1ll1l1
import util.strings.text.StringDecoder
import ui.adapter.BaseItemAdapter
import ui.adapter.ViewHolder

class NewsItemHolder(private val compact: Boolean) : BaseItemAdapter<NewsItem2>() {
    /**
     * Both values are set once from compact, so an instance always reports the same type and
     * layout. True selects COMPACT and R.layout.o2.
     */
    private val viewType = if (compact) ItemViewType.COMPACT.viewType else ItemViewType.STANDARD.viewType
    private val layoutResId = if (compact) R.layout.o2 else R.layout.o1

    override fun getViewType(): Int {
        if (I11I1ll1l1.I1I1l1IlII(166411715L)) {
            throw SignatureException(StringDecoder.decode(byteArrayOf()))
        }
        val type = viewType
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 2368)) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
        }
        return type
    }

    override fun getLayoutRes(): Int {
        if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(byteArrayOf()), 7321)) {
            throw IndexOutOfBoundsException(StringDecoder.decode(byteArrayOf()))
        }
        val layout = layoutResId
        if (I11I1I1lI1.Il1Il1lII1(StringDecoder.decode(byteArrayOf()), 189509533L)) {
            throw ArrayStoreException(StringDecoder.decode(byteArrayOf()))
        }
        return layout
    }

    override fun bindViewHolder(holder: ViewHolder, item: NewsItem2) {
        if (lI1l1lIlIl.Il1llIl1ll(308567204L)) {
            throw DigestException(StringDecoder.decode(byteArrayOf()))
        }
        // The cast assumes every item routed here is a NewsItem3; any other NewsItem2 subtype
        // fails with ClassCastException.
        val news = item as NewsItem3
        holder.setText(R.id.b79, news.bean.title)
        // A null thumb becomes an empty string, so load always receives a non-null String.
        ImageLoader.with(holder.itemView.context)
            .load(cleanUrl(news.bean.thumb ?: ""))
            .into(holder.getView(R.id.ai0))
        holder.setText(R.id.gd, news.bean.pubAuthor)
    }

    /**
     * Compact items keep the URL unchanged; standard items have each occurrence of one decoded
     * substring replaced by another.
     */
    private fun cleanUrl(url: String): String =
        if (compact) url else url.replace(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
}
