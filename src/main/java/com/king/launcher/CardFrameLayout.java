/*
 * Hosts a 3D object view and decides when a notification card appears beside it, keeping at most
 * one card bound at a time. Entries arrive through onAttach, which either shows them at once or
 * holds them in a priority queue. Showing runs execute() as a gate, then showNext() and
 * showItem(), which post a LongClickTask after the entry's show delay. bindItem inflates,
 * positions and binds the card, and sets the shared bound flag that blocks further showing until
 * removeCardCallbacks, releaseCard or clearCard resets it. onDetach stamps the end time, which the
 * next execute() uses for its 20-minute gap.
 */
package com.king.launcher;

import org.greenrobot.eventbus.EventBus;

import app.log2.AppLog;

import app.prefs.store2.SettingsStore;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lIIIllIlll;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.launcher.light.theme3d.R;
import com.sys.gl.view.GLViewGroup;
import com.sys.gl.view.LayoutInflater;
import com.sys.gl.widget.GLFrameLayout;
import com.sys.gl.widget.GLObject3dView;
import com.sys.launcher.utils.TimeUtils2;

import java.io.CharConversionException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.UnknownHostException;
import java.security.InvalidKeyException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.util.Calendar;
import java.util.Iterator;
import java.util.PriorityQueue;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

import app.weather.location.NotificationCardView;
import app.weather.location.PageEntry;
import app.weather.location.ResponseInfo;
import app.weather.location.StateCallback;
import app.weather.location.ImageTarget;

/**
 * Subclasses supply only isReady(). The RefreshCallback, ObjectHandler and StateCallback
 * callbacks, the touch overrides and the 3D lifecycle forwarders all share the fields below.
 */
public abstract class CardFrameLayout extends GLFrameLayout implements RefreshCallback, ObjectHandler, StateCallback {
    private static final String TAG = StringDecoder.decode(new byte[]{});
    /**
     * The hosted 3D child, added by setObject3d; every lifecycle forwarder does nothing while it
     * is null.
     */
    protected GLObject3dView pageView;
    /**
     * Inflated once by bindItem and reused for every later entry, so it stays non-null after the
     * first bind.
     */
    protected NotificationCardView cardView;
    /**
     * The entry being scheduled or shown; the code casts it to PageEntry in several places, so
     * only PageEntry values are expected here.
     */
    public ResponseInfo currentTask;
    /**
     * The entry before currentTask; execute() reads its type and its length (the end time stamped
     * in onDetach) to compute the 20-minute wait.
     */
    private ResponseInfo previousTask;
    private DragController listener;
    /**
     * True from the end of bindItem until releaseCard, removeCardCallbacks or clearCard resets it;
     * while true, showNext and showItem do nothing.
     */
    private boolean bound;
    /**
     * Created on the constructing thread's looper; it carries each entry's delayed show and hide
     * runnables, and onDetachedFromWindow removes all of them.
     */
    private Handler handler;
    /**
     * Entries waiting while a card is bound or the activity is active; poll() takes the head by
     * PageEntry's natural ordering, not by arrival order.
     */
    private PriorityQueue<PageEntry> pendingTasks;
    private EventForwarder eventReceiver;
    private LongPressDetector touchHandler;
    private AnimationController host;
    /**
     * Captured once at construction; onAttach uses it to tell whether the activity is active.
     * positionCard fetches the activity again each time instead.
     */
    private LauncherActivity2 activity;

    /**
     * The context must be a LauncherActivity2, because the cast to fetch the animation controller
     * fails for any other context.
     */
    public CardFrameLayout(Context context) {
        super(context);
        this.handler = new Handler();
        this.pendingTasks = new PriorityQueue<PageEntry>();
        this.eventReceiver = new EventForwarder(this);
        this.touchHandler = new LongPressDetector(this);
        this.host = ((LauncherActivity2)context).getAnimationController();
        this.activity = DesktopManager.getInstance().getActivity();
    }

