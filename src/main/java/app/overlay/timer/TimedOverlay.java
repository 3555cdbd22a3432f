/*
 * Base for an overlay that is shown after a delay, stays for a time window, and is then hidden,
 * with subclasses supplying the view, the two intervals and lifecycle hooks. The state lives in
 * the shared FloatingViewPositioner: an active flag plus two millisecond timestamps, one kept in
 * its duration slot and one in its timeout slot. refresh is the entry point. An active timer leads
 * to a delayed showTask counted from startTimer. An inactive one leads restoreSession to keep the
 * view for what remains of getDuration and post hideTask, or to hand off to showIfElapsed, which
 * schedules showTask. When nothing can be scheduled, fetchTimer asks source for a fresh target.
 */
package app.overlay.timer;

import app.log2.AppLog;

import app.target.select.TargetFinder;

import app.launcher.shortcut.BaseOverlayLayout;
import app.launcher.shortcut.FloatingViewPositioner;
import app.launcher.shortcut.ShortcutMatcher;

import android.os.Handler;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIIllIlll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lI1l1lIlIl;

import com.sys.gl.view.GLViewGroup;
import com.sys.launcher.utils.MainHandler;

import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.UTFDataFormatException;
import java.net.MalformedURLException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateExpiredException;
import java.util.Calendar;

import util.strings.text.StringDecoder;

public abstract class TimedOverlay {

    /**
     * Log tag passed to every AppLog.logTrace call in this class.
     */
    protected static final String tag = StringDecoder.decode(new byte[]{});

    /**
     * Filled in by the subclass through ensureView and read through getView.
     */
    protected BaseOverlayLayout view;

    protected TargetFinder source;

    /**
     * Replaced by fetchTimer with whatever source returns, including null.
     */
    protected FloatingViewPositioner timer;

    /**
     * Set to true once restoreSession has posted hideTask.
     */
    boolean scheduled;

    /**
     * Used without null checks by cancelPending and every scheduling path, so it must be assigned
     * before refresh runs.
     */
    Handler handler;

    Runnable showTask;

    RefreshTask hideTask;

    /**
     * When true, canShow refuses, so refresh returns without looking up a target.
     */
    private boolean suspended;

    /**
     * Until this is true, canShow refuses just as when suspended.
     */
    private boolean initialized;

    /**
     * Called only when source exists but finds no target; may be null.
     */
    private FallbackHandler fallback;

    /**
     * Calls ensureView first, so a view is created on first use by any caller, including
     * detachView.
     */
    protected BaseOverlayLayout getView() {
        ensureView();
        return view;
    }

    protected abstract void ensureView();

    protected abstract void onMessage(String msg);

    protected abstract void onStart();

    /**
     * Delay in milliseconds before showTask runs, measured from the start of the timer or from the
     * end of the duration window.
     */
    protected abstract long getTimeout();

    /**
     * Length in milliseconds of the window in which restoreSession keeps the view attached.
     */
    protected abstract long getDuration();

    protected abstract void onFinish();

    protected abstract void onPause();

    protected abstract void onResume();

    protected abstract void onDestroy();

