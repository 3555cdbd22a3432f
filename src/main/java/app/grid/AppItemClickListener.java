/*
 * Handles a click on a recommended-app row. It first records an analytics event with the row's
 * package name. If the launcher panel is open, it closes the panel; with the panel closed, it
 * dispatches the clicked item through PushRouter and reports the click. Its three fields are set
 * by whoever creates it. items and recommendView must be non-null before the first click, since
 * onItemClick reads both without checks.
 */
package app.grid;

import app.push.dispatch2.PushRouter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.arch.core.internal.IlIIll1II1;

import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.LauncherPrefs;
import com.king.launcher.internal_push.entity.InternalDataBean;

import java.util.List;

import app.blur.DateUtil;

import app.launcher.shortcut2.ShortcutHelper;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class AppItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Used as the last tracking value when non-empty; a null or empty tag is replaced by a decoded
     * default.
     */
    String sourceTag;

    /**
     * Must match the rows of the clicked list by position.
     */
    List<InternalDataBean.DatasBean> items;

    RecommendView recommendView;

    AppItemClickListener() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String title = "";
        // A negative or too-large position leaves title as the empty string, and the event is
        // still tracked.
        if (position >= 0 && position < items.size()) {
            InternalDataBean.DatasBean item = items.get(position);
            title = item.getPkgname();
        }
        Analytics.getInstance().track(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), this.recommendView.showAllApps ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), title, StringDecoder.decode(new byte[]{}), TextUtils.isEmpty(this.sourceTag) ? StringDecoder.decode(new byte[]{}) : this.sourceTag);
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        // When the panel is open, the click only closes it and the item is not dispatched.
        if (activity != null && activity.getPanel().isOpen()) {
            activity.getPanel().close();
            if (IlIIll1II1.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            }
        } else {
            if (position >= 0 && position < this.items.size()) {
                InternalDataBean.DatasBean item = this.items.get(position);
                ShortcutHelper.dispatchEvent(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), this.recommendView.tag, StringDecoder.decode(new byte[]{}), position + "", StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                this.recommendView.listView.markVisibleItems(position);
                PushRouter.dispatchSafely(item, StringDecoder.decode(new byte[]{}), LauncherPrefs.getInstance().getSource(), true);
                // The timestamp is recorded unless the item's extend value for the decoded key is
                // false; true is passed as the default.
                if (item.getExtendBooleanValue(StringDecoder.decode(new byte[]{}), true)) {
                    ShortcutHelper.recordTimestamp(item.getPkgname(), System.currentTimeMillis());
                }
            }

            // Reporting runs even for an out-of-range position, as long as an activity exists. It
            // reads the calling package from the panel's launch info.
            if (activity != null) {
                String callingPackage = activity.getPanel().getLaunchInfo().callingPackage;
                String pkgSource = this.recommendView.getPkgSource();
                Analytics.getInstance().report(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), DateUtil.currentDate(), StringDecoder.decode(new byte[]{}), pkgSource, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), callingPackage);
            }
        }
    }
}
