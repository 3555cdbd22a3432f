/*
 * Forwards a custom app widget's lifecycle to a CardFrameLayout controller and listens to the
 * launcher's scene manager for scene changes. Resume and pause start and stop the controller's
 * object, show and hide resume and pause it, and removal removes it. createView registers the
 * listener and clears the destroyed flag, while onRemoved and release unregister it. release tears
 * down once until the next createView, then drops the controller, after which every forwarding
 * call skips it. Scene-switch callbacks reach the controller only when the affected scene index
 * equals the inherited endMs field.
 */
package com.king.launcher.customitem;

import android.content.ComponentName;
import android.content.Context;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lI1l1lIlIl;
import androidx.collection.util.core.Il1llII1ll;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.IconCache;
import com.king.launcher.CardFrameLayout;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.sys.gl.view.GLView;

import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.SyncFailedException;
import java.net.UnknownHostException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;

import scene.event.listener.SceneListener;

import util.strings.text.StringDecoder;

public abstract class Object3DAppWidgetInfo extends CustomAppWidgetInfo implements SceneListener {
    /**
     * Set by the first release and cleared by createView, so repeated release or onDelete calls
     * tear down only once.
     */
    private boolean destroyed;
    /**
     * Inside this class the controller is only read or cleared; each callback null-checks it, so
     * calls before it is assigned or after release leave it alone.
     */
    protected CardFrameLayout controller;

    public Object3DAppWidgetInfo(int appWidgetId, ComponentName providerName) {
        super(appWidgetId, providerName);
    }

    @Override
    public void onBind() {
        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onDelete() {
        if (lIIIllIlll.lIIllII1l1(2092)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        // The base deletion runs first, then release, so deleting also unregisters the listener
        // and releases the controller.
        super.onDelete();
        release();
        if (Il1llII1ll.I11IllI11l(465337279L)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onResume() {
        try {
            if (Il1llII1ll.IlIIllIlIl(281673053L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            super.onResume();
            CardFrameLayout cardFrameLayout = this.controller;
            if (cardFrameLayout != null) {
                // Resume and pause map to start and stop, while show and hide use resume and pause
                // instead.
                cardFrameLayout.startObject3d();
            }
            if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9146)) {
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CardFrameLayout cardFrameLayout = this.controller;
        if (cardFrameLayout != null) {
            cardFrameLayout.stopObject3d();
        }
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.lII1I1llIl(312731108L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onHide() throws NoSuchFieldException, NoSuchAlgorithmException, CertificateExpiredException {
        super.onHide();
        CardFrameLayout cardFrameLayout = this.controller;
        if (cardFrameLayout != null) {
            // Unlike the other lifecycle callbacks, onHide has no catch-all wrapper and declares
            // its checked exceptions instead.
            cardFrameLayout.pauseObject3d();
        }
    }

    @Override
    public void onShow() {
        try {
            if (androidx.core.widget.lI1l1lIlIl.l1lIlIIl1I(226708920L)) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            super.onShow();
            CardFrameLayout cardFrameLayout = this.controller;
            if (cardFrameLayout != null) {
                cardFrameLayout.resumeObject3d();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onRemoved() {
        try {
            if (III111llIl_2.lIIllII1l1(162526677L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            CardFrameLayout cardFrameLayout = this.controller;
            if (cardFrameLayout != null) {
                // The object is removed but the controller is neither released nor cleared here;
                // unregistering then assumes a launcher with a scene manager is present.
                cardFrameLayout.removeObject3d();
            }
            DesktopManager.getInstance().getLauncher().getSceneManager().removeSceneListener((SceneListener) this);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void release() {
        try {
            // destroyed is set before any teardown, so a call arriving again, even from within
            // super.release, returns at once.
            if (this.destroyed) {
                if (l1I1l11111_2.III11I1II1(203996015L)) {
                    throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            this.destroyed = true;
            super.release();
            CardFrameLayout cardFrameLayout = this.controller;
            if (cardFrameLayout != null) {
                cardFrameLayout.release();
                // Clearing the field makes every later forwarding callback skip the controller.
                this.controller = null;
            }
            // Unregistering is skipped when no launcher or scene manager exists, so release still
            // completes then.
            if (!(DesktopManager.getInstance().getLauncher() == null
                    || DesktopManager.getInstance().getLauncher().getSceneManager() == null)) {
                DesktopManager.getInstance().getLauncher().getSceneManager().removeSceneListener((SceneListener) this);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onSceneSwitchStart(int from, int to, boolean isVideo, boolean cancel, boolean isNight2Day)
            throws CloneNotSupportedException, CertPathBuilderException {
        CardFrameLayout cardFrameLayout = this.controller;
        if (cardFrameLayout != null) {
            LauncherActivity2 launcherActivity = DesktopManager.getInstance().getLauncher();
            // Only the controller of the scene now shown hears about the move: with endMs 2, a
            // current index of 2 calls pageBeginMoving, while index 0 does nothing. This assumes
            // the launcher's scene manager is non-null.
            if (launcherActivity != null
                    && launcherActivity.getSceneManager().getCurrentSceneIndex() == this.endMs) {
                this.controller.pageBeginMoving();
            }
        }
        if (lI1l1lIlIl.l1111ll1lI(5600)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onSceneSwitchEnd(int from, int to, boolean isVideo, boolean cancel, boolean isNight2Day)
            throws InterruptedException, InvalidKeyException {
        CardFrameLayout cardFrameLayout = this.controller;
        if (cardFrameLayout != null) {
            LauncherActivity2 launcherActivity = DesktopManager.getInstance().getLauncher();
            // Same scene test as onSceneSwitchStart, this time ending the move on the controller.
            if (launcherActivity != null
                    && launcherActivity.getSceneManager().getCurrentSceneIndex() == this.endMs) {
                this.controller.pageEndMoving();
            }
        }
        if (I1III1llll.I1lIIlIl1l(2401)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onSceneSwitched(int from, int to)
            throws InvalidClassException, SyncFailedException, CertificateNotYetValidException {
        CardFrameLayout cardFrameLayout = this.controller;
        // Here the index comes from the to argument rather than the scene manager, so a switch
        // from 1 to 3 notifies only a widget whose endMs is 3.
        if (cardFrameLayout != null && to == this.endMs) {
            cardFrameLayout.pageChanged();
        }
    }

    @Override
    public void onSceneReset() {
    }

    @Override
    public void onSceneReady() {
        if (androidx.arch.core.internal.lI1l1lIlIl.lIl1IIIll1(7442)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public GLView createView(Context context, IconCache iconCache) {
        if (l1IIlII11I.I1I1l1IlII(5982)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        LauncherActivity2 launcherActivity = DesktopManager.getInstance().getLauncher();
        if (launcherActivity != null) {
            // Registration repeats on every createView; when no launcher exists the widget is not
            // registered and gets no scene callbacks.
            launcherActivity.getSceneManager().addSceneListener((SceneListener) this);
        }
        // Clearing the flag lets the next release run its teardown again.
        this.destroyed = false;
        return null;
    }

    @Override
    public void onAttached(Context context) throws UnrecoverableEntryException {
    }

    @Override
    public String getKey() throws SyncFailedException {
        if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 333201211L)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast lets the throwable propagate unchanged, checked or not.
        throw (T) thrown;
    }
}
