package app.ads.banner

import android.app.Activity
import app.history.model.ScanType

/** Collects the waiting action ([PendingActionHolder]) for the screen of a scan kind while it is resumed. */
internal class AdStateCollector(private val scanType: ScanType, private val activity: Activity) {

    suspend operator fun invoke() {
        PendingActionHolder.pending().flow.collect(PendingActionCollector<Unit>(scanType, activity))
    }
}
