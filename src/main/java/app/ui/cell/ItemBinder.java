/*
 * Keeps each settings row's switch in step with stored preferences and device state. bindEntry
 * reads the row's type and decides, from settings stores, mode flags and feature checks, whether
 * the switch and its companion view are shown, then sets the switch's checked state. showViews and
 * hideViews apply that visibility to whichever of the two views exist. applyItemId gives the
 * switch a fixed view id per type and then posts the row to its own handler. One shared instance
 * is created eagerly and reached through getInstance.
 */
package app.ui.cell;

import app.render.scene.AppConfigStore;

import app.prefs.store2.SettingsStore;

import app.sync.task.Features;

import app.launcher.news.DeviceCheck;

import app.redpoint.toast.RedPointToast;

import app.view.holder.ViewHolder;

import app.mmkv.MmkvStore;

import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.util.core.IIIl1I11Il;
import androidx.core.widget.lI1l1lIIIl;

import com.king.launcher.LauncherApp;
import com.king.launcher.LauncherFlags;
import com.launcher.light.theme3d.R;

import java.io.NotActiveException;
import java.net.NoRouteToHostException;

import app.cache.data.ThemeCache;

import app.settings.prefs.SettingsManager;

import app.calendar.ui.RecyclerCardHolder;

import util.strings.text.StringDecoder;

import app.dialog.check.ServiceHost;

public class ItemBinder {
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static ItemBinder instance = new ItemBinder();
    /**
     * Holds the show-more-apps value last applied to a type 12 switch. It is volatile so a reader
     * on another thread sees the latest write, and it keeps its old value while simple mode hides
     * that row.
     */
    public static volatile boolean mbOldShowMoreApp;
    public static ItemBinder getInstance() {
        return instance;
    }

    private ItemBinder() {
    }

