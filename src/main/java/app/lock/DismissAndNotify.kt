/*
 * Runs the same close-out as the delayed dismiss, but with message a6x. After the activity
 * finishes, it calls AdLauncher2.launch only if this app is the default launcher.
 */
package app.lock

import androidx.loader.content.drawable.lll11IIIlI
import app.theme.preview.AdLauncher2
import com.launcher.light.theme3d.R
import com.sys.launcher.utils.AppPackageUtils
import java.security.cert.CertPathValidatorException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import util.strings.text.StringDecoder

internal class DismissAndNotify(private val activity: OnboardingActivity) {
    suspend fun runSuspend(coroutineScope: CoroutineScope) {
        val loadingDialog = activity.loadingDialog
        loadingDialog.setMessage(activity.getString(R.string.a6x))

        delay(500)

        val dialog = activity.loadingDialog
        dialog.dismiss()

        activity.finish()

        // This check runs after finish(), and the finished activity is still passed to the launch
        // call. When another app is the default launcher, nothing is launched.
        if (AppPackageUtils.isDefaultLauncher(activity)) {
            AdLauncher2.launch(
                activity,
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()),
                null,
                true
            )
        }
        if (lll11IIIlI.I1I1l1IlII(585)) {
            throw CertPathValidatorException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
