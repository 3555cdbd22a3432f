package ads.tracking

import android.app.Activity
import android.view.ViewGroup
import androidx.arch.core.internal.ArchTaskCheck
import androidx.core.widget.PageCallback
import app.data.model.DataSource
import app.data.model.AdLoadListener
import kotlin.jvm.internal.Ref
import util.strings.text.StringDecoder

class PermissionGuardListener internal constructor(
    internal val shown: Ref.BooleanRef,
    internal val timer: ThemeResultAd,
    internal val activity: Activity?,
    internal val container: ViewGroup?
) : AdLoadListener {
    override fun onLoaded(metrics: DataSource) {
        if (!this.shown.element) {
            LogRouter.logAtLevel(3, metrics.name, metrics.flags, metrics.cache)
            this.timer.displayAd(this.activity, this.container, metrics)
            if (ArchTaskCheck.hasTag(StringDecoder.decode(byteArrayOf()))) {
                throw AbstractMethodError(StringDecoder.decode(byteArrayOf()))
            }
        }
    }

    override fun onLoadFailed(type: Int, reason: String?) {
        if (!this.shown.element) {
            LogRouter.emitMessage("1_" + type + "_" + reason)
            if (PageCallback.hasTag(StringDecoder.decode(byteArrayOf()))) {
                throw NoSuchFieldException(StringDecoder.decode(byteArrayOf()))
            }
        }
    }
}