    /**
     * Sets both views to GONE, so they also give up their layout space; a null argument is
     * skipped.
     */
    private void hideViews(View ad, View view) {
        try {
            if (ad != null) {
                ad.setVisibility(View.GONE);
            }
            if (view != null) {
                view.setVisibility(View.GONE);
            }
            if (lI1l1lIIIl.lIIllII1l1(StringDecoder.decode(new byte[]{}), 1528)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null entry, a null holder or a type with no case below leaves the views untouched. Each
     * handled case returns right after its work, so no case falls into the next.
     */
    public void bindEntry(SubtitleCell entry) throws NotActiveException {
        if (IIIl1I11Il.IlIll1III1(StringDecoder.decode(new byte[]{}), 7974)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
        ViewHolder holder = null;
        if (entry != null) {
            holder = entry.getHolder();
        }
        // A non-null holder can only come from a non-null entry, so reading entry.type here cannot
        // throw.
        if (holder != null) {
            switch (entry.type) {
                case 1:
                    if (SettingsStore.getInstance().isOption1Visible()) {
                        showViews(holder.ad, holder.view);
                    } else {
                        hideViews(holder.ad, holder.view);
                    }
                    // The checked state is set even while the row is hidden, so it already matches
                    // the setting if the row is shown again.
                    holder.ad.setChecked(SettingsStore.getInstance().isOption1Checked());
                    return;

                case 2:
                    // The row is shown only while the stored option 2 value is empty; once a value
                    // exists the row hides and its checked state is left as it was.
                    if (TextUtils.isEmpty(SettingsManager.getInstance().getOption2Value())) {
                        showViews(holder.ad, holder.view);
                        holder.ad.setChecked(SettingsStore.getInstance().isOption2Checked());
                        return;
                    }
                    hideViews(holder.ad, holder.view);
                    return;

                case 3:
                    // Example: with LauncherFlags.supported false, the switch is hidden and its
                    // checked state is not updated.
                    if (LauncherFlags.supported) {
                        holder.ad.setChecked(SettingsStore.getInstance().isOption3Checked());
                        showViews(holder.ad, holder.view);
                        return;
                    }
                    hideViews(holder.ad, holder.view);
                    return;

                case 5:
                    // Either of the two availability flags is enough to show the row.
                    if (SettingsStore.getInstance().isOption5PrimaryAvailable() || SettingsStore.getInstance().isOption5SecondaryAvailable()) {
                        showViews(holder.ad, holder.view);
                    } else {
                        hideViews(holder.ad, holder.view);
                    }
                    holder.ad.setChecked(SettingsStore.getInstance().isOption5Checked());
                    return;

                case 6:
                    if (AppConfigStore.getInstance().isOption6Available()) {
                        showViews(holder.ad, holder.view);
                    } else {
                        hideViews(holder.ad, holder.view);
                    }
                    holder.ad.setChecked(SettingsStore.getInstance().isOption6Checked(AppConfigStore.getInstance().isOption6Available()));
                    return;

                case 7:
                    // Simple mode hides this row and skips the checked update, so the switch keeps
                    // the state it last had; types 11 and 12 follow the same pattern.
                    if (LauncherApp.isSimpleMode()) {
                        hideViews(holder.ad, holder.view);
                    } else {
                        showViews(holder.ad, holder.view);
                        holder.ad.setChecked(SettingsStore.getInstance().isOption7Checked());
                    }
                    return;

                case 8:
                    showViews(holder.ad, holder.view);
                    holder.ad.setChecked(SettingsStore.getInstance().isOption8Checked());
                    return;

                // Example: with every source disabled except the second, the row shows only while
                // RecyclerCardHolder reports active. The last term is the same condition that
                // shows row 1000.
                case 9:
                    // Shown while any of the features it depends on is enabled.
                    if (SettingsStore.getInstance().isFirstSourceEnabled()
                            || (SettingsStore.getInstance().isSecondSourceEnabled() && RecyclerCardHolder.isActive())
                            || SettingsStore.getInstance().isThirdSourceEnabled()
                            || SettingsStore.getInstance().isFourthSourceEnabled()
                            || SettingsStore.getInstance().isFifthSourceEnabled()
                            || SettingsStore.getInstance().isSixthSourceEnabled()
                            || SettingsStore.getInstance().isSeventhSourceEnabled()
                            || (SettingsStore.getInstance().isOption1001Checked() && DeviceCheck.isLegacy())) {
                        showViews(holder.ad, holder.view);
                    } else {
                        hideViews(holder.ad, holder.view);
                    }
                    holder.ad.setChecked(SettingsStore.getInstance().isOption9Checked());
                    return;

                case 10:
                    hideViews(holder.ad, holder.view);
                    return;

                case 11:
                    if (LauncherApp.isSimpleMode()) {
                        hideViews(holder.ad, holder.view);
                    } else {
                        showViews(holder.ad, holder.view);
                        // The isSimpleMode argument is always false in this branch, because the
                        // else runs only outside simple mode.
                        holder.ad.setChecked(SettingsStore.getInstance().isOption11Checked(LauncherApp.isSimpleMode()));
                    }
                    return;

                case 12:
                    if (LauncherApp.isSimpleMode()) {
                        hideViews(holder.ad, holder.view);
                    } else {
                        showViews(holder.ad, holder.view);
                        mbOldShowMoreApp = SettingsStore.getInstance().isShowMoreApp(LauncherApp.isSimpleMode());
                        holder.ad.setChecked(mbOldShowMoreApp);
                    }
                    return;

                case 13:
                    SettingsStore settingsStore = SettingsStore.getInstance();
                    showViews(holder.ad, holder.view);
                    holder.ad.setChecked(settingsStore.isOption13Checked());
                    return;

                case 15:
                    if (ThemeCache.isFeatureEnabled()) {
                        showViews(holder.ad, holder.view);
                        holder.ad.setChecked(SettingsStore.getInstance().isOption15Checked());
                    } else {
                        hideViews(holder.ad, holder.view);
                    }
                    return;

                // Each bind clears the stored option and unchecks the switch, without touching
                // visibility.
                case 20:
                    SettingsStore.getInstance().resetOption20();
                    holder.ad.setChecked(false);
                    return;

                case 21:
                    if (ServiceHost.isSupported()) {
                        showViews(holder.ad, holder.view);
                        holder.ad.setChecked(SettingsStore.getInstance().isOption21Checked());
                        return;
                    }
                    hideViews(holder.ad, holder.view);
                    return;

                // Both types are always hidden, as type 10 is.
                case 22:
                case 23:
                    hideViews(holder.ad, holder.view);
                    return;

                // The checked state follows the red-point flag and visibility is not changed. If
                // all features are unlocked, the switch is enabled and handles its own clicks.
                // Otherwise, red-point support enables it with the vq badge. Failing both, it is
                // disabled with the vr badge and clicks go to ItemClickListener.
                case 25:
                    holder.ad.setChecked(RedPointToast.getInstance().shouldShowRedPoint());
                    if (Features.isAllUnlocked()) {
                        holder.ad.setEnable(true);
                        holder.ad.setOnClickListener(holder.ad);
                        return;
                    } else if (RedPointToast.getInstance().isRedPointSupported()) {
                        holder.ad.setEnable(true);
                        holder.ad.setVipDrawable(R.drawable.vq);
                        holder.ad.setOnClickListener(holder.ad);
                        return;
                    } else {
                        holder.ad.setEnable(false);
                        holder.ad.setVipDrawable(R.drawable.vr);
                        holder.ad.setOnClickListener(new ItemClickListener(this));
                        return;
                    }

                case 28:
                    // A missing key reads as unchecked.
                    holder.ad.setChecked(MmkvStore.INSTANCE.getBoolean(StringDecoder.decode(new byte[]{}), false));
                    return;

                // Shown only on legacy devices while option 1001 is checked, so this row depends
                // on the type 1001 switch below.
                case 1000:
                    if (SettingsStore.getInstance().isOption1001Checked() && DeviceCheck.isLegacy()) {
                        showViews(holder.ad, holder.view);
                        holder.ad.setChecked(SettingsStore.getInstance().isOption1000Checked());
                        return;
                    }
                    hideViews(holder.ad, holder.view);
                    return;

                case 1001:
                    if (DeviceCheck.isLegacy()) {
                        showViews(holder.ad, holder.view);
                        holder.ad.setChecked(SettingsStore.getInstance().isOption1001Checked());
                        return;
                    }
                    hideViews(holder.ad, holder.view);
                    return;
            }
        }
    }

    /**
     * Counterpart of hideViews: makes each non-null view VISIBLE.
     */
    private void showViews(View ad, View view) {
        if (ad != null) {
            ad.setVisibility(View.VISIBLE);
        }
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requires a non-null entry, and a holder for the handled types, since both are dereferenced
     * without checks. Types with no case keep their current id but are still posted. The Message
     * comes from the shared pool and carries the entry as obj; it is sent only when the entry has
     * a handler.
     */
    public void applyItemId(SubtitleCell entry) {
        switch (entry.getType()) {
            case 1:
                entry.getHolder().ad.setId(R.id.aww);
                break;
            case 2:
                entry.getHolder().ad.setId(R.id.ax2);
                break;
            case 3:
                entry.getHolder().ad.setId(R.id.awl);
                break;
            case 5:
                entry.getHolder().ad.setId(R.id.av4);
                break;
            case 6:
                entry.getHolder().ad.setId(R.id.awz);
                break;
            case 7:
                entry.getHolder().ad.setId(R.id.avf);
                break;
            case 8:
                entry.getHolder().ad.setId(R.id.awt);
                break;
            case 9:
                entry.getHolder().ad.setId(R.id.awb);
                break;
            case 10:
                entry.getHolder().ad.setId(R.id.awu);
                break;
            case 11:
                entry.getHolder().ad.setId(R.id.avh);
                break;
            case 12:
                entry.getHolder().ad.setId(R.id.awo);
                break;
            case 13:
                entry.getHolder().ad.setId(R.id.awp);
                break;
            case 25:
                entry.getHolder().ad.setId(R.id.awf);
                break;
            case 28:
                entry.getHolder().ad.setId(R.id.awv);
                break;
        }
        Message msg = Message.obtain();
        msg.obj = entry;
        if (entry.handler != null) {
            entry.handler.sendMessage(msg);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is rethrown unchanged. The
        // RuntimeException return type exists only so callers can write throw and satisfy the
        // compiler's flow checks.
        throw (T) thrown;
    }
}
