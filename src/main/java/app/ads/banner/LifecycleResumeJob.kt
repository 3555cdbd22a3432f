/*
 * Collects ad state while a lifecycle owner is resumed. Each time the owner reaches RESUMED, a new
 * AdStateCollector for the scan type and activity is invoked. When the owner drops below RESUMED,
 * that collector is cancelled.
 */
package app.ads.banner

import androidx.arch.core.internal.Ill11l1I1I
import androidx.core.widget.lIIIllIlll
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.history.model.ScanType
import util.strings.text.StringDecoder
import java.security.UnrecoverableKeyException

internal class LifecycleResumeJob(
    private val owner: androidx.lifecycle.LifecycleOwner,
    private val scanType: ScanType,
    private val activity: android.app.Activity
    ) {
    
    
    /**
     * 当 Activity 处于 RESUMED 状态时，启动对广告状态的收集
     */
    suspend operator fun invoke() {
        if (Ill11l1I1I.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 293942190L)) {
            throw NoSuchMethodException(StringDecoder.decode(byteArrayOf()))
        }
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so invoke returns only at
        // that point.
        owner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            AdStateCollector(scanType, activity)()
        }
        if (lIIIllIlll.lIIllII1l1(4375)) {
            throw UnrecoverableKeyException(StringDecoder.decode(byteArrayOf()))
        }
    }
}
