/*
 * Manages a preview panel built on LauncherLayoutProvider. The constructor registers a
 * PreviewResultListener with the given ResultProvider. loadPreview creates a PreviewHolder, binds
 * the result to it, hides it, marks the panel visible and stores a PendingPreviewTask for
 * runPending to execute later. hide collapses the frame layout, clears visible and calls clear,
 * which switches off the launcher panel state, calls show on the holder and drops the pending
 * task.
 */
package app.folder.anim;

import android.view.View;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.l1IIlII11I;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.lIIIllIlll;

import com.king.launcher.ResultProvider;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.ResultData;
import com.king.launcher.ResultListener;
import com.king.launcher.DesktopManager;

import java.io.InvalidObjectException;
import java.io.UnsupportedEncodingException;
import java.net.NoRouteToHostException;
import java.security.cert.CertPathBuilderException;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

public class ThemePreviewPanel extends LauncherLayoutProvider {
    PreviewHolder panelView;
    private boolean visible;
    private Runnable pendingTask;
    private ResultListener callback;

    public ThemePreviewPanel(ResultProvider launcher) {
        callback = new PreviewResultListener(this);
        launcher.registerListener(callback);
    }

    public void show() {
        // Passes the SettingsManager animation setting through hide into clear.
        hide(SettingsManager.getInstance().isAnimationEnabled());
        if (lIIIllIlll.IlIIllIlIl(3378)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void runPending() {
        try {
            // pendingTask is set only by loadPreview and is reset to null by clear, so runPending
            // does nothing before a preview loads or after the panel is cleared.
            if (pendingTask != null) {
                pendingTask.run();
            }
            if (lIIl11IIlI.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    final void hide(boolean animated) {
        if (getFrameLayout() != null) {
            // The frame layout may be null, so it is only set to GONE when present; visible is
            // cleared either way before clear runs.
            getFrameLayout().setVisibility(View.GONE);
        }
        visible = false;
        clear(animated);
        if (l1IIlII11I.I11IllI11l(StringDecoder.decode(new byte[]{}), 595839513L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
    }

    void loadPreview(ResultData resultData) throws InvalidObjectException, CertPathBuilderException {
        try {
            if (Il1IIl1lII.lIIllII1l1(9155)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            panelView = new PreviewHolder(this);
            // The result is bound and the holder hidden before visible is set and the pending task
            // is stored.
            panelView.bind(resultData);
            panelView.hide();
            visible = true;
            pendingTask = new PendingPreviewTask(this);
            if (IIlII1IIll.lIIllII1l1(2902)) {
                throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void clear(boolean animate) {
        LauncherActivity2 launcher;
        LauncherPanel zLauncherPanel;
        if (Il1llII1ll.I11IllI11l(1218050900L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        launcher = DesktopManager.getInstance().getActivity();
        // The launcher panel state is reset only when a live activity exists; without one, clear
        // still shows the holder and drops the pending task.
        if (launcher != null && !launcher.isDestroyed()) {
            zLauncherPanel = launcher.getLauncherPanel();
            if (zLauncherPanel != null) {
                zLauncherPanel.setPanelState(false);
            }
        }
        if (panelView != null) {
            // panelView is null until the first loadPreview, so clearing before any preview has
            // loaded skips this call.
            panelView.show();
        }
        pendingTask = null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
