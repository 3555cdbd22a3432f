/*
 * Acts as a function that returns ProgressAnimator. invoke delegates to create, and each of them
 * runs a guard check that can throw instead of returning.
 */
package app.launch

import androidx.arch.core.internal.Ill11l1I1I
import androidx.core.widget.I1III1llll
import app.ad.splash.ProgressAnimator
import java.io.NotActiveException
import util.strings.text.StringDecoder

internal object SingletonFactory : () -> ProgressAnimator {
    override operator fun invoke(): ProgressAnimator {
        // Each call builds a new ProgressAnimator, and the object caches no instance.
        val animator = create()
        if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 160162007L)) {
            throw UnknownError(StringDecoder.decode(byteArrayOf()))
        }
        return animator
    }

    fun create(): ProgressAnimator {
        val animator = ProgressAnimator()
        if (I1III1llll.I1lIIlIl1l(6968)) {
            throw NotActiveException(StringDecoder.decode(byteArrayOf()))
        }
        return animator
    }
}
