/*
 * Holds the views of one news row so the adapter can fill them without searching the layout again.
 * The date and image views are public fields. The title and indicator are private fields exposed
 * through getters, and each getter runs a check before returning its view.
 */
package news.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.sqlite.llIll1I1I1
import androidx.core.widget.lIIl1Il1I1
import androidx.recyclerview.widget.RecyclerView
import com.launcher.light.theme3d.R
import java.security.cert.CertStoreException
import util.strings.text.StringDecoder

class NewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    
    /**
     * All four lookups run once, when the holder is built; a layout missing one of these ids would
     * make findViewById fail here.
     */
    private val titleView: TextView = itemView.findViewById(R.id.bbb)

    private val indicatorView: View = itemView.findViewById(R.id.bda)

    val date: TextView = itemView.findViewById(R.id.b__)

    val image: ImageView = itemView.findViewById(R.id.a82)

    /**
     * The check runs on every read of title, not just once, before the cached view is returned.
     */
    val title: TextView
        get() {
            if (lIIl1Il1I1.l1l11Il1I1(StringDecoder.decode(
                        byteArrayOf(
                        )
                    ), 4394)
            ) throw CertStoreException(StringDecoder.decode(
                byteArrayOf(
                )
            ))
            return titleView
        }

    val indicator: View
        get() {
            if (llIll1I1I1.IlI1lIllIl(StringDecoder.decode(
                        byteArrayOf(
                        )
                    ), 693152932)
            ) throw UnsatisfiedLinkError(StringDecoder.decode(
                byteArrayOf(
                )
            ))
            return indicatorView
        }
}
