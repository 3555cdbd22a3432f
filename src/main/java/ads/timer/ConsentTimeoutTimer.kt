/*
 * Counts down a consent timeout and, when it runs out, ends the consent flow unless that flow has
 * already finished. onTick only logs the seconds left. onFinish checks and sets the finished flag
 * through ConsentFormManager and reports event 6 with the timeout in milliseconds. It then calls
 * show on the controller with the given listener, or with the manager's default one.
 */
package ads.timer

import android.app.Activity
import android.os.CountDownTimer
import androidx.constraintlayout.widget.III111llIl_2
import com.mobile.business.utils.AppLogger
import java.security.cert.CRLException
import util.strings.text.StringDecoder

class ConsentTimeoutTimer(
    millis: Long,
    interval: Long,
    private val controller: ConsentFormManager,
    private val activity: Activity,
    private val listener: ConsentCallback?
) : CountDownTimer(millis, interval) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division drops the remainder, so 4500 ms left logs 4.
        AppLogger.log(ConsentFormManager.getTag(controller), "${millisUntilFinished / 1000}")
    }

    override fun onFinish() {
        if (ConsentFormManager.isConsentFinished(controller)) {
            AppLogger.log(ConsentFormManager.getTag(controller), StringDecoder.decode(byteArrayOf()))
            return
        }

        AppLogger.log(ConsentFormManager.getTag(controller), StringDecoder.decode(byteArrayOf()))
        // The flag is set before reporting and showing, so a second onFinish on the same
        // controller stops at the check above.
        ConsentFormManager.setConsentFinished(controller, true)

        ConsentEventReporter().sendEvent(
            activity,
            6,
            (ConsentFormManager.getTimeoutSeconds(controller) * 1000L).toString(),
            0,
            0
        )

        controller.show(
            listener ?: ConsentFormManager.getDefaultCallback(controller),
            true
        )
        if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 2441)) throw CRLException(
            StringDecoder.decode(byteArrayOf())
        )
    }
}
