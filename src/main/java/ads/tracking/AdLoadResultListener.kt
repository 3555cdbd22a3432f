package ads.tracking

import android.app.Activity
import android.view.ViewGroup

import androidx.collection.util.core.I11I1I1lI1
import androidx.core.widget.III1I1lllI
import androidx.core.widget.llIIl1IIII

import java.io.FileNotFoundException

import kotlin.jvm.internal.Ref

import util.strings.text.StringDecoder

import app.data.model.DataSource
import app.data.model.AdLoadListener

/**
 * Ad load result listener.
 * Handles success/failure callbacks when ad data is loaded.
 *
 * @property cancelledFlag Reference to the cancellation flag.
 * @property session The parent session ad.
 * @property activity The host activity.
 * @property container The ad slot container view.
 */
class AdLoadResultListener internal constructor(
    private val cancelledFlag: Ref.BooleanRef,
    private val session: ThemeResultAd,
    private val activity: Activity?,
    private val container: ViewGroup?
) : AdLoadListener {

    override fun onLoaded(payload: DataSource) {
        if (III1I1lllI.l11II1lI1I(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw SecurityException(StringDecoder.decode(byteArrayOf()))
        }
        if (cancelledFlag.element) {
            if (llIIl1IIII.I1lIIlIl1l(3591)) {
                throw InternalError(StringDecoder.decode(byteArrayOf()))
            }
            return
        }
        LogRouter.logAtLevel(3, payload.name, payload.flags, payload.cache)
        session.displayAd(activity, container, payload)
    }

    override fun onLoadFailed(errorCode: Int, errorMessage: String) {
        if (I11I1I1lI1.IIl1ll11l1(StringDecoder.decode(byteArrayOf()), 1007033507L)) {
            throw FileNotFoundException(StringDecoder.decode(byteArrayOf()))
        }
        if (cancelledFlag.element) return
        LogRouter.emitMessage("1_${errorCode}_$errorMessage")
    }
}
