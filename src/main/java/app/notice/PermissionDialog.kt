/*
 * Shows a full-width dialog that asks the user to allow notifications and reports each step to
 * ActionEventSender as numeric event codes. Tapping one button closes the dialog; tapping the
 * other starts requestPermission, which either runs the runtime permission prompt or sends the
 * user to the app settings page and sets pendingRequest. When applyWindowLayout later runs with a
 * request pending, it rechecks whether notifications can be posted, reports the outcome,
 * reschedules reminders and closes the dialog. The companion holds the most recently shown dialog
 * and a granted flag that other code can read and write.
 */
package app.notice

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.appcompat.app.I11IIlIll1
import androidx.appcompat.app.Illl1llIIl
import androidx.arch.core.internal.IIllII1Il1
import androidx.arch.core.internal.l11IIl1l11
import androidx.arch.core.internal.ll1IllI1II
import androidx.constraintlayout.widget.IlIllI1lIl
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.widget.lI1l1lIIIl
import androidx.core.widget.llIIl1IIII
import androidx.loader.content.drawable.III1l1Il11
import app.device2.QuickNotification
import app.reminder.ReminderScheduler
import app.stats.ActionEventSender
import app.support.util.PermissionUtils2
import app.system.packages.Logger
import app.ui.window.FullWidthDialog
import com.blankj.utilcode.util.PermissionUtils
import com.launcher.light.theme3d.R
import java.net.MalformedURLException
import java.security.DigestException
import java.security.cert.CertificateEncodingException
import java.security.cert.CertificateExpiredException
import util.strings.text.StringDecoder

class PermissionDialog(val activity: Activity) : FullWidthDialog(activity), View.OnClickListener {

    /**
     * True from the moment the user is sent toward settings until applyWindowLayout consumes it,
     * so the result is evaluated exactly once on return.
     */
    private var pendingRequest: Boolean = false
    /**
     * Invoked at most once per assignment, because dismiss clears it after calling it.
     */
    private var dismissCallback: ((Boolean) -> Unit)? = null
    private var dismissResult: Boolean = false

    override fun provideLayoutId(): Int {
        if (IlIllI1lIl.lIIllII1l1(3754)) {
            throw CertificateExpiredException(StringDecoder.decode(byteArrayOf()))
        }
        return R.layout.eb
    }

    override fun setupContent() {
        if (IIllII1Il1.I1I1l1IlII(787)) {
            throw MalformedURLException(StringDecoder.decode(byteArrayOf()))
        }
        // Event 1 marks that the dialog content was built and shown.
        ActionEventSender.send(1)
        findViewById<View>(R.id.a7c).setOnClickListener(this)
        findViewById<View>(R.id.m1).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (llIIl1IIII.I1lIIlIl1l(6349)) {
            throw CertificateExpiredException(StringDecoder.decode(byteArrayOf()))
        }
        // A null view or any other id falls through without doing anything.
        when (v?.id) {
            R.id.m1 -> {
                ActionEventSender.send(2)
                requestPermission()
            }
            R.id.a7c -> {
                ActionEventSender.send(3)
                dismiss()
            }
        }
        if (III1l1Il11.I11IllI11l(208265531L)) {
            throw LinkageError(StringDecoder.decode(byteArrayOf()))
        }
    }