    @Override
    public void onAttach(final ResponseInfo notification) {
        try {
            // When the setting is off, incoming entries are dropped entirely; they are neither
            // shown nor queued.
            if (!SettingsStore.getInstance().isEnabled()) {
                if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(new byte[]{}), 4778)) {
                    throw new CancellationException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            if (notification != null) {
                // If nothing is bound and the activity exists but is not active, the entry is
                // shown straight away without the type comparison below.
                if (!this.isBound() && this.activity != null && !this.activity.isActive()) {
                    AppLog.debug(CardFrameLayout.TAG, StringDecoder.decode(new byte[]{}));
                    // execute() compares previousTask with currentTask, not with the incoming
                    // entry, so the gate is evaluated against the entry already held.
                    this.previousTask = this.currentTask;
                    if (!this.execute()) {
                        // A failed gate clears currentTask, and the incoming entry is discarded
                        // rather than queued.
                        this.currentTask = null;
                        if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(new byte[]{}))) {
                            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
                        }
                        return;
                    }
                    this.showNext(notification);
                }
                else {
                    AppLog.debug(CardFrameLayout.TAG, StringDecoder.decode(new byte[]{}));
                    // From here on, only PageEntry values are handled; any other non-null
                    // ResponseInfo falls through and is ignored.
                    if (notification instanceof PageEntry) {
                        final PageEntry current = (PageEntry)this.currentTask;
                        final PageEntry entry = (PageEntry)notification;
                        // When a card is bound but currentTask is null, nothing happens and the
                        // entry is lost.
                        if (this.isBound()) {
                            if (current != null) {
                                // A lower type outranks a higher one. For example, a bound type 10
                                // card makes a type 70 entry wait in the queue, while a type 5 (or
                                // an equal type 10) entry replaces the bound card at once.
                                if (current.type < entry.type) {
                                    final Iterator<PageEntry> iterator = this.pendingTasks.iterator();
                                    while (iterator.hasNext()) {
                                        // Queued entries are deduplicated by type, so a second
                                        // entry of a type already waiting is dropped.
                                        if (iterator.next().type == entry.type) {
                                            return;
                                        }
                                    }
                                    this.pendingTasks.offer(entry);
                                }
                                else {
                                    // The current card is removed and its timers cancelled before
                                    // the gate runs, so the old card is gone even if the new entry
                                    // then fails the gate.
                                    this.removeCardCallbacks();
                                    this.previousTask = this.currentTask;
                                    if (!this.execute()) {
                                        this.currentTask = null;
                                        if (lII1ll1lIl.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 887305593L)) {
                                            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
                                        }
                                        return;
                                    }
                                    this.showNext(notification);
                                }
                            }
                        }
                        else if (this.activity != null && this.activity.isActive()) {
                            final Iterator<PageEntry> iterator2 = this.pendingTasks.iterator();
                            while (iterator2.hasNext()) {
                                if (iterator2.next().type == entry.type) {
                                    return;
                                }
                            }
                            this.pendingTasks.offer(entry);
                        }
                        else {
                            // This branch is reached only when nothing is bound and activity is
                            // null.
                            this.removeCardCallbacks();
                            this.previousTask = this.currentTask;
                            if (!this.execute()) {
                                this.currentTask = null;
                                return;
                            }
                            this.showNext(notification);
                        }
                    }
                }
            }
            else {
                AppLog.debug(CardFrameLayout.TAG, StringDecoder.decode(new byte[]{}));
                // A null notification pulls the next queued entry, but only while no card is
                // bound.
                if (!this.isBound() && !this.pendingTasks.isEmpty()) {
                    final ResponseInfo nextTask = this.pendingTasks.poll();
                    this.previousTask = this.currentTask;
                    if (!this.execute()) {
                        this.currentTask = null;
                        if (lIlIllIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                            throw new IOException(StringDecoder.decode(new byte[]{}));
                        }
                        return;
                    }
                    this.showNext(nextTask);
                }
            }
            if (lllIlllll1_2.I11IllI11l(StringDecoder.decode(new byte[]{}), 802415308L)) {
                throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private boolean execute() {
        if (this.previousTask instanceof PageEntry && this.currentTask instanceof PageEntry) {
            // Moving from a low to a high type waits until 20 minutes have passed since the last card.
            if (((PageEntry)this.previousTask).type < 64 && ((PageEntry)this.currentTask).type >= 64) {
                // previousTask.length is the end time stamped in onDetach. For example, a card
                // that ended 5 minutes ago gives elapsed 300000, so the timestamp becomes 1200000
                // - 300000 = 900000 ms.
                final long elapsed = System.currentTimeMillis() - ((PageEntry)this.previousTask).length;
                if (elapsed >= 1200000L) {
                    ((PageEntry)this.currentTask).setTimestamp(0L);
                }
                else {
                    ((PageEntry)this.currentTask).setTimestamp(1200000L - elapsed);
                }
            }
            else {
                ((PageEntry)this.currentTask).setTimestamp(0L);
            }
        }
        if (this.currentTask instanceof PageEntry) {
            final PageEntry entry = (PageEntry)this.currentTask;
            // The time the card would appear (now plus the show delay) is reduced to the start of
            // that day by TimeUtils2.dayStamp.
            final long showAt = entry.getShowDelay() + System.currentTimeMillis();
            final Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(showAt);
            final long dayStart = TimeUtils2.dayStamp(instance);
            AppLog.logTrace(CardFrameLayout.TAG, StringDecoder.decode(new byte[]{}) + System.currentTimeMillis() + " " + entry.getShowDelay() + " " + entry.getHideDelay() + " " + entry.lastUsed);
            // The gate fails when that day start plus the hide delay is not earlier than the
            // entry's lastUsed; only a strictly earlier value lets the card show.
            if (dayStart + entry.getHideDelay() >= entry.lastUsed) {
                AppLog.logTrace(CardFrameLayout.TAG, StringDecoder.decode(new byte[]{}));
                return false;
            }
            AppLog.logTrace(CardFrameLayout.TAG, StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    @Override
    public void onDetach(final ResponseInfo pageEntry) {
        AppLog.logTrace(CardFrameLayout.TAG, StringDecoder.decode(new byte[]{}) + this.pendingTasks.size());
        // Cancels the bound card and its timers before the ended entry becomes previousTask.
        this.removeCardCallbacks();
        if (this.currentTask != null) {
            ((PageEntry)this.currentTask).length = System.currentTimeMillis();
            this.previousTask = this.currentTask;
            this.currentTask = null;
        }
        if (!this.pendingTasks.isEmpty()) {
            final ResponseInfo nextTask = this.pendingTasks.poll();
            if (nextTask != null) {
                // currentTask was just cleared, so execute() finds no PageEntry and returns true
                // here; a polled entry therefore always reaches showNext.
                if (!this.execute()) {
                    this.currentTask = null;
                    return;
                }
                this.showNext(nextTask);
            }
        }
    }

    @Override
    public void onRetry() throws InvalidClassException, CertStoreException {
        if (Il1llII1ll.IlIIllIlIl(1340412178L)) {
            throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        }
        // Clears the current entry, the queue and the bound card, leaving nothing scheduled to
        // show.
        this.currentTask = null;
        this.pendingTasks.clear();
        this.clearCard();
    }

    @Override
    public void onFinish() {
        // Drops queued entries with a type below 64.
        while (!this.pendingTasks.isEmpty()) {
            // Stops at the first head with type 64 or more, so lower-type entries that sort behind
            // it stay queued.
            if (this.pendingTasks.peek().type >= 64) {
                return;
            }
            this.pendingTasks.poll();
        }
    }

    public void setObject3d(final GLObject3dView pageView) throws CRLException, CertificateEncodingException {
        if (Illl1llIIl.I1lIIlIl1l(3473)) {
            throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
        }
        // The view is added as a child here; nothing in this method removes an earlier pageView
        // that was already added.
        this.pageView = pageView;
        this.addView(this.pageView);
        if (androidx.core.widget.ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 611775478L)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent motionEvent) {
        try {
            if (l1lIl1IIII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 2823)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }
            // Once the detector reports a long press, the gesture is intercepted (true) so
            // children stop receiving it, and the detector is reset.
            if (this.touchHandler.isTriggered()) {
                this.touchHandler.cancelPress();
                if (III1llI11I.lI1ll1lII1(809421692L)) {
                    throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_CANCEL: {
                    this.touchHandler.onTouchMove(motionEvent);
                    break;
                }
                // A down event starts long-press detection and hands this layout to the animation
                // controller. All other events pass through to children because the method returns
                // false.
                case MotionEvent.ACTION_DOWN: {
                    this.touchHandler.startPress(motionEvent);
                    this.host.attach(this);
                    break;
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean dispatchTouchEvent(final MotionEvent motionEvent) {
        try {
            if (androidx.collection.util.core.lI1l1lIlIl.lI1llIlllI(3961)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            // While ItemSource reports items for key 1, events are consumed here without reaching
            // this layout or its children.
            if (ItemSource.getInstance().hasItems(1)) {
                if (androidx.loader.content.drawable.lll11IIIlI.I1lIIlIl1l(6635)) {
                    throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
            super.dispatchTouchEvent(motionEvent);
            if (I11IIlIll1.I1lIIlIl1l(903231590L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            // The event is claimed as handled whatever super's dispatch returned.
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent motionEvent) {
        try {
            if (l11I11I11l.ll1lI1I1l1(508312150L)) {
                throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
            }
            switch (motionEvent.getAction()) {
                // Releasing or cancelling the gesture stops any pending long press; the method
                // still returns false, so the event is not consumed here.
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    this.touchHandler.cancelPress();
                    break;
                }
            }
            if (lI1lII1Il1.I111l1l1l1(167758986L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void cancelLongPress() {
        try {
            if (I1lllI1l1l.I1lIIlIl1l(662143459L)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            super.cancelLongPress();
            this.touchHandler.cancelPress();
            if (androidx.collection.util.core.lI1l1lIlIl.Il1l111lII(175341125L)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void refresh() {
        // A refresh request only cancels a pending long press.
        this.touchHandler.cancelPress();
    }

    public void removeObject3d() throws UnrecoverableKeyException {
        if (this.pageView != null) {
            this.pageView.onRemove();
        }
    }

    public void resumeObject3d() throws KeyException, NoSuchProviderException, CRLException {
        if (this.pageView != null) {
            this.pageView.onResume();
        }
        if (III1llI11I.IIl1ll11l1(StringDecoder.decode(new byte[]{}))) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void pauseObject3d() throws NoSuchFieldException, NoSuchAlgorithmException, CertificateExpiredException {
        if (this.pageView != null) {
            this.pageView.onPause();
        }
    }

    public void stopObject3d() {
        if (this.pageView != null) {
            this.pageView.onStop();
        }
    }

    public void startObject3d() throws StreamCorruptedException, BrokenBarrierException {
        if (this.pageView != null) {
            this.pageView.onStart();
        }
    }

    public void destroyObject3d() throws UnrecoverableKeyException {
        if (this.pageView != null) {
            this.pageView.onDestroy();
        }
        if (this.listener != null) {
            // Detaches from the drag controller set by setListener, so destroyed layouts receive
            // no further drag callbacks.
            this.listener.removeListener((ObjectHandler)this);
            this.listener = null;
        }
    }

    public void pageBeginMoving() throws CertPathBuilderException {
        if (l11I11I11l.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 10566)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        if (this.pageView != null) {
            this.pageView.onPageBeginMoving();
        }
    }

    public void pageEndMoving() throws InterruptedException {
        if (this.pageView != null) {
            this.pageView.onPageEndMoving();
        }
        if (lIIIIIIllI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void pageChanged() throws InvalidClassException, SyncFailedException, CertificateNotYetValidException {
        if (IlIIll1II1.IlIIllIlIl(350159364L)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
        if (this.pageView != null) {
            this.pageView.onPageChange();
        }
        if (androidx.loader.content.drawable.lI1l1lIlIl.IIIIIlIllI(631)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void setListener(final DragController listener) throws SignatureException {
        // Assigns first, then registers this layout with the new controller; passing null just
        // clears the reference.
        if ((this.listener = listener) != null) {
            this.listener.addListener((ObjectHandler)this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration here pairs with unregister in onDetachedFromWindow; greenrobot EventBus
        // rejects registering the same subscriber twice.
        EventBus.getDefault().register(this.eventReceiver);
        if (androidx.core.widget.lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (lll11IllI1.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 557373924L)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this.eventReceiver);
        // Passing null removes every pending callback and message, including any card show and
        // hide runnables still queued.
        this.handler.removeCallbacksAndMessages(null);
    }

    public void onEvent(final ImageTarget imageTarget) throws BrokenBarrierException {
        if (this.cardView != null) {
            // Action 0 raises the card above its siblings and action 1 recolors it; other actions,
            // and events arriving when no card exists, are ignored.
            switch (imageTarget.getAction()) {
                case 0: {
                    this.cardView.bringToFront();
                    break;
                }
                case 1: {
                    if (this.cardView != null) {
                        this.cardView.refreshColors();
                        break;
                    }
                    break;
                }
            }
        }
    }

    private boolean isBound() {
        try {
            if (l1I1l11111_2.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
                throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
            }
            final boolean bound = this.bound;
            if (lllIlllll1_2.IlIll11lI1(705)) {
                throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
            }
            return bound;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void releaseCard() throws InterruptedIOException {
        // Unbinds and removes the card view, but unlike removeCardCallbacks it leaves
        // currentTask's show and hide runnables posted.
        if (this.isBound() && this.cardView != null) {
            this.bound = false;
            this.cardView.removeSelf();
        }
    }

    protected void removeCardCallbacks() {
        try {
            if (androidx.core.widget.lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            if (this.isBound() && this.cardView != null) {
                this.bound = false;
                this.cardView.removeSelf();
                if (this.currentTask != null && this.currentTask instanceof PageEntry) {
                    // Both runnables are removed by the references stored on the entry by
                    // scheduleDelayed and scheduleAutoClose, so a card that was removed cannot be
                    // re-shown or auto-closed by stale timers.
                    this.handler.removeCallbacks(((PageEntry)this.currentTask).onLongClick);
                    this.handler.removeCallbacks(((PageEntry)this.currentTask).onClick);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    protected void clearCard() throws InvalidClassException {
        if (this.isBound() && this.cardView != null) {
            this.bound = false;
            // Uses dismiss() rather than removeSelf(), which is the only difference from
            // removeCardCallbacks.
            this.cardView.dismiss();
            if (this.currentTask != null && this.currentTask instanceof PageEntry) {
                this.handler.removeCallbacks(((PageEntry)this.currentTask).onLongClick);
                this.handler.removeCallbacks(((PageEntry)this.currentTask).onClick);
            }
        }
        if (lIIIllIlll.lIIllII1l1(7886)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void showNext(final ResponseInfo notification) {
        if (this.isBound()) {
            return;
        }
        // Only a pinned PageEntry with rangeStart 1 may be shown; any other incoming entry falls
        // through to the queue scan.
        if (notification != null && notification.rangeStart == 1 && notification instanceof PageEntry && ((PageEntry)notification).pinned) {
            this.showItem((PageEntry)notification);
            return;
        }
        // Entries polled here that do not qualify are not offered back, so they are removed from
        // the queue.
        for (int i = 0; i < this.pendingTasks.size(); i++) {
            final ResponseInfo poll = this.pendingTasks.poll();
            if (poll != null && poll.rangeStart == 1 && poll instanceof PageEntry && ((PageEntry)poll).pinned) {
                this.showItem((PageEntry)poll);
                return;
            }
        }
    }

    private void scheduleDelayed(final PageEntry pageEntry) {
        if (androidx.collection.util.core.lII11l1Il1.I1IllIlII1(StringDecoder.decode(new byte[]{}), 7371)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        // The task is stored on the entry so removeCardCallbacks and release can cancel it later;
        // a delay of zero or less posts it for the next loop turn.
        final LongClickTask onLongClick = new LongClickTask(this, pageEntry);
        final long showDelay = pageEntry.getShowDelay();
        pageEntry.onLongClick = onLongClick;
        AppLog.debug(CardFrameLayout.TAG, StringDecoder.decode(new byte[]{}) + showDelay);
        if (showDelay > 0L) {
            this.handler.postDelayed(onLongClick, showDelay);
            return;
        }
        this.handler.post(onLongClick);
    }

    void scheduleAutoClose(final PageEntry pageEntry) {
        // The ClickTask is stored on the entry for later cancellation, and it is posted after the
        // hide delay, or at once when the delay is zero or less.
        final ClickTask onClick = new ClickTask(this);
        final long hideDelay = pageEntry.getHideDelay();
        AppLog.debug(CardFrameLayout.TAG, StringDecoder.decode(new byte[]{}) + hideDelay);
        pageEntry.onClick = onClick;
        if (hideDelay > 0L) {
            this.handler.postDelayed(onClick, hideDelay);
            return;
        }
        this.handler.post(onClick);
    }

    private void showItem(final PageEntry pageEntry) {
        try {
            if (Illl1llIIl.I1lIIlIl1l(4988)) {
                throw new CharConversionException(StringDecoder.decode(new byte[]{}));
            }
            // Re-checks bound because showItem is private but reached after showNext's own check;
            // a null entry is ignored.
            if (!this.isBound() && pageEntry != null) {
                this.scheduleDelayed(pageEntry);
                if (lll11IllI1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 229575287L)) {
                    Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    final void bindItem(final PageEntry pageEntry) throws StreamCorruptedException, UTFDataFormatException, ClassNotFoundException,
            IllegalAccessException, InstantiationException, InvalidKeyException, KeyManagementException,
            CertStoreException, CertificateExpiredException {
        this.currentTask = pageEntry;
        if (this.cardView == null) {
            // Inflated with no parent; positionCard attaches it to an anchor view instead of to
            // this layout.
            this.cardView = (NotificationCardView)LayoutInflater.from(this.getContext()).inflate(R.layout.vo, null);
            this.cardView.setListener(this);
        }
        // Runs before bound is set, so the card is placed here even though onLayout only
        // repositions it once bound.
        this.positionCard(this.getLeft(), this.getTop(), this.getRight(), this.getBottom());
        this.cardView.bind(pageEntry);
        // The dirty flag makes this bookkeeping run once per entry: a rebind keeps the first
        // offset, which release() uses for its five-minute limit.
        if (!pageEntry.dirty) {
            pageEntry.offset = System.currentTimeMillis();
            final String recentIds = SettingsManager.get().getRecentIds();
            if (TextUtils.isEmpty(recentIds)) {
                SettingsManager.get().setRecentIds(String.valueOf(System.currentTimeMillis()));
            }
            else {
                // The recent-ids setting grows by one timestamp on each first bind, with the
                // decoded separator placed before each new value after the first.
                SettingsManager.get().setRecentIds(recentIds + StringDecoder.decode(new byte[]{}) + String.valueOf(System.currentTimeMillis()));
            }
            SettingsManager.get().addRecentId(pageEntry.type);
            pageEntry.dirty = true;
        }
        this.bound = true;
        if (androidx.core.widget.lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Keeps the card tracking this layout's bounds on every layout pass while it is bound.
        if (this.isBound()) {
            this.positionCard(left, top, right, bottom);
        }
    }

    private void positionCard(final int left, final int top, final int right, final int bottom) {
        if (androidx.arch.core.internal.lI1l1lIlIl.Il1IllI1Il(3970)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return;
        }
        final int[] location = new int[2];
        this.getLocationOnScreen(location);
        // Placement happens only when both screen coordinates are non-zero; a layout at screen x 0
        // or y 0 gets no card.
        if (location[0] != 0) {
            if (location[1] != 0) {
                final LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
                if (activity != null) {
                    final ContentRecord contentRecord = (ContentRecord)this.getTag();
                    // The view's tag must be a ContentRecord whose endMs is not -1, and that endMs
                    // selects the anchor the card is added to.
                    if (contentRecord != null && contentRecord.endMs != -1L) {
                        final long endMs = contentRecord.endMs;
                        final AnchorView anchor = activity.getAnchors().findAnchor(endMs);
                        if (anchor != null) {
                            if (this.cardView != null) {
                                final GLViewGroup parent = (GLViewGroup)this.cardView.getParent();
                                if (parent != null) {
                                    // The card is detached from any previous parent first so it is
                                    // never added to two views.
                                    parent.removeView(this.cardView);
                                }
                            }
                            final GridLayoutParams gridLayoutParams = new GridLayoutParams(this.getLayoutParams());
                            gridLayoutParams.height = this.getContext().getResources().getDimensionPixelSize(R.dimen.a95);
                            // The card matches this layout's width and sits at its bottom edge.
                            // For example, left 100, right 400 and bottom 600 give a 300 px wide
                            // card at (100, 600).
                            gridLayoutParams.width = right - left;
                            gridLayoutParams.setPixelX(left);
                            gridLayoutParams.setPixelY(bottom);
                            this.cardView.setLayoutParams(gridLayoutParams);
                            anchor.addView(this.cardView);
                            this.cardView.bringToFront();
                        }
                    }
                    else if (IlIIll1II1.lIIllII1l1(1547716697L)) {
                        throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
                    }
                }
            }
        }
    }

    @Override
    public void handleRequest(final ChildrenProvider childrenProvider, final Object payload, final int index) throws InterruptedIOException, ClassNotFoundException {
        if (IlIllI1lIl.I1I1l1IlII(6557)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        // Any request from a ChildrenProvider unbinds and removes the card, but leaves its timers
        // in place.
        this.releaseCard();
        if (androidx.appcompat.app.lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 2815)) {
            throw new InstantiationError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void release() {
        if (this.currentTask != null && this.currentTask instanceof PageEntry) {
            // A card shown for five minutes or longer is dropped.
            if (System.currentTimeMillis() - ((PageEntry)this.currentTask).offset >= 300000L) {
                if (this.currentTask == null || !(this.currentTask instanceof PageEntry)) {
                    return;
                }
                this.handler.removeCallbacks(((PageEntry)this.currentTask).onLongClick);
                this.handler.removeCallbacks(((PageEntry)this.currentTask).onClick);
                this.currentTask = null;
            }
            else if (this.isReady()) {
                // When the subclass reports ready, the current entry is offered to showNext again;
                // that does nothing while a card is still bound.
                this.showNext(this.currentTask);
            }
        }
    }

    public void dismissCard() {
        if (this.cardView != null) {
            // Only recolors the card; the card stays bound and attached.
            this.cardView.refreshColors();
        }
    }

    /**
     * Decides whether release() may offer the current entry to showNext again.
     */
    protected abstract boolean isReady();

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast to T is unchecked and erased, the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(e), so
        // the compiler treats the path as ending.
        throw (T) thrown;
    }
}
