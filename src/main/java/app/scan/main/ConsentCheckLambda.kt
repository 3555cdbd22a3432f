/*
 * Makes sure the barcode modules are present. If they are missing, it shows a loading dialog, asks
 * for them to be installed and closes MainActivity when the install reports failure.
 */
package app.scan.main

import android.widget.Toast
import app.ads.banner.BarcodeModuleManager
import app.ui.dialog3.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import util.strings.text.StringDecoder

class ConsentCheckLambda(private val check: BarcodeModuleManager, private val activity: MainActivity) {
    /** Checks that the required modules are available; otherwise installs them and finishes the activity if that does not succeed. */
    suspend fun launchCheck(scope: CoroutineScope) {
        if (check.checkModulesAvailable()) {
            return
        }
        val dialog = LoadingDialog(activity, StringDecoder.decode(byteArrayOf()))
        dialog.show()
        // The install runs on a new BarcodeModuleManager built from the activity, not on the check
        // instance passed in.
        BarcodeModuleManager(activity).installModules2(
            null,
            onCompleted = { consentd: Boolean ->
                dialog.dismiss()
                if (!consentd) {
                    Toast.makeText(activity, StringDecoder.decode(byteArrayOf()), Toast.LENGTH_SHORT).show()
                    // Only a false result finishes the activity; a true result just dismisses the
                    // dialog.
                    activity.finish()
                }
            })
    }
}
