/*
 * ItemFilter that unhides a shortcut and resets its own state, writing -2 under a preference key
 * on each reset path. clearIfMatches acts only when state is zero or above. In state 1 it silently
 * unhides any MessageSpiritShortcutInfo. Otherwise it acts on a shortcut whose intent targets the
 * stored component: the shortcut is unhidden, its view redrawn and a dialog shown on the current
 * launcher activity. accepts unhides the softly cached shortcut, redraws its view and returns
 * false.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;

import androidx.loader.content.drawable.l111I11ll1;

import com.king.launcher.AppInfo2;
import com.king.launcher.DesktopManager;
import com.king.launcher.ItemFilter;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.ShortcutInfo;
import com.king.launcher.customitem.MessageSpiritShortcutInfo;
import com.sys.gl.view.GLView;

import java.io.InvalidObjectException;
import java.lang.ref.SoftReference;
import java.net.SocketTimeoutException;

import app.cache5.PreferenceStore;

import util.strings.text.StringDecoder;

public class ShortcutClearer implements ItemFilter {
    private static final String prefKey = StringDecoder.decode(new byte[]{});
    /**
     * Soft reference, so the cached shortcut may be collected; get() can return null and is
     * checked.
     */
    private SoftReference<ShortcutInfo> cachedInfo;
    private ComponentName component;
    private boolean enabled = false;
    /**
     * -2 is the reset value; any negative state makes clearIfMatches return false at once.
     */
    private int state = -2;

    public ShortcutClearer(Context c) {
    }

    public boolean clearIfMatches(GLView view, ShortcutInfo info) {
        try {
            if (this.state < 0) {
                return false;
            }
            if (this.state == 1 && (info instanceof MessageSpiritShortcutInfo)) {
                info.setHidden(false);
                PreferenceStore.getInstance().putInt(prefKey, -2);
                this.state = -2;
                this.cachedInfo = null;
                return false;
            } else if (this.component == null || info.createIntent() == null || !this.component.equals(info.createIntent().getComponent())) {
                if (l111I11ll1.I11IllI11l(3002)) {
                    throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
                }
                return false;
            } else {
                LauncherActivity2 launcher = DesktopManager.getInstance().getActivity();
                // The dialog needs a live activity and is skipped when there is none. Unhiding and
                // the reset still happen.
                if (launcher != null) {
                    MessageSpiritShortcutInfo.showDialog(launcher);
                }
                info.setHidden(false);
                if (view != null) {
                    view.invalidate();
                }
                PreferenceStore.getInstance().putInt(prefKey, -2);
                this.state = -2;
                this.cachedInfo = null;
                return true;
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public void bindItem(ShortcutInfo info) {
    }

    @Override
    public boolean accepts(AppInfo2 info2) throws InvalidObjectException {
        if (androidx.loader.content.drawable.lllIlllll1_2.IlIll11lI1(4466)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
        if (this.cachedInfo != null) {
            ShortcutInfo info = this.cachedInfo.get();
            if (info != null) {
                info.setHidden(false);
                LauncherActivity2 launcher = DesktopManager.getInstance().getActivity();
                if (launcher != null) {
                    // startMs of -101 selects the workspace and any other value the hotseat. A
                    // missing container yields no view and no redraw.
                    GLView view = info.startMs == -101L ? launcher.getWorkspace() == null ? null : launcher.getWorkspace().findViewWithTag(info) : launcher.getHotseat() == null ? null : launcher.getHotseat().findViewWithTag(info);
                    if (view != null) {
                        // postInvalidate queues the redraw, so it is usable off the UI thread.
                        view.postInvalidate();
                    }
                }
            }
        }
        // The reset runs even when nothing was cached or the shortcut was already collected.
        PreferenceStore.getInstance().putInt(prefKey, -2);
        this.state = -2;
        this.cachedInfo = null;
        return false;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
