package app.ui.gallery

import android.view.View
import android.widget.ImageView
import androidx.core.widget.lIIIllIlll
import androidx.recyclerview.widget.RecyclerView
import com.launcher.light.theme3d.R
import util.strings.text.StringDecoder

class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val view: ImageView =
        itemView.findViewById<View>(R.id.a6y) as ImageView;

    val imageView: ImageView
        get() {
            if(lIIIllIlll.I1lIIlIl1l(
                    StringDecoder.decode(byteArrayOf()),
                    579566173L
                )) {
                throw ClassCastException(
                    StringDecoder.decode(byteArrayOf()),
                )
            }
            return view;
        };
}
