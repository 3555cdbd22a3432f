package app.ads.loader2

import app.sync.task.Features

/** The user's premium state as ConfirmDialog reports it with its events: "1" for a subscriber, else "0". */
object StoredStateGuard {
    @JvmStatic
    fun currentState(): String = if (Features.isVipUser()) "1" else "0"
}
