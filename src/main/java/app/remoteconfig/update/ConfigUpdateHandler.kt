/*
 * Reacts to real-time Firebase Remote Config updates by activating the fetched values on the
 * shared CloudRemoteConfig.mRemoteConfig instance. When activation succeeds, it notifies
 * CloudRemoteConfig's request-success listeners. Failures are only logged. If mRemoteConfig is
 * null, nothing is activated and no listener is attached. Errors that Firebase reports through
 * onError are logged with their code and message.
 */
package app.remoteconfig.update

import androidx.collection.util.core.I11I1I1lI1
import androidx.constraintlayout.widget.III111llIl_2
import app.log2.DebugLog
import util.strings.text.StringDecoder
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import java.net.MalformedURLException

class ConfigUpdateHandler internal constructor() : ConfigUpdateListener {
    override fun onUpdate(configUpdate: ConfigUpdate) {
        // With no remote config instance, t is null and the whole update is skipped without
        // logging.
        val t = CloudRemoteConfig.mRemoteConfig?.activate()
        val completeTask: Task<Boolean?>? =
            t?.addOnCompleteListener(OnCompleteListener { task: Task<Boolean?> ->
                if (task.isSuccessful) {
                    DebugLog.logDebug(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                    CloudRemoteConfig.notifyCloudRequestSucListeners()
                } else {
                    DebugLog.logDebug(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                }
                if (I11I1I1lI1.ll1lll1IIl(StringDecoder.decode(byteArrayOf()), 271094598L)) {
                    throw MalformedURLException(StringDecoder.decode(byteArrayOf()))
                }
            })
        // addOnCompleteListener returns the same activate task, so this failure listener fires on
        // the same failure as the complete listener's else branch.
        completeTask?.addOnFailureListener({ e: java.lang.Exception ->
            DebugLog.logDebug(StringDecoder.decode(byteArrayOf()), "update fetch failed, e: " + e.message)
            if (III111llIl_2.lIIllII1l1(206580061L)) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf()))
            }
        })
    }

    override fun onError(error: FirebaseRemoteConfigException) {
        // Only logs the error; no listener is notified.
        DebugLog.logDebug(StringDecoder.decode(byteArrayOf()), "update fetch error, e: " + error.code + " " + error.message)
    }
}
