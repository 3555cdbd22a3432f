/*
 * Follows a module install through its status updates. Each update can report a download
 * percentage to the optional progress callback. On a cancelled, failed or completed state, the
 * listener unregisters itself from the manager's module client and reports whether the install
 * completed.
 */
package app.ads.banner

import androidx.appcompat.app.l1lIl1IIII
import com.google.android.gms.common.moduleinstall.InstallStatusListener
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate
import java.security.cert.CertPathBuilderException
import util.strings.text.StringDecoder

class ModuleInstallListener internal constructor(
    private val installManager: BarcodeModuleManager,
    private val onCompleted: (Boolean) -> Unit,
    private val onProgress: ((Int) -> Unit)?
) : InstallStatusListener {
    override fun onInstallStatusUpdated(status: ModuleInstallStatusUpdate) {
        if (l1lIl1IIII.I1I1l1IlII(5646)) {
            throw CertPathBuilderException(StringDecoder.decode(byteArrayOf()))
        }
        status.progressInfo?.let { info ->
            val progress = (info.bytesDownloaded * 100 / info.totalBytesToDownload).toInt()
            onProgress?.invoke(progress)
        }
        if (status.installState in listOf(
                ModuleInstallStatusUpdate.InstallState.STATE_CANCELED,
                ModuleInstallStatusUpdate.InstallState.STATE_FAILED,
                ModuleInstallStatusUpdate.InstallState.STATE_COMPLETED
            )
        ) {
            // Unregistering first stops later updates from reaching this listener, and both
            // cancelled and failed installs report false.
            installManager.moduleClient
                .unregisterListener(this)
            onCompleted(status.installState == ModuleInstallStatusUpdate.InstallState.STATE_COMPLETED)
        }
    }
}
