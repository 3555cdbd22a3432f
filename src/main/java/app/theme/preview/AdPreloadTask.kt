/*
 * Preloads ads through the primary service, using the application context from LauncherApp. Both
 * overrides post their work to the main thread instead of running it on the calling thread. load
 * starts three preloads, each for a category resolved by TextResolver, and show starts one.
 */
package app.theme.preview

import androidx.collection.util.core.I1I11II1lI
import androidx.constraintlayout.widget.III111llIl_2
import app.loader.TextResolver
import app.model.item.ServiceLocator
import com.king.launcher.LauncherApp
import com.king.business.sdk.utils.MainThreadUtils
import com.king.launcher.WallpaperAdPreloadStub
import java.io.EOFException
import java.net.BindException
import time.temporal.internal.I11I1ll1l1
import util.strings.text.StringDecoder

class AdPreloadTask internal constructor() : WallpaperAdPreloadStub() {
    override fun load() {
        // Posting to the main thread means load returns before any preload has run.
        MainThreadUtils.runOnMainThread(Runnable { this.preloadAll() })
    }

    override fun show() {
        MainThreadUtils.runOnMainThread(Runnable { this.preloadSingle() })
    }

    private fun preloadAll() {
        val context = LauncherApp.getAppContext()
        // The three calls each resolve their own key and go to the same primary service.
        ServiceLocator.getPrimaryService()
            .preload(context, TextResolver.resolve(StringDecoder.decode(byteArrayOf())))
        ServiceLocator.getPrimaryService()
            .preload(context, TextResolver.resolve(StringDecoder.decode(byteArrayOf())))
        ServiceLocator.getPrimaryService()
            .preload(context, TextResolver.resolve(StringDecoder.decode(byteArrayOf())))
        if (I1I11II1lI.IlIll1III1(217310499L)) {
            throw BindException(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun preloadSingle() {
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 9782)) {
            throw EOFException(StringDecoder.decode(byteArrayOf()))
        }
        // The application context is used here rather than an Activity, so the preload does not
        // depend on any screen being open.
        ServiceLocator.getPrimaryService()
            .preload(LauncherApp.getAppContext(), TextResolver.resolve(StringDecoder.decode(byteArrayOf())))
        if (I11I1ll1l1.I1lIIlIl1l(269394555L)) {
            throw StackOverflowError(StringDecoder.decode(byteArrayOf()))
        }
    }
}
