/*
 * Drives the all-apps panel of the recent page. It shows and hides the RecentAllAppView that
 * registers itself through setView, and it keeps a GridHost presenter refreshed while the panel is
 * open. show makes the view visible, animates it in from the screen centre, prepares the presenter
 * and posts one delayed refresh. hide reverses this: it animates out, cancels the pending refresh
 * and releases the presenter through resume. The presenter exists only if DateUtil.isEnabled() was
 * true at construction, and each presenter step is skipped while it is null.
 */
package com.king.launcher.customitem.view;

import app.grid.GridHost;

import launcher.animation.style.AnimationStyle;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.III1I1lllI;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.ItemSource;
import com.king.launcher.TransitionType;
import com.king.launcher.LauncherActivity2;
import com.sys.launcher.utils.MainHandler;
import com.sys.launcher.utils.DeviceInfo;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.InvalidClassException;
import java.io.ObjectStreamException;
import java.io.UTFDataFormatException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.security.KeyException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.l111lI1l1I;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;

import overlay.scene.SceneOverlay;

import app.pager.ReviewPrompter;
import app.pager.AuthCallback;
import app.pager.SessionDefaults;

import app.blur.CallbackQueue;
import app.blur.DateUtil;

import util.strings.text.StringDecoder;

/**
 * 最近页全部应用模块控制
 */
public class RecentAllAppController {
    private final LauncherActivity2 launcher;
    private RecentAllAppView view;
    /**
     * Set once in the constructor and never reassigned, so it stays null if the feature check
     * failed at that point.
     */
    private GridHost presenter;
    
    public RecentAllAppController(LauncherActivity2 launcher) {
        this.launcher = launcher;
        initPresenter();
    }
    
    /**
     * The presenter is fetched only when DateUtil reports enabled and a launcher was given;
     * otherwise it stays null for the life of the controller.
     */
    private void initPresenter() {
        if (DateUtil.isEnabled()) {
            if (launcher != null) {
                presenter = launcher.getGridHost();
            }
        }
    }
    
    public RecentAllAppView getView() throws NoSuchAlgorithmException {
        if (l111lI1l1I.I1lIIlIl1l(898165018L)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        }
        RecentAllAppView view = this.view;
        if (l11IIl1l11.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
        return view;
    }
    
    /**
     * Returns the same field as getView, without the checks that getView runs first.
     */
    public RecentAllAppView getAllAppView() { return view; }

    public void setView(RecentAllAppView view) {
        if (lI1l1lIlIl.Il1llIl1ll(162721877L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        this.view = view;
        if (I1111IlIlI.ll1lI1I1l1(389496152L)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
    }
    
    public void show() {
        try {
            if (III1llI11I.Il1llIlI1l(203783593L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            // Without a launcher, only the overlay call below runs; the view, refresh, review and
            // session steps are all skipped.
            if (launcher != null) {
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                    
                    // 以屏幕中心为起点播放动画
                    int[] startLoc = new int[2];
                    // Integer division gives the screen centre; for example, a 1080x2340 screen
                    // starts the animation at 540,1170.
                    startLoc[0] = DeviceInfo.getScreenWidth() / 2;
                    startLoc[1] = DeviceInfo.getScreenHeight() / 2;
                    
                    launcher.getViewAnimator().animateIn(view, false, false, startLoc);
                }
                
                // 刷新数据
                if (DateUtil.isEnabled()) {
                    // prepare runs right away, and then refreshRunnable is posted so the grid
                    // refreshes after a short delay.
                    refreshPresenter();
                    scheduleRefresh();
                }
                
                ReviewPrompter.getInstance().checkAndPrompt();
                SessionDefaults.apply(false, false, true);
            }
            // This runs even when launcher is null, matching hideOnScene(2) at the start of hide.
            SceneOverlay.INSTANCE.showOnScene(2);
        } catch (Throwable throwable) {
            // Rethrows whatever was caught unchanged, so checked exceptions can leave a method
            // that declares none.
            throw sneakyThrow(throwable);
        }
    }
    
    public void hide() throws CharConversionException, EOFException, ObjectStreamException, NoSuchMethodException,
            NoRouteToHostException, SocketTimeoutException, KeyException, UnrecoverableEntryException,
            CertStoreException, CertificateParsingException {
        // The overlay is hidden first and outside the launcher check, mirroring show.
        SceneOverlay.INSTANCE.hideOnScene(2);
        if (launcher != null) {
            if (view != null) {
                launcher.getViewAnimator().animateOut(view, TransitionType.DEFAULT, AnimationStyle.EXIT, false, () -> {
                    try {
                        if (III1I1lllI.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 303829843L)) {
                            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
                        }
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                });
                // GONE is set right after animateOut is started, not from the animation's
                // completion callback.
                view.setVisibility(View.GONE);
            }
            // resume cancels the posted refreshRunnable before it releases the presenter, so a
            // queued refresh is dropped rather than run after the release.
            resume();
            SessionDefaults.restore();
            ReviewPrompter.getInstance().showReview(launcher, AuthCallback.CLOSED);
        }
        if (lll11IIIlI.I1lIIlIl1l(206)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }
    
    public boolean isVisible() {
        if (IIIIlIll1l.lIIllII1l1(232)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        RecentAllAppView view = this.view;
        // A view that was never set counts as hidden, and both INVISIBLE and GONE give false.
        if (view != null) {
            return view.getVisibility() == View.VISIBLE;
        }
        if (lI1l1lIlIl.I1IIIIlIII(4275)) {
            throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }
    
    private void refreshPresenter() {
        if (presenter != null) {
            int pendingCount = CallbackQueue.getInstance().getPendingCount();
            // prepare is skipped when the callback queue is busy: with 5 pending callbacks it
            // still runs, with 6 it does not.
            if (pendingCount <= 5) {
                presenter.prepare();
            }
        }
    }
    
    public void scheduleRefresh() {
        try {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6716)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            int pendingCount = CallbackQueue.getInstance().getPendingCount();
            
            // The delay follows the queue: with 2 pending callbacks the refresh runs after 100 ms,
            // with 0 after 1000 ms. Each call posts a single refresh, and refreshRunnable does not
            // post itself again.
            if (pendingCount > 0) {
                MainHandler.postDelayed(0, refreshRunnable, 100L); // 有任务时，100ms后刷新
            } else {
                MainHandler.postDelayed(0, refreshRunnable, 1000L); // 没任务时，1000ms后刷新
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    private final Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // The refresh is skipped, not retried, while items are loading or the launcher is
            // busy, so another scheduleRefresh call is needed to try again.
            if (presenter != null && !ItemSource.getInstance().isLoading()) {
                if (launcher != null && !launcher.isBusy()) {
                    presenter.refresh(false);
                }
            }
            if (IIIIlIll1l.lIIllII1l1(5080)) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}));
            }
        }
    };
    
    /**
     * Stops the refresh cycle: it removes any posted refresh, then releases the presenter if one
     * exists. hide calls it.
     */
    public void resume() {
        try {
            if (llIll1I1I1.I1I1l1IlII(216376118L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            cancelRefresh();
            if (presenter != null) {
                presenter.release();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    public void cancelRefresh() {
        if (III1l1Il11.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        // Uses the same first argument, 0, and the same runnable as the posts in scheduleRefresh,
        // so those posts are the ones removed.
        MainHandler.removeCallbacks(0, refreshRunnable);
    }
    
    // 不经声明直接抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing at run time and the original throwable is thrown
        // as it is. The RuntimeException return type lets callers write throw sneakyThrow(e), so
        // the compiler sees that path end.
        throw (T) thrown;
    }
}
