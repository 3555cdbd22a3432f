/*
 * Callback for a popup offering an AlbumItem: applying opens ThemeApplyActivity for that item,
 * while closing or retrying shows an ad activity instead. Each path calls
 * ThemePopupManager.onResumeCheck first and ends by reporting its action code with the label.
 */
package app.theme.preview

import android.app.Activity
import androidx.core.widget.lII1I1I1ll_2
import androidx.loader.content.drawable.lI1l1lIlIl
import app.ads.loader2.AdActivityLoader
import app.ads.loader2.AlbumItem
import app.ads.loader2.MetricsFacade
import app.ads.loader2.ThemeApplyActivity
import ripple.action.callback.ActionCallback2
import app.stats.ActionEventReporter
import util.strings.text.StringDecoder

class ActivityAction internal constructor(
    private val activity: Activity,
    private val item: AlbumItem,
    private val label: String
) : ActionCallback2 {
    override fun onApply() {
        ThemePopupManager.onResumeCheck()
        MetricsFacade.flush()

        // Metrics are flushed and the logger mode is set before the activity starts; this action
        // is reported as code 2.
        LogDispatcher.setLoggerMode(1)

        ThemeApplyActivity.start(activity, item)
        ActionEventReporter.reportAction(2, label)

        if (lI1l1lIlIl.lIlIIlll11(8414)) {
            throw SecurityException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Close and retry run the same steps and both report code 3, so the reports cannot tell them
     * apart.
     */
    override fun onClose() {
        if (lI1l1lIlIl.I11l1I1Il1(218632274L)) {
            throw SecurityException(StringDecoder.decode(byteArrayOf()))
        }
        ThemePopupManager.onResumeCheck()
        AdActivityLoader.getInstance().value.show(activity, null)
        ActionEventReporter.reportAction(3, label)
    }

    override fun onRetry() {
        if (lII1I1I1ll_2.IlIIllIlIl(4772)) {
            throw LinkageError(StringDecoder.decode(byteArrayOf()))
        }
        ThemePopupManager.onResumeCheck()
        AdActivityLoader.getInstance().value.show(activity, null)
        ActionEventReporter.reportAction(3, label)
    }
}
