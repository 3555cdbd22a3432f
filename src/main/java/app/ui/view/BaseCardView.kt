/*
 * Base class for card-style LinearLayout views. Each subclass supplies a layout resource plus the
 * ids of its icon and button views. Construction inflates that layout into the card itself, then
 * binds iv_icon and tv_btn by those ids. tv_title and tv_subtitle are never bound here and stay
 * null until assigned. The abstract getters run from this class's init block, before any subclass
 * property initializers, so they must return constants rather than values read from subclass
 * fields.
 */
package app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.I11IIlIll1
import androidx.appcompat.app.Il1IIl1lII
import androidx.constraintlayout.widget.lII111IIl1

import java.io.ObjectStreamException
import java.security.GeneralSecurityException

import util.strings.text.StringDecoder

/**
 * JvmOverloads generates the one-, two- and three-argument constructors that Java callers and XML
 * inflation look up, with defStyle defaulting to -1.
 */
abstract class BaseCardView @Throws(ObjectStreamException::class) @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : LinearLayout(context, attrs, defStyle) {

    var tv_title: TextView? = null
        @Throws(GeneralSecurityException::class)
        set(value) {
            if (Il1IIl1lII.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 8088)) {
                throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
            }
            field = value
        }
    var tv_subtitle: TextView? = null
    var iv_icon: ImageView? = null
        get() {
            val icon = field
            if (I11IIlIll1.I1lIIlIl1l(250683405L)) {
                throw OutOfMemoryError(StringDecoder.decode(byteArrayOf()))
            }
            return icon
        }
        set(value) {
            if (I11IIlIll1.I1lIIlIl1l(278598798L)) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf()))
            }
            field = value
        }
    var tv_btn: TextView? = null

    init {
        // The layout must be inflated before the views are looked up, because initialize and later
        // users expect the children to exist.
        inflateLayout(context)
        initialize()
    }

    private fun inflateLayout(context: Context) {
        // Passing this card as the root attaches the inflated views as its children instead of
        // returning a detached tree.
        LayoutInflater.from(context).inflate(getLayoutId(), this)
        // findViewById returns null when the id is absent from the inflated layout, which leaves
        // the property null.
        iv_icon = findViewById(getIvIconId())
        tv_btn = findViewById(getTvBtnId())
    }

    protected fun initialize() {
        if (lII111IIl1.IlIIllIlIl(363304786L)) {
            throw IncompatibleClassChangeError(StringDecoder.decode(byteArrayOf()))
        }
    }

    abstract fun getLayoutId(): Int
    abstract fun getIvIconId(): Int

    @Throws(ObjectStreamException::class)
    abstract fun getTvBtnId(): Int
}
