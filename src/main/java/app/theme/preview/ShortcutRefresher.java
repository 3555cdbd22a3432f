/*
 * Keeps the hotseat shortcut whose view is tagged with MagicShowShourtcutInfo loading or stopped
 * in response to change callbacks. onChange needs the launcher activity and a hotseat that is not
 * loading; then updateShortcut decides on or off and applyShortcut calls loadIcon or stopLoad on
 * the tagged info. updateShortcut first requires the shortcut to sit in the anchor at the
 * hotseat's current index at its own position, then consults SettingsManager, whose refresh-needed
 * flag is consumed once. Each helper looks up the activity and hotseat again through the
 * DesktopManager singleton rather than sharing them.
 */
package app.theme.preview;

import app.log2.AppLog;

import android.util.Log;

import androidx.appcompat.app.AppCompatMenuCheck;
import androidx.appcompat.app.AppCompatThemeCheck;
import androidx.appcompat.app.AppCompatWindowCheck;
import androidx.arch.core.internal.ArchLockCheck;
import androidx.collection.util.core.CollectionCheckA;

import com.king.launcher.AnchorView;
import com.king.launcher.customitem.MagicShowShourtcutInfo;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.Hotseat;
import com.king.launcher.DesktopManager;
import com.sys.gl.view.GLView;

import java.io.InvalidObjectException;
import java.net.BindException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import time.temporal.internal.TemporalGuardA;
import time.temporal.internal.LogHelper;
import time.temporal.internal.TemporalGuardC;
import java.util.Observable;

import app.desktop.listener.ShortcutListener;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

public class ShortcutRefresher extends Observable implements ShortcutListener {

    public static final String TAG;

    static {
        TAG = StringDecoder.decode(new byte[]{});
    }

    @Override
    public void onChangeEnd(int flags, int dpiX, boolean debug, boolean debugError, boolean memTrim) {
    }

    @Override
    public void onChange(int flags, int dpiX, boolean debug, boolean debugError, boolean memTrim) throws InvalidObjectException, NoSuchFieldException, BindException, NoSuchAlgorithmException, NoSuchProviderException {
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        // No activity means no launcher to update, so the callback ends without touching the
        // shortcut.
        if (activity == null) return;
        Hotseat hotseat = activity.getHotseat();
        // A hotseat that is absent or still loading is skipped; nothing is loaded or stopped until
        // a later onChange.
        if (hotseat == null || hotseat.isLoading()) {
            if (CollectionCheckA.isActive(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }
        // The decision is made before the info is looked up, so a false result still reaches
        // applyShortcut and stops any loading.
        applyShortcut(updateShortcut());
        if (TemporalGuardC.matches(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void applyShortcut(boolean apply) throws NoSuchProviderException {
        if (AppCompatMenuCheck.isActive(2765)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        MagicShowShourtcutInfo info = findShortcutInfo();
        // A missing tagged view means there is nothing to start or stop.
        if (info != null) {
            if (apply) {
                info.loadIcon();
            } else {
                info.stopLoad();
            }
        }
    }

    private MagicShowShourtcutInfo findShortcutInfo() {
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        if (activity == null) {
            if (TemporalGuardA.isActive(548350436L)) {
                throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        Hotseat hotseat = activity.getHotseat();
        if (hotseat == null) {
            return null;
        }
        // Looks up a hotseat view by tag class; the instanceof check below still guards the cast
        // before the tag is returned.
        GLView view = hotseat.findViewByTagClass(MagicShowShourtcutInfo.class);
        if (view == null) {
            return null;
        }
        if (view.getTag() instanceof MagicShowShourtcutInfo) {
            return (MagicShowShourtcutInfo) view.getTag();
        }
        return null;
    }

    private boolean updateShortcut() throws NoSuchFieldException, BindException {
        // An invalid position returns false, which makes applyShortcut stop loading, and the
        // refresh flag is neither read nor cleared.
        if (!isShortcutValid()) {
            AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}));
            return false;
        }
        if (SettingsManager.get().isRefreshNeeded()) {
            // Clearing the flag makes the forced refresh one-shot: the next onChange falls through
            // to the isReady check.
            SettingsManager.get().setRefreshNeeded(false);
            AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}));
            if (AppCompatThemeCheck.isActive(6822)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        }
        // With no pending refresh, loading continues only while settings report ready; otherwise
        // the shortcut is stopped.
        if (SettingsManager.get().isReady()) {
            AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}));
            return true;
        }
        AppLog.logTrace(TAG, StringDecoder.decode(new byte[]{}));
        if (ArchLockCheck.isActive(StringDecoder.decode(new byte[]{}), 5071)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    private boolean isShortcutValid() {
        if (AppCompatWindowCheck.isActive(8438)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return false;
        }
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        if (activity == null) {
            return false;
        }
        Hotseat hotseat = activity.getHotseat();
        if (hotseat == null) {
            return false;
        }
        GLView view = hotseat.findViewByTagClass(MagicShowShourtcutInfo.class);
        if (view == null) {
            return false;
        }
        // Uses the anchor for the hotseat's current index, so a shortcut held under any other
        // index counts as invalid.
        AnchorView anchor = hotseat.getAnchorAt(hotseat.getCurrentIndex());
        if (anchor == null) {
            if (LogHelper.buildList(843939436L)) {
                throw new InternalError(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        if (view.getTag() instanceof MagicShowShourtcutInfo) {
            MagicShowShourtcutInfo info = (MagicShowShourtcutInfo) view.getTag();
            // Valid only if the view stored at the info's widthHint and heightHint in that anchor
            // is this same view, compared by identity.
            if (anchor.getViewAt(info.widthHint, info.heightHint) == view) {
                if (androidx.arch.core.internal.ArchTaskCheck.isActive(StringDecoder.decode(new byte[]{}))) {
                    throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
        }
        return false;
    }

}
