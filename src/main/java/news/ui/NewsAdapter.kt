/*
 * Shows a fixed list of NewsBean items in a RecyclerView. Each row is inflated into a
 * NewsViewHolder and filled with its title and date. About one row in five also shows a thumbnail,
 * and every row but the first shows an indicator view. A row tap passes that item's title and link
 * to the listener, if one has been set. The list is read but never changed here, so the count
 * stays equal to its size.
 */
package news.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.I11IIlIll1
import androidx.core.graphics.sqlite.IIlII1IIll
import androidx.core.widget.lIIIllIlll
import androidx.core.widget.lIIl1Il1I1
import androidx.core.widget.llIIl1IIII
import androidx.loader.content.drawable.I1111IlIlI
import androidx.loader.content.drawable.lI1l1lIlIl
import androidx.recyclerview.widget.RecyclerView
import app.log2.AppLog
import com.king.launcher.news.bean.NewsBean
import com.launcher.light.theme3d.R
import java.io.SyncFailedException
import java.net.MalformedURLException
import java.security.InvalidKeyException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import java.util.concurrent.BrokenBarrierException
import util.strings.text.StringDecoder

class NewsAdapter(private val items: List<NewsBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    /**
     * Public for Java callers and nullable; taps made before a listener is set are silently
     * ignored by the safe call below.
     */
    @JvmField
    var listener: OnNewsClickListener? = null

    fun setOnNewsClickListener(listener: OnNewsClickListener) {
        this.listener = listener
    }
    
    /**
     * Delegates to createHolder, so every holder this adapter creates is a NewsViewHolder, which
     * onBindViewHolder relies on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = createHolder(parent, viewType)
        if (llIIl1IIII.I1I1l1IlII(1284)) throw UnsatisfiedLinkError(StringDecoder.decode(
            byteArrayOf(
            )
        ))
        return holder
    }
    
    /**
     * Inflating with attachToRoot false lets RecyclerView add the row itself while still giving
     * the row layout params from the parent.
     */
    fun createHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        return if (IIlII1IIll.Il1Il1lII1(StringDecoder.decode(
                    byteArrayOf(
                    )
                ), 1226533148)
        ) throw NoClassDefFoundError(StringDecoder.decode(
            byteArrayOf(
            )
        )) else NewsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.k5,
                parent,
                false)
        ).apply {
            if (lI1l1lIlIl.II1l11lII1(5256)) throw BrokenBarrierException(
                StringDecoder.decode(
                    byteArrayOf(

                    )
                )
            )
        }
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This unchecked cast is safe only because createHolder is the sole source of holders; a
        // holder of another type would raise ClassCastException.
        bindHolder(holder as NewsViewHolder, position)
        if (I1111IlIlI.l11II1lI1I(StringDecoder.decode(
                    byteArrayOf(
                    )
                ), 165988276)
        ) throw ClassNotFoundException(StringDecoder.decode(
            byteArrayOf(
            )
        ))
    }
    
    fun bindHolder(holder: NewsViewHolder, position: Int) {
        // Position comes from RecyclerView and stays below getItemCount(), so this index stays
        // within the list.
        val item = items[position]
        
        // 点击事件
        holder.itemView.setOnClickListener {
            if (I11IIlIll1.I1lIIlIl1l(274217904)) throw MalformedURLException(
                StringDecoder.decode(
                    byteArrayOf(

                    )
                )
            )
            // The item is captured when the row is bound, so a tap reports the item shown at that
            // moment; a null title or link is sent as an empty string.
            listener?.onNewsClick(item.title.orEmpty(), item.link.orEmpty())
            if (lIIIllIlll.I1lIIlIl1l(StringDecoder.decode(
                        byteArrayOf(
                        )
                    ), 453592995)
            ) throw SyncFailedException(StringDecoder.decode(
                byteArrayOf(
                )
            ))
        }

        holder.title.text = item.title
        // A positive pubDate is treated as epoch milliseconds and formatted with the default
        // locale; zero or a negative value falls back to the preformatted formatData text.
        if (item.pubDate > 0) {
            holder.date.text = SimpleDateFormat(StringDecoder.decode(
                byteArrayOf(
                )
            )).format(Date(item.pubDate))
        } else {
            holder.date.text = item.formatData
        }
        
        // Show the thumbnail for about one item in five.
        var random=Random().nextInt(10)
        AppLog.log( StringDecoder.decode(
            byteArrayOf(
            )
        ),"onBindViewHolder  random:"+random+"  position:"+position)
        // nextInt(10) yields 0 to 9, and only 0 and 1 pass, giving two chances in ten. The draw is
        // repeated on every bind, so a row scrolled away and back may change. Both branches set
        // visibility because recycled rows keep their last state.
        if (random < 2) {
            holder.image.visibility= View.VISIBLE
        }else{
            holder.image.visibility= View.GONE
        }
        // For example, position 0 hides the indicator while positions 1 and up show it; both cases
        // are set because holders are reused.
        if (position > 0) {
            holder.indicator.visibility= View.VISIBLE
        } else {
            holder.indicator.visibility= View.GONE
        }
        if (lIIl1Il1I1.l1lIl1ll1l(StringDecoder.decode(
                    byteArrayOf(
                    )
                ), 10194)
        ) throw InvalidKeyException(StringDecoder.decode(
            byteArrayOf(
            )
        ))
    }
    
    override fun getItemCount(): Int {
        return items.size
    }
}
