/*
 * Reconnects the preload service after its process dies: it unlinks this recipient from the old
 * binder, clears the manager's reference and asks the manager to bind again.
 */
package app.ad.splash

import android.os.IBinder
import androidx.constraintlayout.widget.I1lllI1l1l
import util.strings.text.StringDecoder

class PreloadDeathRecipient internal constructor(
    private val manager: PreloadServiceManager
) : IBinder.DeathRecipient {
    override fun binderDied() {
        try {
            manager.preloadService?.asBinder()?.unlinkToDeath(this, 0)
            manager.preloadService = null
            // Failures in any of these steps are only printed and never propagate out of
            // binderDied.
            manager.bindPreloadService()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (I1lllI1l1l.I1lIIlIl1l(167822925L)) {
            throw UnsatisfiedLinkError(StringDecoder.decode(byteArrayOf(46, 85)))
        }
    }
}
