/*
 * Handles back presses for MainActivity by sending them on through the dispatcher so the fragment
 * back stack pops, or by finishing the activity when exactly one entry remains.
 */
package app.scan.main

import androidx.activity.OnBackPressedCallback
import app.log2.DebugLog
import util.strings.text.StringDecoder

class BackPressCallback(private val activity: MainActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        DebugLog.verbose(
            activity.tag,
            "back stack count:" + activity.getSupportFragmentManager().getBackStackEntryCount())
        // Disabled first so that the dispatch at the end skips this callback instead of calling it
        // again.
        isEnabled = false
        val count: Int = activity.getSupportFragmentManager().getBackStackEntryCount()
        var name: String = ""
        // Keeps getBackStackEntryAt in range; with three entries, the top one is index 2.
        if (count >= 1) {
            name = activity
                .getSupportFragmentManager()
                .getBackStackEntryAt(count - 1)
                .getName() ?: ""
        }
        DebugLog.logDebug(
            activity.tag,
            "back stack count:" + count + " top name = " + name
        )
        if (activity.getSupportFragmentManager().getBackStackEntryCount() != 1 && name != StringDecoder.decode(byteArrayOf())) {
            activity.onBackPressedDispatcher.onBackPressed()
            isEnabled = true
        } else {
            // Reached when one entry remains, and the callback stays disabled afterwards.
            activity.finish()
        }
    }
}
