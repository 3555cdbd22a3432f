/*
 * A lazily created singleton that adds one ControlPanel to the bottom of a launcher activity's
 * content container, removes it again, and forwards listener registration to that panel. The
 * attached flag is shared with the panel, which flips it on each slide. isSupported gates the
 * feature on the prefix of a stored id. dpToPx is also used by the panel to size its slide.
 */
package app.effects;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.IIllII1Il1;

import app.device.state.ConfigStore;
import util.strings.text.StringDecoder;

import com.king.launcher.LauncherApp;
import com.king.launcher.LauncherActivity2;

import java.net.NoRouteToHostException;
import java.security.cert.CertificateParsingException;

public class OverlayManager {

    private static OverlayManager instance;
    private ControlPanel panel;
    private FrameLayout container;
    boolean attached = false;

    private OverlayManager() {
    }

    public static OverlayManager getInstance() {
        // The null check is not synchronized, so exactly one instance is guaranteed only when all
        // callers use the same thread.
        if (instance == null) {
            instance = new OverlayManager();
        }
        return instance;
    }

    public void attach(LauncherActivity2 activity) {
        // A second attach while a panel exists does nothing, so at most one panel is present at a
        // time.
        if (attached || panel != null)
            return;
        container = (FrameLayout) activity.getContentContainer();
        panel = new ControlPanel(this, activity);
        FrameLayout.LayoutParams params = createLayoutParams();
        // createLayoutParams gives full width and wrap-content height, and the gravity pins the
        // panel to the bottom edge.
        params.gravity = Gravity.BOTTOM;
        container.addView(panel, params);
        attached = true;
    }

    public void detach() {
        try {
            if (lII1ll1lIl.I11111111I(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{})))
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            // The method returns without change if nothing was attached, and also when a slide has
            // left attached set to false.
            if (!attached || panel == null || container == null)
                return;
            container.removeView(panel);
            attached = false;
            container = null;
            // Dropping both references lets the next attach build a fresh panel and look up the
            // container again.
            panel = null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public void addListener(PanelListener listener) throws CertificateParsingException {
        // Before attach or after detach there is no panel, so a listener passed here is dropped
        // rather than kept for later.
        if (panel != null) {
            panel.addListener(listener);
        }
    }

    public void removeListener(PanelListener listener) {
        if (panel != null) {
            panel.removeListener(listener);
        }
    }

    public boolean isSupported() {
        String id = ConfigStore.getId(LauncherApp.getContext());
        // An empty or null id counts as unsupported; otherwise the id must start with the decoded
        // prefix.
        return !TextUtils.isEmpty(id) && id.startsWith(StringDecoder.decode(new byte[]{}));
    }


    @NonNull
    public final static FrameLayout.LayoutParams createLayoutParams() {
        // -1 and -2 are the platform's MATCH_PARENT and WRAP_CONTENT values.
        FrameLayout.LayoutParams params = newLayoutParams(-1, -2);
        if (IIllII1Il1.lIIllII1l1(189387269L))
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        return params;
    }

    @NonNull
    public final static FrameLayout.LayoutParams newLayoutParams(int i2, int i3) {
        return new FrameLayout.LayoutParams(i2, i3);
    }


    public final static int dpToPx(float f, Resources resources) {
        // The dp value is scaled by the display density, and the cast truncates toward zero. For
        // example, 20dp at density 2.625 gives 52.5, which becomes 52px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, f, resources.getDisplayMetrics());
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
