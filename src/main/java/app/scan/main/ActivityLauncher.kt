/*
 * Sends MainActivity launches through the app.actions launcher that has the same simple name.
 */
package app.scan.main

import android.content.Context

object ActivityLauncher {
    /** Starts MainActivity. */
    fun openActivity(context: Context) {
        app.actions.ActivityLauncher.start(context, MainActivity::class.java)
    }
}
