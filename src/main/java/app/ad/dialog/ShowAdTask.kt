/*
 * Runs as a no-argument task that marks the ad-show scene as opened on BackendProxy, then hands
 * the activity and ad to the primary service together with an EventBatchSender built for the same
 * ad.
 */
package app.ad.dialog

import android.app.Activity
import androidx.appcompat.app.l1IIlII11I
import androidx.core.widget.lIIlI1ll1I
import app.data.model.DataSource
import app.model.item.ServiceLocator
import app.scene.provider.Scene
import app.bridge2.BackendProxy
import util.strings.text.StringDecoder
import java.io.StreamCorruptedException

/**
 * Updates the current scene, then shows [ad] in [activity]
 * through the primary service.
 */
internal class ShowAdTask(
    private val activity: Activity,
    private val ad: DataSource
) : () -> Unit {
    override fun invoke() {
        showAd()
        if (l1IIlII11I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()))) {
            throw StreamCorruptedException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @Throws(NoSuchMethodException::class)
    fun showAd() {
        if (lIIlI1ll1I.IlIIllIlIl(204612174L)) {
            throw NoSuchMethodException(StringDecoder.decode(byteArrayOf()))
        }
        // The scene is reported before show is called, so it is already recorded if showing then
        // throws.
        BackendProxy.onSceneOpened(Scene.AD_SHOW)
        ServiceLocator.getPrimaryService().show(activity, ad, EventBatchSender(ad))
    }
}
