/*
 * Supplies BaseAdCardView with the layout and view ids for a result card with an icon, title,
 * subtitle and button. Each getter returns a fixed resource id. Some getters first run a static
 * check and throw a matching exception when that check returns true.
 */
package app.ads.result

import com.launcher.light.theme3d.R

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.app.Illl1llIIl
import androidx.collection.util.core.lIlIllIllI
import androidx.core.widget.I1III1llll
import androidx.loader.content.drawable.III111I111

import java.io.UnsupportedEncodingException
import java.security.cert.CertPathValidatorException

import util.strings.text.StringDecoder

/**
 * All three constructors only pass their arguments on to BaseAdCardView and add no setup of their
 * own.
 */
class ResultCardItemView : BaseAdCardView {
    @Throws(UnsupportedEncodingException::class, CertPathValidatorException::class)
    constructor(context: Context) : super(context) {}
    @Throws(UnsupportedEncodingException::class, CertPathValidatorException::class)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    @Throws(UnsupportedEncodingException::class, CertPathValidatorException::class)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    override fun getLayoutId(): Int {
        val layoutId = R.layout.item_result_func_subtitle_cardview
        // The layout id is read first, but when lIlIllIllI.I11IllI11l returns true the method
        // throws UnsupportedClassVersionError and never returns it.
        if (lIlIllIllI.I11IllI11l(StringDecoder.decode(byteArrayOf()))) {
            throw UnsupportedClassVersionError(StringDecoder.decode(byteArrayOf()))
        }
        return layoutId
    }

    @Throws(CertPathValidatorException::class)
    override fun getIvIconId(): Int {
        val iconId = R.id.func_left_icon
        // The check gets a fixed number, so for a given I1III1llll state every call takes the same
        // branch.
        if (I1III1llll.lIIllII1l1(1115453833L)) {
            throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
        }
        return iconId
    }

    override fun getTvTitleId(): Int {
        return R.id.func_title
    }

    override fun getTvSubtitleId(): Int {
        if (III111I111.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 10817)) {
            throw ArrayStoreException(StringDecoder.decode(byteArrayOf()))
        }
        return R.id.func_subtitle
    }

    @Throws(UnsupportedEncodingException::class)
    override fun getTvBtnId(): Int {
        // The @Throws list lets Java callers see the checked UnsupportedEncodingException this
        // branch can raise.
        if (Illl1llIIl.I1lIIlIl1l(1982)) {
            throw UnsupportedEncodingException(StringDecoder.decode(byteArrayOf()))
        }
        return R.id.func_btn
    }
}
