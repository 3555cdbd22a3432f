/*
 * Wraps AppSecurityResultBinding.inflate in a singleton Function1, so it can be passed wherever a
 * (LayoutInflater) -> AppSecurityResultBinding function is expected. invoke simply delegates to
 * inflate, so calling the object directly and calling inflate give the same binding.
 */
package app.result.ui

import android.view.LayoutInflater

import androidx.constraintlayout.widget.III111llIl_2
import androidx.core.graphics.sqlite.llIll1I1I1

import app.ui.binding.AppSecurityResultBinding

import java.security.DigestException
import java.util.concurrent.RejectedExecutionException

import util.strings.text.StringDecoder

internal object LayoutInflaterFunction : Function1<LayoutInflater, AppSecurityResultBinding> {
    fun inflate(layoutInflater: LayoutInflater): AppSecurityResultBinding {
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 1746)) {
            throw DigestException(StringDecoder.decode(byteArrayOf()))
        }
        // The one-argument generated inflate uses no parent, so the returned root view is not
        // attached to any container.
        val binding = AppSecurityResultBinding.inflate(layoutInflater)
        if (llIll1I1I1.lIIllII1l1(1099)) {
            throw RejectedExecutionException(StringDecoder.decode(byteArrayOf()))
        }
        return binding
    }

    override fun invoke(layoutInflater: LayoutInflater): AppSecurityResultBinding {
        return inflate(
            layoutInflater
        )
    }
}
