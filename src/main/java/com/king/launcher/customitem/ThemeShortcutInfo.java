/*
 * Provides a desktop shortcut item whose icon plays a short hop-and-squash animation and which
 * opens a link through the launcher activity in bindView. createView inflates the icon view, keeps
 * one of its compound drawables and loads the last animation time from AnalyticsTracker.
 * startAnimation applies a one-minute first-run delay and a 24-hour throttle unless forced, then
 * hands control to AnimationRunnable. AnimationRunnable drives a 400 ms ValueAnimator whose update
 * listener sets the view's scale and translation; its end listener reposts it every 200 ms until
 * the repeat limit. The outer fields running, repeatCount and maxRepeatCount are shared with the
 * runnable and cleared by cancelAnimation; createView must run before the first start, because the
 * runnable reads the kept drawable's bounds.
 */
package com.king.launcher.customitem;

import app.theme.preview.ShortcutPromptManager;
import app.theme.preview.AdCacheRouter;

import app.color.DeepLinkLauncher;

import app.ui.widget3.PushDataManager;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.lIIlI1ll1I;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIll11Illl;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.ConnectionCallback;
import com.king.launcher.ShortcutStore;
import com.king.launcher.IconCache;
import com.king.launcher.ThemeStateManager;
import com.king.launcher.ShortcutIconView;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.ViewEntry;
import com.king.launcher.ChildrenProvider;
import com.king.launcher.DesktopManager;
import com.sys.gl.view.GLView;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.view.LayoutInflater;
import com.sys.launcher.utils.MainHandler;

import java.io.FileNotFoundException;
import java.io.StreamCorruptedException;
import java.net.NoRouteToHostException;
import java.net.UnknownServiceException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateExpiredException;
import java.util.concurrent.TimeUnit;

import app.ads.loader2.AdLogger;
import app.ads.loader2.ChannelRouter;
import app.ads.loader2.EventTracker;

import app.settings.prefs.AnalyticsTracker;

import util.strings.text.StringDecoder;

public class ThemeShortcutInfo extends CustomShortcutInfo implements ConnectionCallback {
    /**
     * Returned by getCacheKey as this item's cache key.
     */
    public static final String typeId = StringDecoder.decode(new byte[]{});
    public static final String altTypeId = StringDecoder.decode(new byte[]{});
    /**
     * Created on the first start and reused afterwards; it is also the token removed from
     * MainHandler by cancelAnimation.
     */
    private AnimationRunnable animationTask;
    /**
     * Set in createView; AnimationRunnable copies its bounds when constructed and reset restores
     * them.
     */
    private Drawable iconDrawable;
    /**
     * Time of the last unforced start, read from AnalyticsTracker in createView and saved back by
     * startAnimation; zero means no start is recorded yet.
     */
    private long lastTimeMillis;
    /**
     * Number of 400 ms plays per start, replaced by the maxRepeat argument of startAnimation.
     */
    private long maxRepeatCount;
    /**
     * Time of the first unforced request made while lastTimeMillis is zero; it is never cleared,
     * but once lastTimeMillis is set it is no longer read.
     */
    private long pendingStartMillis;
    /**
     * True from a successful start until cancelAnimation, so a second start while playing is
     * ignored.
     */
    private boolean running;
    /**
     * One-based number of the play in progress; zero when idle or cancelled.
     */
    private int repeatCount;

    public ThemeShortcutInfo() {
        this.iconDrawable = null;
        this.animationTask = null;
        this.repeatCount = 0;
        this.maxRepeatCount = 3;
    }

