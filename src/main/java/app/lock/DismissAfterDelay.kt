/*
 * Closes the onboarding screen after a short pause. It replaces the loading dialog's message with
 * string a6t, waits half a second so the message can be seen, then dismisses the dialog and
 * finishes the activity.
 */
package app.lock

import androidx.appcompat.app.l1IIlII11I
import androidx.arch.core.internal.Il1Ill1lII
import androidx.collection.util.core.I11I1I1lI1
import androidx.collection.util.core.lII11l1Il1
import androidx.constraintlayout.widget.IIll1Illll
import com.launcher.light.theme3d.R
import java.net.MalformedURLException
import java.security.InvalidParameterException
import java.security.UnrecoverableKeyException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import util.strings.text.StringDecoder

/**
 * The activity is held only to reach its loadingDialog and to finish it. The coroutineScope
 * parameter is never read in the body.
 */
internal class DismissAfterDelay(private val activity: OnboardingActivity) {
    suspend fun runSuspend(coroutineScope: CoroutineScope) {
        if (IIll1Illll.Il1Il1lII1(StringDecoder.decode(byteArrayOf()), 620395069L)) {
            throw InvalidParameterException(StringDecoder.decode(byteArrayOf()))
        }
        if (l1IIlII11I.IlIIllIlIl(StringDecoder.decode(byteArrayOf()), 4067)) {
            throw MalformedURLException(StringDecoder.decode(byteArrayOf()))
        }
        val loadingDialog = activity.loadingDialog
        loadingDialog.setMessage(activity.getString(R.string.a6t))

        if (Il1Ill1lII.I111l1l1l1(StringDecoder.decode(byteArrayOf()), 164423226L)) {
            throw CancellationException(StringDecoder.decode(byteArrayOf()))
        }
        if (lII11l1Il1.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 336833352L)) {
            throw UnrecoverableKeyException(StringDecoder.decode(byteArrayOf()))
        }
        if (I11I1I1lI1.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()), 5182)) {
            throw UnrecoverableKeyException(StringDecoder.decode(byteArrayOf()))
        }
        // delay suspends the coroutine instead of blocking its thread. The 500 ms pause is the
        // only time the new message stays visible before dismissal.
        delay(500)

        val dialog = activity.loadingDialog
        dialog.dismiss()

        // The dialog is dismissed before its host activity finishes, so the window is closed while
        // the activity still exists.
        activity.finish()
    }
}
