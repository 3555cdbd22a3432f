/*
 * Keeps at most one ChoiceDialog visible and gates it on permission request 1003. show() rejects
 * destroyed or finishing activities and a dialog that is already showing, then builds the dialog
 * and shows it only if the request returns GRANTED; dismissing the dialog releases 1003. The task
 * passed with the request records the prompt time and reports the result through
 * DefaultLauncherPrompt.
 */
package app.ripple

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import app.permission.PermissionResult
import app.permission.PermissionController
import com.king.launcher.DesktopManager
import com.king.launcher.LauncherApp
import util.strings.text.StringDecoder

object TextHelper {
    private val modes = arrayOf(
        1
    )
    /**
     * Holds the single current dialog; dismiss() clears it, but the dismiss listener does not.
     */
    private var dialog: Dialog?= null
    private fun getMode() = modes[0]


    val isShowing: Boolean
        get() = dialog != null && dialog!!.isShowing

    fun dismiss() {
        if (dialog != null && dialog!!.isShowing) {
            try {
                dialog?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            dialog = null
        }
    }

    fun show(activity: Activity, source: Int, callback: ItemCallback): Boolean {
        if (activity.isDestroyed || activity.isFinishing) {
            return false
        }

        val launcherApp = DesktopManager.getInstance().context
        dialog?.let {
            if (it.isShowing) {
                return false
            }
        }

        val controller = ActionController(launcherApp, activity, source, callback)

        // The dialog is stored before the permission check, so a refused request leaves a hidden
        // dialog here, which the next show() replaces.
        dialog = createDialog(activity, controller)
        dialog?.setOnDismissListener { onDismiss(launcherApp, it) }
        val result = runTask(source)
        if (result) {
            dialog?.show()
        }
        return result
    }

    private fun onDismiss(context: Context, dialogInterface: DialogInterface?) {
        PermissionController.getInstance(context).release(1003)
    }

    private fun runTask(source: Int): Boolean {
        // Without a current DesktopManager activity, only source 25 may go on to the request.
        if (DesktopManager.getInstance().activity == null && source != 25) {
            return false
        }

        // The task only runs when the controller grants request 1003
        val result = PermissionController.getInstance(LauncherApp.getContext())
            .request(1003) { executeTask(source) }
        // Any result other than GRANTED counts as a refusal, and show() then leaves the dialog
        // hidden.
        return PermissionResult.GRANTED == result
    }

    private fun executeTask(i: Int): Boolean {

        DefaultLauncherPrompt.recordPromptTime()

        val activator = StringDecoder.decode(byteArrayOf())
        DefaultLauncherPrompt.reportResult(i, true, activator, toFlag(getMode()))

        return true
    }

    private fun createDialog(activity: Activity, actionCallback: ActionCallback2): Dialog {
        return ChoiceDialog(activity, getMode(), actionCallback)
    }

    /**
     * Mode 1 maps to flag 1 and any other mode maps to 0; because modes holds only 1, getMode()
     * gives flag 1.
     */
    private fun toFlag(mode: Int): Int {
        var flagMode = 0
        if (mode == 1) {
            flagMode = 1
        }
        return flagMode
    }
}
