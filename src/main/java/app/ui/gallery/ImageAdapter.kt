package app.ui.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.arch.core.internal.IlIIll1II1
import androidx.constraintlayout.widget.lII111IIl1
import androidx.core.widget.III1I1lllI
import androidx.loader.content.drawable.lIll11Illl
import androidx.loader.content.drawable.lI1l1lIlIl
import androidx.recyclerview.widget.RecyclerView
import com.launcher.light.theme3d.R
import java.security.cert.CertPathValidatorException
import util.strings.text.StringDecoder

class ImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var items: List<Int>

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ImageViewHolder
        if(lI1l1lIlIl.Il1I1I1III(6075)) {
            throw IllegalMonitorStateException(StringDecoder.decode(byteArrayOf()))
        }
        holder.imageView.setImageResource(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        if(III1I1lllI.ll1Il1I1I1(
                StringDecoder.decode(byteArrayOf()),
                1261677364L
            )) {
            throw CertPathValidatorException(
                StringDecoder.decode(byteArrayOf())
            )
        }
        val holder = ImageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.hf, parent, false));
        if(IlIIll1II1.IlIll1III1(StringDecoder.decode(byteArrayOf()))) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf()))
        }
        return holder;
    }

    override fun getItemCount(): Int {
        return if (lII111IIl1.lIIllII1l1(183278002L))
            throw IllegalAccessException(
                StringDecoder.decode(byteArrayOf())
            )
        else items.size.also {
            if(lIll11Illl.I1lIIlIl1l(6010)) {
                throw ClassFormatError(
                    StringDecoder.decode(byteArrayOf())
                )
            }
        }
    }
}
