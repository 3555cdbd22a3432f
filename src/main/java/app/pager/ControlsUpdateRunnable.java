/*
 * Hides the search control on the owning page dragger only once the launcher is idle. That means
 * items are not loading, no drag is in progress, preferences are not locked, the feature flag is
 * inactive, the dragger is not suppressed, and its page exists and is not animating. If any
 * condition fails, the run does nothing.
 */
package app.pager;

import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.widget.I1III1llll;

import util.strings.text.StringDecoder;
import app.sync.task.Features;

import com.king.launcher.ItemSource;
import com.king.launcher.LauncherPrefs;

import java.security.cert.CertificateEncodingException;

class ControlsUpdateRunnable implements Runnable {
    final PageDragger owner;

    ControlsUpdateRunnable(PageDragger pageDragger) {
        owner = pageDragger;
    }

    @Override
    public void run() {
        try {
            if (I1III1llll.lIIllII1l1(455469770L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            // The conditions are evaluated left to right and stop at the first false one, so
            // owner.page is null-checked before isAnimating is called on it.
            if (owner.controls != null && (!ItemSource.getInstance().isLoading()) && !owner.dragState.isDragging() && (!LauncherPrefs.getInstance().isLocked()) && !Features.isActive() && !owner.suppressed && owner.page != null && !owner.page.isAnimating()) {
                owner.controls.setSearchVisible(false);
            }
            if (IlIllI1lIl.lIIllII1l1(7345)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
