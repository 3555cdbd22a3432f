package app.permission.item

import android.content.Context
import app.context.AppContext
import app.permission.action.PermissionAction

/**
 * One permission the onboarding asks for: its icon, title and texts (resource ids), whether it is granted, and
 * how to ask for it. [callback] is told the answer of a runtime request.
 */
abstract class PermissionStatus(
    var iconRes: Int,
    var titleRes: Int,
    var controlsTitleRes: Int = 0,
    var actionLabelRes: Int = 0,
) {
    var callback: ((Boolean) -> Unit)? = null

    abstract fun isEnabled(): Boolean

    /** Whether the system would show the reason for the permission (a runtime permission denied once). */
    open fun shouldShowRationale(): Boolean = false

    /** Asks for the permission (or does nothing when granted) and tells how. */
    abstract fun getPermissionAction(): PermissionAction?

    abstract fun getLabel(): String

    /**
     * Denied for good ("don't ask again"): not granted, asked before, and the system no longer shows the reason.
     * The first call only notes that the permission is being asked for.
     */
    fun isPermanentlyDenied(): Boolean {
        if (isEnabled()) return false
        val prefs = AppContext.getContext()?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        val key = javaClass.name
        val askedBefore = prefs?.getBoolean(key, false) ?: false
        if (!askedBefore) {
            prefs?.edit()?.putBoolean(key, true)?.apply()
            return false
        }
        return !shouldShowRationale()
    }

    private companion object {
        const val PREFS = "permission_requests"
    }
}
