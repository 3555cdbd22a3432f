/*
 * Keeps the lock-screen switch as the flag OnboardingActivity.isLaunched and starts
 * OnboardingActivity when the lock screen is opened.
 */
package app.lock

import android.content.Context
import android.content.Intent

object LockGate {
    fun setEnabled(enabled: Boolean) { OnboardingActivity.isLaunched = enabled }
    fun isEnabled(): Boolean = OnboardingActivity.isLaunched
    fun openLockScreen(context: Context) {
        context.startActivity(Intent(context, OnboardingActivity::class.java))
    }

    fun disable() = setEnabled(false)
}
