package app.ads.banner

import app.history.model.ScanType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The one action waiting for the scanner screen to come back after an ad was shown over it: the scan kind the ad
 * was shown for and what to run then ([AdManager.pendingRequests] sets it, [PendingActionCollector] runs and clears it).
 */
internal object PendingActionHolder {
    private val requests = PendingRequests()

    fun pending(): PendingRequests = requests
}

/** Holds the waiting action; collectors see each change. */
class PendingRequests internal constructor() {
    private val state = MutableStateFlow<Pair<ScanType, (() -> Unit)?>?>(null)

    val flow: StateFlow<Pair<ScanType, (() -> Unit)?>?>
        get() = state

    /** The action to run once the screen of its scan kind is resumed. */
    fun enqueue(action: Pair<ScanType, (() -> Unit)?>) {
        state.value = action
    }

    fun set(action: Pair<ScanType, (() -> Unit)?>?) {
        state.value = action
    }
}
