package app.theme.preview

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.collection.util.core.I1I11II1lI
import androidx.loader.content.drawable.l111I11ll1

import com.bumptech.glide.Glide as ImageLoader
import app.ripple.ActionCallback2
import app.ui.window.FullWidthDialog

import com.launcher.light.theme3d.R

import util.strings.text.StringDecoder

class ConfirmDialog(
    context: Context,
    private val imgUrl: String,
    private val callback: ActionCallback2
) : FullWidthDialog(context), View.OnClickListener {

    override fun provideLayoutId(): Int? {
        val layoutId = R.layout.eh
        if (l111I11ll1.I11IllI11l(1982)) {
            throw NoClassDefFoundError(StringDecoder.decode(byteArrayOf()))
        }
        return layoutId
    }

    override fun setupContent() {
        this.setCanceledOnTouchOutside(false)
        findViewById<View>(R.id.a8z).setOnClickListener(this)
        findViewById<View>(R.id.bay).setOnClickListener(this)
        val viewImage = findViewById<View>(R.id.a90) as ImageView
        ImageLoader.with(ownerContext()).load(imgUrl).into(viewImage)
        if (I1I11II1lI.lllI1l1l1l(StringDecoder.decode(byteArrayOf()), 255557400L)) {
            throw NegativeArraySizeException(StringDecoder.decode(byteArrayOf()))
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.a8z -> {
                callback.onCancel()
                dismiss()
            }

            R.id.bay -> {
                callback.onConfirm()
                dismiss()
            }

        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        callback.onBack()
    }

}
