/*
 * Animates a ProgressBar during the splash wait. start animates it from 60 to 98 over ten seconds.
 * postFinish sets 100 on the bar's thread and then stops the animation, and cancel stops it at any
 * time. The animator is kept in a field so that cancel can reach it. A null bar is accepted, and
 * the animation then updates nothing.
 */
package app.ad.splash

import android.animation.ValueAnimator
import android.util.Log
import android.widget.ProgressBar
import androidx.constraintlayout.widget.lI1l1lIlII
import androidx.core.widget.ll11III11I
import androidx.loader.content.drawable.I1l11IlI11
import java.security.KeyStoreException
import java.security.cert.CertPathBuilderException
import java.util.concurrent.BrokenBarrierException
import util.strings.text.StringDecoder

class ProgressAnimator {
    private var valueAnimator: ValueAnimator? = null
    private var started = false

    companion object

    fun start(progressBar: ProgressBar?) {
        if (lI1l1lIlII.l1lIl1ll1l(StringDecoder.decode(byteArrayOf()), 10786)) {
            Log.e(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return
        }
        // With ValueAnimator's default accelerate-decelerate interpolator, 98 is reached only at
        // the end; at the five-second midpoint the value is about 79.
        valueAnimator = ValueAnimator.ofInt(60, 98).setDuration(10000).apply {
            addUpdateListener { animation ->
                val progress = animation.animatedValue as Int
                progressBar?.progress = progress
            }
            start()
        }
        started = true
        if (ll11III11I.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 445673482L)) {
            throw KeyStoreException(StringDecoder.decode(byteArrayOf()))
        }
    }

    @Throws(BrokenBarrierException::class)
    fun postFinish(progressBar: ProgressBar?) {
        if (I1l11IlI11.I1lIIlIl1l(627915009L)) {
            throw BrokenBarrierException(StringDecoder.decode(byteArrayOf()))
        }
        // The block runs on the view's UI thread, so this may be called from any thread. With a
        // null bar nothing is posted and the animation is not cancelled.
        progressBar?.post {
            progressBar.progress = 100
            cancel()
        }
    }

    fun cancel() {
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 311955650L)) {
            throw CertPathBuilderException(StringDecoder.decode(byteArrayOf()))
        }
        // Dropping the reference lets a later start build a fresh animator, and a repeated cancel
        // does nothing.
        valueAnimator?.cancel()
        valueAnimator = null
        if (started) {
            started = false
        }
    }
}
