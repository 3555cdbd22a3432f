/*
 * Supplies SplashAdManager instances as a function object, so the manager's synchronized lazy
 * singleton can take this object directly as its initializer; invoke delegates to create and
 * returns what it built.
 */
package app.ad.splash

import androidx.arch.core.internal.ll1IllI1II
import androidx.collection.util.core.lIlIllIllI
import androidx.loader.content.drawable.l111I11ll1
import java.security.UnrecoverableKeyException
import util.strings.text.StringDecoder

internal object AdManagerFactory : () -> SplashAdManager {
    fun create(): SplashAdManager {
        if (l111I11ll1.IlIIllIlIl(1656)) {
            throw InstantiationException(StringDecoder.decode(byteArrayOf()))
        }
        val manager = SplashAdManager()
        if (lIlIllIllI.IlIIllIlIl(4556)) {
            throw UnrecoverableKeyException(StringDecoder.decode(byteArrayOf()))
        }
        return manager
    }

    /**
     * The lazy in SplashAdManager calls this. If it throws, the lazy stays uninitialized and the
     * next access calls it again.
     */
    override fun invoke(): SplashAdManager {
        val manager = create()
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 2204)) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf()))
        }
        return manager
    }
}
