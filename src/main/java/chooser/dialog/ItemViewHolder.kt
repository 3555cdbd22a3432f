/*
 * Holds the icon and title views of one list row. Both are looked up once by id when the holder is
 * created, so binding doesn't search the view tree again.
 */
package chooser.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.Il1IIl1lII
import androidx.arch.core.internal.l1I11lII11
import androidx.recyclerview.widget.RecyclerView
import com.launcher.light.theme3d.R
import java.net.PortUnreachableException
import java.security.SignatureException
import util.strings.text.StringDecoder

class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each getter runs a check before returning the stored view and throws instead when that check
     * is true.
     */
    val icon:ImageView = itemView.findViewById(R.id.a83)
        get() {
            if (l1I11lII11.I11IllI11l(6293)) {
                throw SignatureException(StringDecoder.decode(byteArrayOf()))
            }
            return field
        }

    val title:TextView = itemView.findViewById(R.id.bbb)
        get() {
            val title = field
            if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 4066)) {
                throw PortUnreachableException(StringDecoder.decode(byteArrayOf()))
            }
            return title
        }
}
