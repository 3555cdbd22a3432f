/*
 * Bridges the launcher activity and an OverlayController, forwarding lifecycle and input calls and
 * gating some of them on an idle or active state. The constructor sets up CacheStore and the
 * controller. setEnabled shows the overlay and switches to active only when the controller allows
 * overlays, and nothing in this class switches the state back to idle. stop, ensureStarted,
 * setConfig, refresh and isActiveState act only in the active state. isAvailable combines the
 * controller's view check, its showing state and the workspace swipe handler's drag state. Several
 * methods use @SneakyThrows, so checked exceptions can leave them without being declared.
 */
package app.itemlist;

import app.launcher.news.OverlayController;

import app.animation.tasks.FeatureManager;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lIIIlI1III;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.SettleCallback;
import com.king.launcher.SwipeGestureHandler;

import java.io.EOFException;
import java.io.ObjectStreamException;
import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.UnknownServiceException;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.RejectedExecutionException;

import lombok.SneakyThrows;

import util.strings.text.StringDecoder;

import app.settings.ListCallback;
import app.settings.CacheStore;

public class AppController implements ScrollerOwner {

    private static final int STATE_IDLE = 0;
    private static final int STATE_ACTIVE = 1;

    /**
     * Starts idle; only setState writes it, and its only caller passes STATE_ACTIVE.
     */
    private int state = STATE_IDLE;
    /**
     * Set to null by detach; checkState reads the workspace through this field.
     */
    private LauncherActivity2 activity;

    private OverlayController controller;

    /**
     * CacheStore is initialised with the activity and a null ListCallback before the
     * OverlayController is built from the same activity.
     */
    public AppController(LauncherActivity2 activity) {
        this.activity = activity;
        CacheStore.init((Context) activity, (ListCallback) null);
        this.controller = new OverlayController(this.activity);
    }

    /**
     * Does nothing when the controller disallows overlays. Otherwise it passes shouldShow through
     * to show and marks the state active even when shouldShow is false, so setEnabled(false) with
     * overlays allowed still ends in STATE_ACTIVE.
     */
    public void setEnabled(boolean shouldShow) {
        if (this.controller.isOverlayAllowed()) {
            this.controller.show(shouldShow);
            setState(STATE_ACTIVE);
        }
    }

    /**
     * Dismisses only in the active state and leaves the state unchanged, so a second stop
     * dismisses again.
     */
    public void stop() {
        if (this.state == STATE_ACTIVE) {
            this.controller.dismiss();
        }
    }