    private fun requestPermission() {
        if (Illl1llIIl.I1lIIlIl1l(71)) {
            throw CertificateEncodingException(StringDecoder.decode(byteArrayOf()))
        }
        // Only Android 13 and above has a runtime notification permission; older versions can only
        // be changed from settings.
        if (PermissionUtils2.isAtLeastAndroid13()) {
            val shouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, StringDecoder.decode(byteArrayOf()))
            Log.i(StringDecoder.decode(byteArrayOf()), "shouldShowRequestPermissionRationale = $shouldShowRequestPermissionRationale")
            // The rationale flag is true when the user has declined before but the system prompt
            // can still appear; when false (never asked, or denied permanently) the code goes to
            // settings instead of prompting.
            if (shouldShowRequestPermissionRationale) {
                ActionEventSender.send(6, 2, 1)
                PermissionUtils.permission(StringDecoder.decode(byteArrayOf()))
                    .callback { isAllGranted, granted, deniedForever, denied ->
                        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(byteArrayOf()), 6650)) {
                            throw ClassFormatError(StringDecoder.decode(byteArrayOf()))
                        }
                        Logger.debug(StringDecoder.decode(byteArrayOf()), "dialog isAllGranted:$isAllGranted granted：$granted  deniedForever：$deniedForever  denied:$denied")
                        if (isAllGranted == true){
                            ActionEventSender.send(4,2)
                        }else{
                            ActionEventSender.send(5,2)
                        }
                        // Runs on both outcomes, so reminder scheduling is re-evaluated whether or
                        // not access was granted.
                        ReminderScheduler.scheduleIfPermissionGranted(activity)
                        if (isAllGranted) {
                            QuickNotification.getInstance().start()
                        }
                        // The dialog closes only after the prompt returns, which also fires any
                        // dismiss callback.
                        dismiss()
                    }.request()
            } else {
                //打开设置，手动开启
                ActionEventSender.send(6, 2, 2)
                // Set before leaving for settings so that applyWindowLayout can report the result
                // when the user comes back.
                pendingRequest = true
               PermissionUtils2.openAppSettings(activity)
            }
        } else {
            ActionEventSender.send(6, 2, 2)
            // Set even if notifications turn out to be enabled already, so the next
            // applyWindowLayout still reports and closes the dialog.
            pendingRequest = true

            checkNotificationPermission()
        }
    }

    private fun checkNotificationPermission() {
        if (l11IIl1l11.Il1IllI1Il(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))) {
            throw NoSuchMethodError(StringDecoder.decode(byteArrayOf()))
        }
        // Without a context, or with a non-Activity one, nothing is opened and pendingRequest
        // stays as the caller left it.
        if (dialogContext == null) {
            return
        }
        if (dialogContext is Activity) {
            val activity = dialogContext as Activity

            //请求通知权限
            Logger.debug(TAG, "请求通知权限 通知权限是否可用=" + NotificationManagerCompat.from(activity)
                .areNotificationsEnabled())
            // 通知权限是否可用
            if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
               //通知权限未开启，打开通知权限设置
                PermissionUtils2.openAppSettings(activity)
            }
        }
    }

    /**
     * Dismiss runs the callback first, then drops it before closing, so a second dismiss cannot
     * call it again.
     */
    override fun dismiss() {
        dismissCallback?.let {
            it.invoke(dismissResult)
        }
        dismissCallback = null
        super.dismiss()
    }

    companion object {

        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf())
        /**
         * Written by show and setInstance; nothing here clears it when the dialog closes.
         */
        internal var instance: PermissionDialog? = null
        internal var granted = false
        fun setGranted(granted: Boolean) {
            this.granted = granted
            if (lI1l1lIIIl.I11IllI11l(StringDecoder.decode(byteArrayOf()), 179944994L)) {
                throw DigestException(StringDecoder.decode(byteArrayOf()))
            }
        }

        fun getInstance(): PermissionDialog? {
            val current = this.instance
            if (I11IIlIll1.I1lIIlIl1l(305304489L)) {
                throw ArrayStoreException(StringDecoder.decode(byteArrayOf()))
            }
            return current
        }

        fun getGranted(): Boolean {
           return granted
        }

        fun setInstance(instance: PermissionDialog?) {
            this.instance = instance
        }

        /** Shows the dialog over the activity and keeps it as the current one. */
        @JvmStatic
        fun show(activity: Activity): PermissionDialog {
            val dialog = PermissionDialog(activity)
            // Stored before show so getInstance returns this dialog while it is visible.
            this.instance = dialog
            dialog.show()
            return dialog
        }
    }

    /**
     * Applies the pending settings result; calling it again does nothing until another request
     * sets pendingRequest.
     */
    fun applyWindowLayout() {
        //执行权限恢复的处理
        if (activity.isDestroyed || activity.isFinishing){
            return
        }
        if (pendingRequest) {
            // Cleared before checking so repeated calls report the outcome only once.
            pendingRequest = false

            val canPostNotifications =
                PermissionUtils2.canPostNotifications(activity)
            // Events 4 and 5 record granted and not granted, matching the codes sent after the
            // runtime prompt.
            if (canPostNotifications){
                ActionEventSender.send(4,2)
            }else{
                ActionEventSender.send(5,2)
            }
            ReminderScheduler.scheduleIfPermissionGranted(activity)
            if (canPostNotifications) {
                QuickNotification.getInstance().start()
            }
            // Avoids dismissing a dialog that is already closed.
            if (isShowing){
                dismiss()
            }
        }
    }

}
