/*
 * Holds the state for placing a floating overlay next to an anchor view: the anchor, a reference
 * GL view whose window position drives placement, and timing and flag values. attachView removes a
 * BaseOverlayLayout from any current parent and gives it the anchor position, then the reference
 * view's position and the anchor's overlay size. It then adds the overlay to the anchor, makes it
 * visible and calls verify. updatePosition repeats only the two offset steps. Both placement
 * methods act only when the anchor, the reference view and the argument are all non-null. Several
 * accessors run a static check first and throw when it returns true.
 */
package app.launcher.shortcut;

import app.log2.AppLog;

import android.util.Log;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.l1I11lII11;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.AnchorView;
import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;
import com.sys.launcher.utils.DensityUtils;

import java.io.NotActiveException;
import java.security.AccessControlException;
import java.security.GeneralSecurityException;
import java.security.ProviderException;

import util.strings.text.StringDecoder;

public class FloatingViewPositioner {
    /**
     * Used only by the trace lines in attachView and updatePosition.
     */
    private static final String logTag = StringDecoder.decode(new byte[]{});
    private AnchorView anchor;
    private GLView overlayView;
    private String title;
    /**
     * This one field backs setTimeout, getTimeout, setStartTime and getTime, and isFinished treats
     * any positive value as shown, so writing a timeout also changes the start time.
     */
    private long timeout;
    private long duration;
    private boolean active;
    private boolean ready;

    public boolean isReady() {
        if (lI1l1lIlIl.llIIIII1ll(598268207L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        return ready;
    }

    public String getTitle() {
        String title = this.title;
        if (l1I11lII11.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 2116)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        return title;
    }

    public long getTimeout() {
        long timeout = this.timeout;
        if (lllIlllll1_2.III11I1II1(207138845L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        return timeout;
    }

    public void setTimeout(long timeout) {
        // The value is stored before the check runs, so it is kept even when InternalError is
        // thrown.
        this.timeout = timeout;
        if (l1Illll1ll.IlIll1III1(162107832L)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
    }

    public long getDuration() {
        // When this check returns true, a warning is logged and 0 is returned in place of the
        // stored duration.
        if (lIlIllIllI.I111l1l1l1(6722)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return 0L;
        } else {
            return this.duration;
        }
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** Records when the overlay was shown; read back by {@link #getTime()} and {@link #getTimeout()}. */
    public void setStartTime(long time) {
        this.timeout = time;
    }

    /** When the overlay was last shown (0 until it is shown after the timer starts). */
    public long getTime() {
        return this.timeout;
    }

    /** Whether the overlay was shown since the timer last started. */
    public boolean isFinished() {
        return this.timeout > 0L;
    }

    /** Whether there is both an anchor and a view to place the overlay at. */
    public boolean isAvailable() {
        return this.anchor != null && this.overlayView != null;
    }

    public boolean getActive() {
        return this.active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAnchor(AnchorView anchor) throws GeneralSecurityException {
        if (androidx.arch.core.internal.lI1l1lIlIl.l1lllII1I1(388636717L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        // The anchor is assigned between the two checks, so a GeneralSecurityException from the
        // second check still leaves the new anchor set.
        this.anchor = anchor;
        if (IIIl1I11Il.III11I1II1(StringDecoder.decode(new byte[]{}), 2864)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    public AnchorView getAnchor() {
        return this.anchor;
    }

    public GLView getOverlayView() throws NotActiveException {
        if (lIlIllIllI.I111l1l1l1(3728)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
        // The field is read between the two checks, and either check can throw instead of
        // returning it.
        GLView view = this.overlayView;
        if (lll11IllI1.I1I1l1llIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
        return view;
    }

    public void setOverlayView(GLView overlayView) {
        this.overlayView = overlayView;
    }

    public boolean isAboveAnchor() {
        GLView view = this.overlayView;
        // With no reference view set, the result is false.
        if (view != null) {
            int[] overlay_position = new int[2];
            view.getLocationInWindow(overlay_position);
            int[] anchor_position = new int[2];
            this.anchor.getLocationInWindow(anchor_position);
            // The reference view's y, less 52 dp in pixels, must lie below the anchor's y. For
            // example, with view y 400, 52 dp = 104 px and anchor y 200: 400 - 104 - 200 = 96 > 0,
            // so the result is true.
            if ((overlay_position[1] - DensityUtils.dpToPx(this.overlayView.getContext(), 52.0f)) - anchor_position[1] > 0) {
                if (Il1IIl1lII.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 6889)) {
                    throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
            return false;
        }
        return false;
    }

    public void attachView(BaseOverlayLayout overlayView) {
        if (this.anchor != null && this.overlayView != null && overlayView != null) {
            // Detaching first means addOverlay below never receives a view that is still attached
            // somewhere else.
            if (overlayView.getParent() != null) {
                ((GLViewGroup) overlayView.getParent()).removeView(overlayView);
            }
            int[] anchor_position = new int[2];
            this.anchor.getLocationInWindow(anchor_position);
            // The anchor-based offset is applied before the reference-view offset, so a subclass
            // can let applyOffsetAt build on what applyOffset set.
            overlayView.applyOffset(anchor_position);
            int[] overlay_position = new int[2];
            this.overlayView.getLocationInWindow(overlay_position);
            AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}) + overlay_position[0] + StringDecoder.decode(new byte[]{}) + overlay_position[1]);
            overlayView.applyOffsetAt(overlay_position, this.anchor.getOverlayWidth(), this.anchor.getOverlayHeight());
            this.anchor.addOverlay(overlayView);
            // The overlay becomes visible only after it has been positioned and added to the
            // anchor.
            overlayView.setVisibility(GLView.VISIBLE);
            // Which string resource verify receives depends on whether ShortcutMatcher treats the
            // reference view as a shortcut view.
            if (!ShortcutMatcher.isShortcutView(this.overlayView)) {
                overlayView.verify(overlayView.getContext().getResources().getString(R.string.pw));
                return;
            }
            overlayView.verify(overlayView.getContext().getResources().getString(R.string.pv));
            return;
        }
        // Reached only when something needed is null. Nothing is attached then, and this check may
        // throw instead of returning quietly.
        if (I1l11IlI11.I1lIIlIl1l(195808960L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void updatePosition(BaseOverlayLayout overlayView) {
        // Uses the same null guard as attachView, but only recomputes offsets. The overlay is not
        // reparented, added, shown or verified.
        if (this.anchor != null && this.overlayView != null && overlayView != null) {
            int[] anchor_position = new int[2];
            this.anchor.getLocationInWindow(anchor_position);
            overlayView.applyOffset(anchor_position);
            int[] overlay_position = new int[2];
            this.overlayView.getLocationInWindow(overlay_position);
            AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}) + overlay_position[0] + StringDecoder.decode(new byte[]{}) + overlay_position[1]);
            overlayView.applyOffsetAt(overlay_position, this.anchor.getOverlayWidth(), this.anchor.getOverlayHeight());
            return;
        }
        // As in attachView, this path runs only when something needed is null, and it throws when
        // the check returns true.
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 197256311L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
    }
}