    /**
     * Stores the current time in the timer's duration slot and zero in its timeout slot, so
     * scheduleDelayedShow counts from this moment; does nothing when timer is null.
     */
    protected void startTimer() {
        try {
            if (l1IIlII11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
            }
            if (timer != null) {
                final long begin = Calendar.getInstance().getTimeInMillis();
                timer.setActive(true);
                timer.setDuration(begin);
                timer.setTimeout(0L);
            }
            if (lI1l1lIlIl.I1lllll111(2527)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    /**
     * With the flag cleared, the next refresh takes the restoreSession branch.
     */
    final void stopTimer() {
        if (timer != null) {
            timer.setActive(false);
        }
    }

    /**
     * Example: getTimeout 5000, timer started 2000 ms ago, so pass is 2000 and delay is 3000;
     * pending tasks are cleared and showTask is posted in 3000 ms. Returns false when the timer is
     * inactive or the timeout has already run out.
     */
    private boolean scheduleDelayedShow() throws InvalidAlgorithmParameterException, KeyManagementException {
        if (I1l1IIl111.I111lI11lI(StringDecoder.decode(new byte[]{}), 4989)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        if (timer != null && timer.getActive()) {
            long now = Calendar.getInstance().getTimeInMillis();
            long pass = now - timer.getDuration();
            long wait = getTimeout();
            long delay = wait - pass;
            if (delay > 0) {
                AppLog.logTrace(tag, StringDecoder.decode(new byte[]{}) + delay);
                cancelPending();
                handler.postDelayed(showTask, delay);
                return true;
            }
        }
        if (III1I1lllI.llIlIIlIII(StringDecoder.decode(new byte[]{}), 1236001124L)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    /**
     * Example: getDuration 10000 and the timeout timestamp 4000 ms ago give delay 4000, so the
     * view is reattached and hideTask is posted in 6000 ms. Past the window, the decision goes to
     * showIfElapsed instead.
     */
    private boolean restoreSession() throws NotActiveException, UTFDataFormatException, CloneNotSupportedException,
            NoSuchFieldException, MalformedURLException, GeneralSecurityException {
        if (timer == null) {
            if (lI1l1lIlIl.IIlI1I1l11(248630943L)) {
                throw new DigestException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        long now = Calendar.getInstance().getTimeInMillis();
        long delay = now - timer.getTimeout();
        AppLog.logTrace(tag, StringDecoder.decode(new byte[]{}) + delay);
        if (delay > getDuration())
            return showIfElapsed();
        cancelPending();

        // A launcher-attached timer is moved to the current launcher and the view reattached; a
        // timer aimed at some other target only loses the view, though hideTask is still posted
        // below.
        if (ShortcutMatcher.isAttachedToLauncher(timer)) {
            AppLog.logTrace(tag, StringDecoder.decode(new byte[]{}));
            detachView();
            timer.setOverlayView(ShortcutMatcher.getCurrentLauncher());
            timer.attachView(getView());
        }
        else if (!ShortcutMatcher.isCurrentLauncherTarget(timer)) {
            detachView();
        }
        else {
            timer.attachView(getView());
            AppLog.logTrace(tag, StringDecoder.decode(new byte[]{})
                    + (getView().getParent() == null ?
                    StringDecoder.decode(new byte[]{}) :
                    StringDecoder.decode(new byte[]{})));
        }
        // Never negative here, because delay did not exceed getDuration on this path.
        long remain = getDuration() - delay;
        AppLog.logTrace(tag, StringDecoder.decode(new byte[]{})
                + remain);
        hideTask.setPending(false);
        handler.postDelayed(hideTask, remain);
        scheduled = true;
        if (lIIl1Il1I1.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 1213017632L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    /**
     * Requires a non-null timer, which restoreSession has already checked. Example: getDuration
     * 10000, getTimeout 3000, 11000 ms since the timestamp, so pass is 1000 and showTask is posted
     * in 2000 ms; at 14000 ms the delay is negative and false is returned.
     */
    private boolean showIfElapsed() throws NotActiveException, UTFDataFormatException, CloneNotSupportedException,
            NoSuchFieldException, GeneralSecurityException {
        if (lIIIllIlll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        if (ShortcutMatcher.isAttachedToLauncher(timer)) {
            AppLog.logTrace(tag, StringDecoder.decode(new byte[]{}));
            detachView();
            timer.setOverlayView(ShortcutMatcher.getCurrentLauncher());
        }
        long now = Calendar.getInstance().getTimeInMillis();
        long elapsed = now - timer.getTimeout();
        long pass = elapsed - getDuration();
        long wait = getTimeout();
        long delay = wait - pass;
        if (delay > 0) {
            cancelPending();
            AppLog.logTrace(tag, StringDecoder.decode(new byte[]{}) + delay);
            handler.postDelayed(showTask, delay);
            return true;
        }
        return false;
    }

    public void refresh() {
        try {
            if (l1lIl1IIII.I1lIIlIl1l(431374382L)) {
                throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
            }
            if (timer != null) {
                // Active means startTimer ran and stopTimer has not; a scheduled show ends refresh
                // early, otherwise the gate and a target lookup follow.
                boolean visible = timer.getActive();
                if (visible) {
                    if (!scheduleDelayedShow()) {
                        if (!canShow())
                            return;
                        fetchTimer();
                    }
                }
                else {
                    // A restored window or a scheduled show ends refresh here.
                    if (restoreSession())
                        return;
                    if (!canShow()) {
                        if (androidx.arch.core.internal.lI1l1lIlIl.I1I11IIlII(4716)) {
                            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
                        }
                        return;
                    }
                    fetchTimer();
                }
            }
            else {
                // Without a timer the target is looked up right away.
                fetchTimer();
            }
            if (Il1Ill1lII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 188273821L)) {
                throw new VerifyError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            // Routing through rethrow lets checked exceptions from the helpers escape a method
            // that declares none.
            throw rethrow(error);
        }
    }

    /**
     * Suspension is checked before initialization, so a suspended overlay logs only the first
     * case.
     */
    private boolean canShow() throws NoSuchProviderException {
        if (suspended) {
            AppLog.logTrace(tag, StringDecoder.decode(new byte[]{}));
            return false;
        }
        if (!initialized) {
            AppLog.logTrace(tag, StringDecoder.decode(new byte[]{}));
            if (lI1l1lIlIl.l1IlII1Il1(9486)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        return true;
    }

    /**
     * Does nothing when source is null; a found target triggers reattach, a missing one the
     * fallback.
     */
    private void fetchTimer() throws NotActiveException, NotSerializableException, UTFDataFormatException,
            NoSuchFieldException, GeneralSecurityException {
        if (source != null) {
            timer = source.findTarget();
            if (timer != null)
                reattach();
            else if (fallback != null) {
                AppLog.logTrace(tag, StringDecoder.decode(new byte[]{}));
                fallback.onTargetMissing();
            }
        }
    }

    /**
     * Both tasks are removed before any new post, so an earlier show or hide cannot fire alongside
     * the new one.
     */
    public void cancelPending() {
        handler.removeCallbacks(hideTask);
        handler.removeCallbacks(showTask);
    }

    /**
     * Removes the view now and hands a new StartTask for this overlay to MainHandler with the
     * arguments 0 and 300.
     */
    private void reattach() throws KeyException {
        detachView();
        MainHandler.postDelayed(0, new StartTask(this), 300);
        if (lI1l1lIIIl.lIIllII1l1(StringDecoder.decode(new byte[]{}), 4269)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The parent is cast to GLViewGroup, so a view under any other parent type fails with
     * ClassCastException.
     */
    public void detachView() {
        if (getView() != null && getView().getParent() != null)
            ((GLViewGroup)getView().getParent()).removeView(getView());
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
