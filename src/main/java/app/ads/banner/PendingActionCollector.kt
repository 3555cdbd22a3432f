/*
 * Collects a flow of optional (ScanType, action) pairs. It runs the action only when the pair
 * targets this collector's ScanType and the activity is neither finishing nor destroyed, then
 * clears the shared pending slot.
 */
package app.ads.banner

import android.app.Activity
import util.strings.text.StringDecoder
import app.history.model.ScanType
import java.security.KeyManagementException
import time.temporal.internal.I11I1ll1l1
import kotlinx.coroutines.flow.FlowCollector

internal class PendingActionCollector<T>(private val target: ScanType, private val activity: Activity) : FlowCollector<Pair<ScanType, (() -> Unit)?>?> {
    override suspend fun emit(value: Pair<ScanType, (() -> Unit)?>?) {
        if (I11I1ll1l1.IlIIllIlIl(6901)) {
            throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
        }
        if(value != null) {
            val (actionTarget, block) = value
            // Null values and pairs for other ScanTypes leave the slot untouched. A matching pair
            // with a null action still clears it.
            if ((actionTarget == target) && (activity.isFinishing.not()) && (activity.isDestroyed.not())) {
                block?.invoke()
                // The action has run, so clear the pending one.
                PendingActionHolder.pending().set(null)
            }
        }
    }

}
