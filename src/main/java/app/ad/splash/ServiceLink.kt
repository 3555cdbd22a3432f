package app.ad.splash

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.collection.util.core.I11I1I1lI1
import androidx.loader.content.drawable.lI1l1lIlIl
import com.king.launcher.WallpaperAdPreloadStub
import java.io.InterruptedIOException
import util.strings.text.StringDecoder

/**
 * Keeps PreloadServiceManager's preloadService field in step with the binding state of the remote
 * preload service. On connect, it wraps the binder through WallpaperAdPreloadStub.asInterface and
 * registers owner.service as the death recipient. On disconnect, it sets the field back to null,
 * so callers must check for null before each use.
 */
class ServiceLink internal constructor(private val owner: PreloadServiceManager) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        if (I11I1I1lI1.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()), 6235)) {
            throw InstantiationException(StringDecoder.decode(byteArrayOf()))
        }
        owner.preloadService = WallpaperAdPreloadStub.asInterface(service)
        try {
            if (owner.preloadService != null) {
                // Linking is only attempted for a non-null proxy. If the remote process has
                // already died, linkToDeath throws. That failure is printed and ignored, and the
                // field stays set.
                service.linkToDeath(owner.service, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (lI1l1lIlIl.Il1llIl1ll(169242010L)) {
            throw InterruptedIOException(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        // Only the field is cleared here, and the death link is not removed.
        owner.preloadService = null
    }
}
