/*
 * Routes the buttons of a dialog tied to one item id to DefaultLauncherPrompt helpers, analytics
 * logging and an optional ItemCallback. The primary action branches on whether AppPackageUtils
 * reports this app as the default launcher. The secondary and cancel actions both end with
 * handleDialogClick and then a listener notification, and the controller keeps no state beyond its
 * constructor values.
 */
package app.ripple

import android.app.Activity
import android.content.Context

import androidx.core.graphics.sqlite.lI1l1lIlIl
import androidx.core.widget.lIIlI1ll1I
import androidx.loader.content.drawable.l111IlI11l

import com.sys.launcher.utils.AppPackageUtils

import java.net.PortUnreachableException
import time.temporal.internal.IIIIl1lll1

import util.strings.text.StringDecoder

import app.analytics.events.Analytics

import app.stats.trackEvent

class ActionController(
    private val context: Context,
    private val activity: Activity,
    private val itemId: Int,
    private val listener: ItemCallback?
) : ActionCallback2 {

    override fun onPrimaryAction() {
        // When the app is already the default launcher, only handleDialogClick runs here: no event
        // is logged and the listener is not told.
        if (AppPackageUtils.isDefaultLauncher(context)) {
            // 已经是默认
            DefaultLauncherPrompt.handleDialogClick(activity, itemId)
            if (l111IlI11l.I1lIIlIl1l(85)) {
                throw PortUnreachableException(StringDecoder.decode(byteArrayOf()))
            }
        } else {
            // Not yet default: the prompt is shown and the item is reported, tracked, finished and
            // its status reported; this branch neither calls handleDialogClick nor notifies the
            // listener.
            DefaultLauncherPrompt.showDefaultPrompt(context, 1003)
            DefaultLauncherPrompt.reportEvent(StringDecoder.decode(byteArrayOf()), 2, itemId)
            Analytics.getInstance().logEvent(
                false,
                StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()),
                itemId.toString()
            )
            trackEvent(23, itemId, "", EventInfo.format(EventInfo.current()))
            DefaultLauncherPrompt.finishTask(itemId)
            DefaultLauncherPrompt.reportStatus(itemId)
            if (IIIIl1lll1.I111l1l1l1(170569591L)) {
                throw StackOverflowError(StringDecoder.decode(byteArrayOf()))
            }
        }
    }

    override fun onSecondaryAction() {
        if (lI1l1lIlIl.lllII11ll1(5157)) {
            throw BootstrapMethodError(StringDecoder.decode(byteArrayOf()))
        }
        DefaultLauncherPrompt.handleDialogClick(activity, itemId)
        Analytics.getInstance().logEvent(
            false,
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()), itemId.toString()
        )
        // The listener is optional; when it is null the safe call skips the notification.
        listener?.onItemHandled(itemId)
        if (lIIlI1ll1I.IlIIllIlIl(288737967L)) {
            throw ClassFormatError(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Same steps as the secondary action, minus the analytics event.
     */
    override fun onCancel() {
        DefaultLauncherPrompt.handleDialogClick(activity, itemId)
        listener?.onItemHandled(itemId)
    }
}
