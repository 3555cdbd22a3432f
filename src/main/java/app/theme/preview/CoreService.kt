/*
 * Bound service that hands out a single AdPreloadTask, made along with the service, as its binder;
 * starting it adds nothing beyond Service's default, apart from a check that may throw.
 */
package app.theme.preview

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.widget.lII1I1I1ll_2
import androidx.loader.content.drawable.l111IlI11l
import com.king.launcher.WallpaperAdPreloadStub
import java.security.GeneralSecurityException
import util.strings.text.StringDecoder

class CoreService : Service() {
    /**
     * Made once per service instance, so every bind gets the same object.
     */
    private val binder: WallpaperAdPreloadStub = AdPreloadTask()

    override fun onBind(intent: Intent?): IBinder? {
        if (lII1I1I1ll_2.lIIllII1l1(6670)) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
        }
        // The stub object itself is handed out as the binder
        return binder as IBinder
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val label: String = StringDecoder.decode(byteArrayOf())
        if (l111IlI11l.lI1Il1I1ll(label)) {
            throw NumberFormatException(StringDecoder.decode(byteArrayOf()))
        }
        // Returns whatever start mode Service's default gives.
        return super.onStartCommand(intent, flags, startId)
    }
}
