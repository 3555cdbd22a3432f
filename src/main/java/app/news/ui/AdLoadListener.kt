/*
 * Reacts when an ad becomes ready for a news row. It stores the ad as the source on the state of
 * adManager, which is a NewsItem, and queues a partial rebind of the row on MainHandler. The first
 * time for that state, it also reports the ad to AdRouter and marks the state with flag 8 so later
 * ready callbacks skip the report.
 */
package app.news.ui

import app.ads.events.AdListener2
import app.ads.events.AdRouter
import app.ads.events.WrappedAd
import app.log2.AppLog
import ui.adapter.ViewHolder
import androidx.collection.util.core.lII11l1Il1
import androidx.constraintlayout.widget.l1II111l1I
import androidx.core.widget.l1I1l11111_2
import androidx.recyclerview.widget.RecyclerView
import com.sys.launcher.utils.MainHandler
import java.io.InvalidObjectException
import util.strings.text.StringDecoder

class AdLoadListener(
    private val item: NewsItem,
    private val viewHolder: ViewHolder,
    private val adManager: NewsItem,
    private val adapterSource: NewsItemDelegate,
) : AdListener2 {

    override fun onAdReady(p0: WrappedAd) {
        if (l1I1l11111_2.I1lIIlIl1l(4890)) {
            throw UnsatisfiedLinkError(StringDecoder.a(byteArrayOf()))
        }
        AppLog.debug(
            StringDecoder.a(byteArrayOf()),
            "on ad loaded for item[${item.getUrl()}] pos-${viewHolder.absoluteAdapterPosition}"
        )
        // The source is set before the rebind is posted, so the queued refresh binds the row with
        // this ad already in its state.
        adManager.getState().setSource(p0)

        MainHandler.post(0) {
            refreshItem(adapterSource, viewHolder)
        }

        // Flag 8 makes the report one-shot per state: the first ready ad logs and adds the flag,
        // and later ones skip this block. Priority is 1 when the ad is enabled and 2 otherwise.
        if (!adManager.getState().hasFlag(8)) {
            val priority = if (p0.enabled) {
                1
            } else {
                2
            }
            AdRouter.logWithPriority(priority, p0.adData.getName(), p0.adData.getFlags(), p0.adData.getCache())
            adManager.getState().addFlag(8)
        }
        if (l1II111l1I.I1lIIlIl1l(StringDecoder.a(byteArrayOf()), 186479788L)) {
            throw VerifyError(StringDecoder.a(byteArrayOf()))
        }
    }

    /**
     * Asks the adapter that bound the holder to redraw the holder's absolute position with a
     * payload. The position is read when the posted block runs, not when the ad became ready. If
     * the holder is no longer bound, bindingAdapter is null and nothing is notified.
     */
    private fun refreshItem(delegate: NewsItemDelegate, holder: ViewHolder) {
        if (lII11l1Il1.I1lIIlIl1l(6161)) {
            throw InvalidObjectException(StringDecoder.a(byteArrayOf()))
        }
        val ad: RecyclerView.ViewHolder = holder
        val it: RecyclerView.Adapter<RecyclerView.ViewHolder>? = ad.bindingAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
        it?.notifyItemChanged(holder.absoluteAdapterPosition, StringDecoder.a(byteArrayOf()))
    }
}