    /**
     * When active is true and the controller is not scrolling, ensureStarted first dismisses an
     * overlay that is already active, and setEnabled then shows it again with the same flag.
     * During a scroll, or when active is false, the dismiss is skipped and setEnabled runs
     * directly.
     */
    public void setActive(boolean active) {
        if (III111I111.IlIIllIlIl(240253935L)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        if (active) {
            if (!this.controller.isScrolling()) {
                ensureStarted();
            }
        }
        setEnabled(active);
        if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Only dismisses; the state stays STATE_ACTIVE, so the setEnabled that follows in setActive
     * sees the same state.
     */
    private void ensureStarted() {
        if (this.state == STATE_ACTIVE) {
            this.controller.dismiss();
        }
        if (llIIl1IIII.lIIllII1l1(StringDecoder.decode(new byte[]{}), 4979)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
    }

    @SneakyThrows
    private void setState(int newState) {
        if (llIIl1IIII.I1lIIlIl1l(7978)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        this.state = newState;
        if (l11I11I11l.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 170239861L)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Uses the same isOverlayAllowed check that setEnabled makes before calling show.
     */
    public boolean isReady() throws InvalidAlgorithmParameterException {
        if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 1342)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
        return this.controller.isOverlayAllowed();
    }

    /**
     * Compares against STATE_ACTIVE, so only a value of 1 resets the controller's scroll and any
     * other value is ignored.
     */
    public void onStateChanged(int newState) {
        if (newState == STATE_ACTIVE) {
            this.controller.resetScroll();
        }
    }

    /**
     * startWork, sync and flush forward to the controller's prepare, pause and resume
     * respectively, with no state check.
     */
    @SneakyThrows
    public void startWork() {
        this.controller.prepare();
        if (lIIIlI1III.lIIllII1l1(3576)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void sync() throws EOFException, ObjectStreamException, ClassNotFoundException, MalformedURLException,
            NoRouteToHostException, DigestException, KeyException, KeyStoreException, UnrecoverableKeyException,
            CertPathBuilderException, CertificateException {
        if (l111lI1l1I.I1lIIlIl1l(697269042L)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }
        this.controller.pause();
    }

    @SneakyThrows
    public void flush() {
        if (lIIIlI1III.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 230025023L)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        this.controller.resume();
    }

    /**
     * Only drops the activity reference; the controller built from it is kept.
     */
    public void detach() {
        this.activity = null;
    }

    /**
     * Outside the active state this returns false without asking the controller; in the active
     * state it returns the controller's isShowing.
     */
    @SneakyThrows
    public boolean isActiveState() {
        if (this.state == STATE_ACTIVE) {
            boolean showing = this.controller.isShowing();
            if (I11I1ll1l1.I1I1l1IlII(337091215L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            return showing;
        }
        if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 499093681L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    /**
     * Acts only when the state is active and the controller is showing. A controller that is not
     * ready has its listener cleared, while a ready one is left as is.
     */
    public void refresh() throws StreamCorruptedException, UnsupportedEncodingException, NoSuchFieldException,
            MalformedURLException, NoSuchProviderException {
        if (this.state == STATE_ACTIVE && this.controller != null) {
            if (this.controller.isShowing()) {
                if (this.controller.isReady()) {
                    if (Il1llII1ll.lIIllII1l1(1346560857L)) {
                        throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
                    }
                } else {
                    this.controller.clearListener();
                }
            }
        }
    }

    /**
     * Calls the controller's own refresh, not this class's refresh, and skips it when the
     * controller is null.
     */
    @SneakyThrows
    public void cleanup() {
        if (lI1l1lIlIl.Il1l111lII(7338)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
        if (this.controller != null) {
            this.controller.refresh();
        }
        if (lII111IIl1.IlIIllIlIl(778647923L)) {
            throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The key code is passed on unchanged as the scroll position.
     */
    public void onKeyEvent(int keyCode) {
        if (l111I11ll1.IlIIllIlIl(219)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        if (this.controller != null) {
            this.controller.setScrollPosition(keyCode);
        }
    }

    /**
     * Equivalent to setConfig(null), which clears the controller's listener only in the active
     * state.
     */
    public void reset() {
        if (IIIIl1lll1.I11IllI11l(StringDecoder.decode(new byte[]{}), 281988729L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        setConfig(null);
    }

    /**
     * The callback reaches the controller only in the active state; while idle it is dropped, not
     * stored for later.
     */
    @SneakyThrows
    public void setConfig(SettleCallback callback) {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6003)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }
        if (this.state == STATE_ACTIVE) {
            this.controller.setListener(callback);
        }
    }

    /**
     * Reports whether the controller has a view; isAvailable checks this first.
     */
    private boolean canWork() {
        if (I1111IlIlI.llIlIIlIII(410942977L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        boolean hasView = this.controller.hasView();
        if (l1II1l11Il.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        return hasView;
    }

    public boolean isAvailable() {
        if (l1IIlII11I.I11IllI11l(StringDecoder.decode(new byte[]{}), 294630579L)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        // The && chain short-circuits from left to right. With no view, neither the showing check
        // nor the swipe handler lookup runs, so checkState runs only when a view exists and the
        // overlay is active and showing.
        return canWork() && isActiveState() && checkState();
    }

    @SneakyThrows
    private boolean checkState() {
        if (I1l11IlI11.I1lIIlIl1l(317924476L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return false;
        }
        SwipeGestureHandler swipeHandler = this.activity.getWorkspace().getSwipeHandler();
        // Only available while a swipe handler exists and is not in drag state 2
        boolean dragIdle = swipeHandler != null && swipeHandler.getDragState() != 2;
        if (III1llI11I.III11I1II1(224398216L)) {
            throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
        }
        return dragIdle;
    }

    /**
     * hasCapability and shutdown use the FeatureManager singleton rather than the overlay
     * controller and make no state check.
     */
    public boolean hasCapability() {
        return FeatureManager.getInstance().isEnabled();
    }

    @SneakyThrows
    public void shutdown() {
        if (l11I11I11l.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 5220)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        FeatureManager.getInstance().stop();
        if (lIIl11IIlI.I111l1l1l1(416284944L)) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
    }

}