    @Override
    public GLView createView(Context context, IconCache iconCache, GLViewGroup parent) {
        try {
            if (IIl11lI111.lI1ll1lII1(StringDecoder.decode(new byte[]{}), 321112416L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            // Loaded before the view exists so that the throttle in startAnimation uses the stored
            // time rather than zero for every new item.
            this.lastTimeMillis = AnalyticsTracker.getInstance().getLastThemeAnimationTime();
            this.view = (ShortcutIconView) LayoutInflater.from(context).inflate(com.launcher.light.theme3d.R.layout.tf, parent, false);
            this.view.bindItem(this, iconCache);
            // Index 1 of the view's compound drawables is the drawable whose bounds the animation
            // saves and restores.
            this.iconDrawable = this.view.getCompoundDrawables()[1];
            return this.view;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void bindView(Context context) {
        // These calls come before the context check, so they run for any context passed in.
        AdCacheRouter.configure(1, 1);
        EventTracker.flush();
        ChannelRouter.selectSlot(1);
        AdLogger.flushAll(true);
        if (context instanceof LauncherActivity2) {
            DeepLinkLauncher.setDefaultSuffix("");
            // The default link argument is used unless PushDataManager reports a pending source.
            String source = StringDecoder.decode(new byte[]{});
            if (PushDataManager.getInstance().isFromSource()) {
                source = PushDataManager.getInstance().getSource();
                // Clearing the stored source after reading it means a pushed source is used for
                // one open only.
                PushDataManager.getInstance().setSource("");
            }
            ((LauncherActivity2) context).openLink(source, StringDecoder.decode(new byte[]{}), null);
        }
    }

    public void pauseView() {
        // Only views of type ThemeAnimationView are touched; for other views pause and resume do
        // nothing.
        if (this.view instanceof ThemeAnimationView) {
            ((ThemeAnimationView) this.view).initialize();
        }
    }

    public void resumeView() {
        try {
            if (I11IIlIll1.I1lIIlIl1l(526705024L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            if (this.view instanceof ThemeAnimationView) {
                ((ThemeAnimationView) this.view).initPaints();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * With force set, both time checks are skipped and lastTimeMillis is left unchanged.
     * Otherwise, on the first call ever (lastTimeMillis zero) only the request time is stored;
     * later calls return until a minute has passed since then, e.g. first at T, T+30s returns,
     * T+70s proceeds. A proceeding unforced call then needs 24 hours since lastTimeMillis; with
     * lastTimeMillis zero that difference is huge, so it passes. The call then records and
     * persists the time, so a request at T+70s plus 23 hours returns.
     */
    public void startAnimation(boolean force, int maxRepeat) {
        try {
            if (l11IIl1l11.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 2281)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            // While ThemeStateManager reports suppression nothing is started and no time is
            // recorded.
            if (ThemeStateManager.getInstance().isSuppressed()) {
                if (lllIlllll1_2.I1I1l1IlII(797690942L)) {
                    throw new LinkageError(StringDecoder.decode(new byte[]{}));
                }
            } else {
                if (!force) {
                    long nowTimeMillis = System.currentTimeMillis();
                    // Before the first run, the first request only records its time and a minute must pass
                    if (this.lastTimeMillis == 0) {
                        long pendingMillis = this.pendingStartMillis;
                        if (pendingMillis <= 0) {
                            this.pendingStartMillis = nowTimeMillis;
                            return;
                        }
                        if (nowTimeMillis - pendingMillis < TimeUnit.MINUTES.toMillis(1)) {
                            if (lI1lII1Il1.III11I1II1(491846300L)) {
                                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
                            }
                            return;
                        }
                    }
                    if (nowTimeMillis - this.lastTimeMillis < TimeUnit.HOURS.toMillis(24)) {
                        if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 179724653L)) {
                            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
                        }
                        return;
                    }

                    // Stored in memory and in AnalyticsTracker, so the 24-hour window also holds
                    // for items created later through createView.
                    this.lastTimeMillis = nowTimeMillis;
                    AnalyticsTracker.getInstance().setLastThemeAnimationTime(nowTimeMillis);
                }
                // A start during a running animation does not restart it and does not apply the
                // new maxRepeat.
                if (this.running) {
                    if (lIll11Illl.I11IllI11l(499943684L)) {
                        throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
                    }
                } else {
                    this.maxRepeatCount = (long) maxRepeat;
                    if (this.animationTask == null) {
                        this.animationTask = new AnimationRunnable();
                    }
                    // This call counts as play one; onAnimationEnd increments until repeatCount
                    // reaches maxRepeatCount, so maxRepeat 3 gives plays 1, 2 and 3, and 0 or 1
                    // gives a single play.
                    this.repeatCount = 1;
                    this.running = true;
                    // The first play runs directly on the calling thread; only the repeats are
                    // posted through MainHandler.
                    this.animationTask.run();
                    if (lII11l1Il1.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
                        throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void cancelAnimation() {
        try {
            if (I11I1I1lI1.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 287747361L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            // Listeners are removed before cancel so the animator's cancel and end callbacks do
            // not reset state or repost the runnable during cancellation.
            if (!(this.animationTask == null || this.animationTask.animator == null)) {
                this.animationTask.animator.removeAllUpdateListeners();
                this.animationTask.animator.removeAllListeners();
                this.animationTask.animator.cancel();
            }
            if (this.animationTask != null) {
                // Drops a repeat that onAnimationEnd may have posted with its 200 ms delay.
                MainHandler.removeCallbacks(0, this.animationTask);
            }
            this.repeatCount = 0;
            this.running = false;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public boolean isRunning() {
        boolean running = this.running;
        if (l111IlI11l.IlIIllIlIl(235373727L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        return running;
    }

    @Override
    public String getTitle() {
        return StringDecoder.decode(new byte[]{});
    }

    @Override
    protected Drawable loadDrawable(Context context, IconCache iconCache) {
        // Without an icon cache there is no drawable.
        if (iconCache != null) {
            return iconCache.getIcon(context.getResources(), com.launcher.light.theme3d.R.drawable.aho);
        }
        return null;
    }

    @Override
    public String getDefaultTitle(Context context) {
        return context.getResources().getString(com.launcher.light.theme3d.R.string.au5);
    }

    @Override
    public String getCacheKey() {
        return typeId;
    }

    @Override
    public void onConnect(ShortcutStore info) throws NoRouteToHostException {
        // Any running animation is stopped when a connection is reported.
        cancelAnimation();
        if (l111IlI11l.ll1lll1IIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onDisconnect(ShortcutStore info) {
    }

    @Override
    public void onRecycle() {
        // The prompt manager is notified first, then the item registers itself with
        // ThemeStateManager.
        ShortcutPromptManager.getInstance().notifyShortcutChanged(this);
        ThemeStateManager.getInstance().register(this);
    }

    @Override
    public void onCommand(ChildrenProvider callback, ViewEntry info) throws UnknownServiceException {
        if (I11IIlIll1.I1lIIlIl1l(219340174L)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onFailure(ChildrenProvider callback, ViewEntry info) {
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Runs one 400 ms play per call and schedules the next through its end listener. The view is
     * scaled by scaleOffset and moved by translationY, both derived from progress, the animated
     * value from 0 to 400.
     */
    private class AnimationRunnable implements Runnable {
        private ValueAnimator animator;
        private Rect originalBounds;
        private float progress;
        private int scaleOffset;
        private int translationY;
        private float unitSize;
        private int width;

        AnimationRunnable() {
            this.scaleOffset = 0;
            this.translationY = 0;
            this.width = 0;
            this.progress = 0.0f;
            this.originalBounds = null;
            this.animator = null;
            // Throws if iconDrawable is null, so createView has to run before the first
            // startAnimation.
            this.originalBounds = ThemeShortcutInfo.this.iconDrawable.copyBounds();
            this.width = this.originalBounds.width();
            // About width divided by 165, so a 165 px wide icon gives a unit of 1 px for the
            // translation curve.
            this.unitSize = ((float) this.width) * 0.006060606f;
        }

        @Override
        public void run() {
            try {
                if (lI1l1lIlIl.Il1l111lII(394999237L)) {
                    throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
                }
                // Cancelling a live animator here runs its cancel listener, which resets bounds
                // and sets repeatCount to zero.
                if (this.animator != null) {
                    this.animator.cancel();
                    this.animator = null;
                }

                // ValueAnimator spaces multiple keyframes evenly in time, so each of the four
                // segments that computeTranslation and computeScaleOffset split on takes a quarter
                // of the run.
                this.animator = ValueAnimator.ofFloat(0.0f, 120.0f, 260.0f, 360.0f, 400.0f);
                this.animator.setDuration(400);

                this.animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        try {
                            if (androidx.core.graphics.sqlite.lI1l1lIlIl.lllll11l11(1319327042L)) {
                                throw new DigestException(StringDecoder.decode(new byte[]{}));
                            }
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (lIll11Illl.Il1llIlI1l(5069)) {
                            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
                        }
                        // reset nulls the animator before the repeat check, so the cancelAnimation
                        // call below finds no animator and only removes pending posts and clears
                        // the flags.
                        reset();
                        // With maxRepeatCount 3: after play 1, count 1 becomes 2 and a repost
                        // follows; after play 2 it becomes 3; after play 3 the check fails and the
                        // sequence ends.
                        if (ThemeShortcutInfo.this.repeatCount < ThemeShortcutInfo.this.maxRepeatCount) {
                            ThemeShortcutInfo.this.repeatCount = ThemeShortcutInfo.this.repeatCount + 1;
                            MainHandler.postDelayed(0, ThemeShortcutInfo.this.animationTask, 200);
                        } else {
                            ThemeShortcutInfo.this.cancelAnimation();
                            // Cleared only after the final play, not when the sequence is
                            // cancelled early.
                            AnalyticsTracker.getInstance().setThemeAnimationPending(false);
                        }
                        if (l11I11I11l.l11II1lI1I(StringDecoder.decode(new byte[]{}), 178089140L)) {
                            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        try {
                            reset();
                            ThemeShortcutInfo.this.repeatCount = 0;
                            if (androidx.appcompat.app.lI1l1lIlIl.IIl1lI1IIl(5153)) {
                                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
                            }
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                        try {
                            if (lI1l1lIlII.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
                                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
                            }
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        try {
                            LauncherActivity2 ctx = DesktopManager.getInstance().getActivity();
                            // Without an activity or workspace, or while the workspace is
                            // suspended, the sequence stops; cancelAnimation removes the
                            // listeners, so no repeat is posted.
                            if (ctx == null || ctx.getWorkspace() == null || ctx.getWorkspace().isSuspended()) {
                                ThemeShortcutInfo.this.cancelAnimation();
                                return;
                            }
                            progress = (Float) animation.getAnimatedValue();
                            translationY = computeTranslation();
                            scaleOffset = computeScaleOffset();

                            if (ThemeShortcutInfo.this.view == null) {
                                if (Ill11l1I1I.IlIIllIlIl(2355)) {
                                    throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
                                }
                            } else {
                                // At these values the view is set back to its normal size and
                                // position.
                                if (progress == 0.0f || progress == 1.0f) {
                                    ThemeShortcutInfo.this.view.setScaleX(1.0f);
                                    ThemeShortcutInfo.this.view.setScaleY(1.0f);
                                    ThemeShortcutInfo.this.view.setTranslationY(0.0f);
                                } else {
                                    // The view widens by twice the offset relative to width while
                                    // its height shrinks by the same amount; for width 165 and
                                    // offset 8, scaleX is about 1.097 and scaleY about 0.903. A
                                    // negative offset makes the view narrower and taller instead.
                                    ThemeShortcutInfo.this.view.setScaleX((((float) (scaleOffset * 2)) / ((float) width)) + 1.0f);
                                    ThemeShortcutInfo.this.view.setScaleY(1.0f - (((float) (scaleOffset * 2)) / ((float) width)));
                                    ThemeShortcutInfo.this.view.setTranslationY((float) translationY);
                                }
                                if (lIIIIIIllI.IlIll11lI1(StringDecoder.decode(new byte[]{}))) {
                                    throw new RuntimeException(StringDecoder.decode(new byte[]{}));
                                }
                            }
                        } catch (Throwable t) {
                            throw sneakyThrow(t);
                        }
                    }

                    private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                        throw (T) thrown;
                    }
                });
                this.animator.start();
                if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 2731)) {
                    throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        void reset() {
            if (lI1lII1Il1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 192176934L)) {
                throw new InternalError(StringDecoder.decode(new byte[]{}));
            }
            // Puts back the drawable bounds captured when the runnable was built, and dropping the
            // animator makes the next run create a fresh one.
            ThemeShortcutInfo.this.iconDrawable.setBounds(this.originalBounds);
            this.animator = null;
        }

        private int computeTranslation() throws FileNotFoundException, InvalidAlgorithmParameterException {
            if (III1llI11I.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
            // Translation in units goes from 0 to -25 by progress 120, to +10 by 260, to -5 by 360
            // and back to 0 at 400; with unitSize 1, progress 60 gives -12.
            if (this.progress <= 120.0f) {
                int translation = (int) (this.unitSize * -25.0f * (this.progress / 120.0f));
                if (lIIlI1ll1I.IlIIllIlIl(235279401L)) {
                    throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
                }
                return translation;
            }
            if (this.progress <= 260.0f) {
                // Starts at -25 units and adds up to 35 over the 140-value span, ending at +10.
                return (int) (((this.unitSize * 35.0f) * ((this.progress - 120.0f) / 140.0f)) - (this.unitSize * 25.0f));
            }
            if (this.progress <= 360.0f) {
                int translation = (int) (((this.unitSize * -15.0f) * ((this.progress - 260.0f) / 100.0f)) + (this.unitSize * 10.0f));
                if (IIll1Illll.lIIllII1l1(9117)) {
                    throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
                }
                return translation;
            }
            if (this.progress <= 400.0f) {
                return (int) (((this.unitSize * 5.0f) * ((this.progress - 360.0f) / 40.0f)) - (this.unitSize * 5.0f));
            }
            // Progress above 400 is not produced by this animator, and it maps to no movement.
            return 0;
        }

        private int computeScaleOffset() throws InterruptedException, NoSuchAlgorithmException {
            if (lIIlI1ll1I.IlIIllIlIl(1306603562L)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            // Offset rises from 0 to a twentieth of width by progress 120, falls to minus a
            // twentieth by 260, rises to a fortieth by 360 and returns to 0 at 400. For width 165
            // the turning points are 8, -8, 4 and 0 after truncation.
            if (this.progress <= 120.0f) {
                // The cast truncates before the integer division, e.g. width 165 at progress 120
                // gives 16.5, then 16, then 8.
                return (int) (this.progress / 120.0f * 0.1f * this.width) / 2;
            }
            if (this.progress <= 260.0f) {
                return -(int) ((this.progress - 120.0f) / 140.0f * 0.2f * this.width / 2.0f - this.width * 0.1f / 2.0f);
            }
            if (this.progress <= 360.0f) {
                int offset = (int) ((this.progress - 260.0f) / 100.0f * 0.15f * this.width / 2.0f - this.width * 0.1f / 2.0f);
                if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}));
                }
                return offset;
            }
            if (this.progress <= 400.0f) {
                // At progress 400 this is exactly zero, and so is the translation, so the last
                // frame returns the view to scale 1 and no offset.
                int offset = -(int) ((this.progress - 360.0f) / 40.0f * 0.05f * this.width / 2.0f - this.width * 0.05f / 2.0f);
                if (l11IIl1l11.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 248245468L)) {
                    throw new SecurityException(StringDecoder.decode(new byte[]{}));
                }
                return offset;
            }
            if (l1lIl1IIII.I111l1l1l1(5278)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            return 0;
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
