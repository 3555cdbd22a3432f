package app.recommend.cache

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.permission.action.ActionSource
import app.permission.action.MutableRuntimePermissionAction
import app.permission.action.RuntimePermissionAction
import app.permission.item.BatteryOptimizationItem
import app.permission.item.NotificationPermissionItem
import app.permission.item.PermissionStatusAdapter
import app.permission.item.StoragePermissionItem
import app.permission.item.UsageStatsPermissionItem

/**
 * The permission items of the onboarding pages. The left page (page 0) holds the items granted on a system
 * page (default launcher, usage access); the right page (page 1) the runtime permissions (notifications,
 * storage), which [initialize] asks for one after another, each answer starting the next
 * ([IteratorResultHandler]); when none is left to ask, the page is told through the done action.
 * The items are made while the activity is created (runtime requests register their result launchers then).
 */
class OnboardingPageController(private val activity: Activity) {

    private val leftAdapters: List<ActionSource>
    private val rightAdapters: List<ActionSource>
    private var onDone: (() -> Unit)? = null

    init {
        leftAdapters = listOf(
            PermissionStatusAdapter(BatteryOptimizationItem(activity)),
            PermissionStatusAdapter(UsageStatsPermissionItem.obtain(activity))
        )
        rightAdapters = if (activity is AppCompatActivity) {
            listOf(
                PermissionStatusAdapter(NotificationPermissionItem(activity)),
                PermissionStatusAdapter(StoragePermissionItem(activity))
            )
        } else {
            emptyList()
        }
    }

    /** The items of the left page (true) or of the right page (false). */
    fun getAdapters(isLeft: Boolean): List<ActionSource> = if (isLeft) leftAdapters else rightAdapters

    /** Whether every item of the page is granted already (the page is then left out). */
    fun allReady(isLeft: Boolean): Boolean = getAdapters(isLeft).all { it.isEnabled }

    fun getAllAdapters(): List<ActionSource> = leftAdapters + rightAdapters

    /** The items granted now. */
    fun getReadyAdapters(): List<ActionSource> = getAllAdapters().filter { it.isEnabled }

    /** Asks for the left page's items not granted yet (each opens its system page). */
    fun startLegacyAdapters() {
        runAdapters(leftAdapters.iterator(), this)
    }

    /** Asks for the right page's runtime permissions one after another, then runs [done]. */
    fun initialize(done: () -> Unit) {
        onDone = done
        runAdapters(rightAdapters.iterator(), this)
    }

    internal fun finish() {
        val done = onDone
        onDone = null
        done?.invoke()
    }

    companion object {
        /**
         * Asks for the next item of [iterator] that is not granted. A runtime request answers through the item's
         * callback, which goes on with the rest; an item granted on a system page stops the run (the page re-reads
         * its items when the user comes back). With nothing left to ask the controller's done action runs.
         */
        @JvmStatic
        fun runAdapters(iterator: Iterator<ActionSource>, processor: OnboardingPageController) {
            while (iterator.hasNext()) {
                val adapter = iterator.next()
                if (adapter.isEnabled) continue
                adapter.setCallback(IteratorResultHandler(iterator, processor))
                val action = try {
                    adapter.permissionAction
                } catch (e: Exception) {
                    continue
                }
                if (action is RuntimePermissionAction || action is MutableRuntimePermissionAction) {
                    return
                }
                processor.finish()
                return
            }
            processor.finish()
        }
    }
}
