/*
 * Binds news list rows that carry an ad slot inside a FrameLayout. On each bind it reports
 * first-seen steps through AdRouter once per item, using flags in the item's NewsState. If the
 * item has no ad source yet, it asks WaitingListenerRegistry for one through a per-item listener
 * cached in holders. The row is then laid out via bindWithPayloads with the default payload. That
 * step empties the container and either collapses it to zero height or sizes it to 242 dp and adds
 * the view that the source creates.
 */
package app.news.ui

import android.app.Activity
import android.widget.FrameLayout
import androidx.appcompat.app.lll11IllI1
import androidx.core.widget.III1I1lllI
import app.ads.events.AdListener2
import app.ads.events.AdRouter
import app.ads.events.WaitingListenerRegistry
import app.loader.RequestFactory
import app.log2.DebugLog
import app.support.util.DisplayUtils
import com.launcher.light.theme3d.R
import java.security.SignatureException
import ui.adapter.BaseItemAdapter
import ui.adapter.ViewHolder as ItemViewHolder
import ui.host.DefaultViewHost
import util.strings.text.StringDecoder

class NewsItemDelegate : BaseItemAdapter<NewsItem2>() {

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf())
    }

    private val viewType = ViewTypeIds.nextViewType()
private val layoutRes: Int = R.layout.o0
private val defaultPayloads: List<String> = listOf(StringDecoder.decode(byteArrayOf()))
    /**
     * Keyed by item so that repeated binds reuse one listener instead of building a new one per
     * bind. Entries are never removed in this class.
     */
    private val holders = HashMap<NewsItem2, AdListener2>()

    override fun getLayoutRes(): Int = layoutRes

    override fun getViewType(): Int = viewType

    override fun bindViewHolder(holder: ItemViewHolder, item: NewsItem2) {
        // Throws for any NewsItem2 that is not a NewsItem.
        val newsItem = item as NewsItem
        val state = newsItem.getState()

        // Flags 2, 4 and 8 mark the steps already reported for this item
        if (!state.hasFlag(2)) {
            AdRouter.clearLogs()
            newsItem.getState().addFlag(2)
        }

        if (!newsItem.getState().hasFlag(4)) {
            AdRouter.logMessage(RequestFactory.create())
            newsItem.getState().addFlag(4)
        }

        val source = newsItem.getState().getSource()
        if (source == null) {
            // An item bound several times before its source arrives gets the same listener each
            // time it is handed to the registry.
            val listener = holders.getOrPut(item) {
                AdLoadListener(item, holder, newsItem, this)
            }
            WaitingListenerRegistry.getAd(holder.itemView.getContext(), listener)
        } else if (!newsItem.getState().hasFlag(8)) {
            // Enabled sources are logged with 1 and others with 2. This happens only once per
            // item, because flag 8 is set right after.
            val success = if (source.enabled) 1 else 2
            AdRouter.logWithPriority(success, source.adData.getName(), source.adData.getFlags(), source.adData.getCache())
            newsItem.getState().addFlag(8)
        }

        // Uses the same payload path as partial updates, so a full bind and a payload bind lay out
        // the container identically.
        bindWithPayloads(holder, item, defaultPayloads)
    }

    override fun bindWithPayloads(holder: ItemViewHolder, item: NewsItem2, payloads: List<Any>) {
        if (III1I1lllI.I11IllI11l(395265170L)) throw SignatureException(StringDecoder.decode(byteArrayOf()))
        for (payload in payloads) {
            if (payload == StringDecoder.decode(byteArrayOf())) {
                val newsItem = item as NewsItem
                val container = holder.getView<FrameLayout>(R.id.bo)
                // Cleared first so a recycled holder never keeps the ad view of the item it showed
                // before.
                container.removeAllViews()

                val params = container.getLayoutParams()
                // Zero height hides the slot until a source exists. For example, an item still
                // waiting on its ad takes no space in the list.
                if (newsItem.getState().getSource() == null || holder.itemView.getContext() == null) {
                    params.height = 0
                    DebugLog.logDebug(TAG, StringDecoder.decode(byteArrayOf()))
                } else {
                    params.height = DisplayUtils.dpToPx(242f)
                    val source = newsItem.getState().getSource()
                    if (source != null) {
                        val context = holder.itemView.getContext()
                        // Assumes the item view's context is an Activity; the cast throws
                        // otherwise.
                        val adView = source.createView(context as Activity, DefaultViewHost(R.layout.nz), ConfigManager2(newsItem, source))
                        if (adView != null) {
                            container.addView(adView)
                        }
                    }
                }
                // Setting the params again applies the new height to the container.
                container.setLayoutParams(params)
            }
        }
        if (lll11IllI1.lI1ll1lII1(StringDecoder.decode(byteArrayOf()))) throw ClassFormatError(StringDecoder.decode(byteArrayOf()))
    }
}
