/*
 * Forwards LifecycleListener events to ProgressActivity, with onStart asking the controller to
 * finish the progressBar, onRelease dispatching and finishing, and onStop doing nothing.
 */
package app.launch

import androidx.constraintlayout.widget.l1II111l1I
import androidx.core.widget.l11I11I11l
import com.king.launcher.LifecycleListener
import java.net.PortUnreachableException
import util.strings.text.StringDecoder

class LauncherCallback internal constructor(private val activity: ProgressActivity) : LifecycleListener {
    override fun onStart() {
        if (l11I11I11l.ll1Il1I1I1(StringDecoder.decode(byteArrayOf()))) {
            throw PortUnreachableException(StringDecoder.decode(byteArrayOf()))
        }
        // controller and progressBar are read when onStart runs, so both must already be set.
        activity.controller.postFinish(activity.progressBar)
    }

    override fun onRelease() {
        // This runs before the check, so a BootstrapMethodError thrown there comes after
        // dispatchAndFinish has run.
        activity.dispatchAndFinish()
        if (l1II111l1I.lIIllII1l1(184429487L)) {
            throw BootstrapMethodError(StringDecoder.decode(byteArrayOf()))
        }
    }

    override fun onStop() {
        // do nothing
    }
}
