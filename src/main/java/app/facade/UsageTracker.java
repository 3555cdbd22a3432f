package app.facade;

import app.log2.AppLog;

import app.prefs.store2.SettingsStore;

import android.util.Log;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatDelegateCheck;
import androidx.appcompat.app.AppCompatCheckB;
import androidx.appcompat.app.AppCompatWindowCheck;
import androidx.arch.core.internal.ArchCoreCheck;
import androidx.arch.core.internal.ArchInternalCheck;
import androidx.collection.util.core.CollectionUtilCheck;
import androidx.collection.util.core.CollectionUtilCheckA;
import androidx.collection.util.core.CollectionUtilCheckB;
import androidx.collection.util.core.CollectionUtilCheckC;
import androidx.collection.util.core.CollectionUtilCheckD;
import androidx.constraintlayout.widget.ConstraintWidgetCheck;
import androidx.constraintlayout.widget.ConstraintWidgetCheckB;
import androidx.core.graphics.sqlite.PendingHelper;
import androidx.core.widget.CoreWidgetCheckA;
import androidx.core.widget.CoreWidgetCheckB;
import androidx.loader.content.drawable.LoaderDrawableCheckA;
import androidx.loader.content.drawable.LoaderDrawableCheckD;
import androidx.loader.content.drawable.LoaderDrawableCheckE;
import androidx.loader.content.drawable.LoaderDrawableCheckF;

import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.PrefsTimestamp;
import com.king.launcher.internal_push.entity.InternalDataBean;
import com.king.launcher.internal_push.entity.PushEntry;
import com.sys.launcher.utils.MainHandler;

import app.settings.prefs.SettingsManager;
import app.engine.control.AdLoader;
import app.weather.location.EventReporter;
import util.strings.text.StringDecoder;

import push.internal.task.PushManager;
import push.internal.task.ResultListener;

import app.sync.callback.SyncCallback;

import java.io.IOException;
import java.io.InvalidClassException;
import java.io.NotActiveException;
import java.io.SyncFailedException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.security.DigestException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.TemporalGuardC;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;

public class UsageTracker implements SyncCallback, ResultListener {
    public static final String logTag = StringDecoder.decode(new byte[]{});
    public static final String STATE_NONE = StringDecoder.decode(new byte[]{});
    public static final String STATE_READY = StringDecoder.decode(new byte[]{});
    public static final String STATE_PENDING = StringDecoder.decode(new byte[]{});
    private ItemUpdateTask pendingTask;
    SessionState session;
    List<SortableItem> handlers;
    private ReverseWidgetState defaultHandler;
    private String state;
    private long lastTimestamp;
    private boolean timing;
    private Runnable checkRunnable;

    UsageTracker() {
        this.checkRunnable = new TickRunnable(this);
        this.state = StringDecoder.decode(new byte[]{});
        this.lastTimestamp = 0L;
        this.timing = false;
        PushManager.getInstance().postMessageTo(this, PushEntry.LISTENER_KEY);
        LogUtil.init();
        this.pendingTask = new ItemUpdateTask(this);
        this.session = new SessionState();
        this.handlers = new ArrayList<SortableItem>();
        this.handlers.add(this.defaultHandler = new ReverseWidgetState());
        SortableItem.refreshAll(this.handlers);
        ScheduleManager.refreshConfig();
    }

    public static UsageTracker getInstance() {
        if (AppCompatDelegateCheck.check(StringDecoder.decode(new byte[]{}), 10974)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
        return InstanceHolder.INSTANCE;
    }

    public void setSessionMode(final int sessionMode) throws InvalidClassException {
        if (AppCompatDelegateCheck.verify(4603)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        this.session.sessionMode = sessionMode;
        if (CollectionUtilCheckD.check(StringDecoder.decode(new byte[]{}), 1187661229L)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void refreshState() throws IOException, CloneNotSupportedException, DigestException {
        final Object sortableItem = SortableItem.copyFirst(this.handlers);
        if (sortableItem == null) {
            this.state = UsageTracker.STATE_NONE;
            return;
        }
        if (sortableItem instanceof ReverseWidgetState) {
            this.state = UsageTracker.STATE_READY;
        } else {
            this.state = UsageTracker.STATE_NONE;
        }
        if (AppCompatCheckB.check(6981)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
    }

    public int getTaskMode() {
        if (TemporalGuardC.check(StringDecoder.decode(new byte[]{}))) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        return this.pendingTask.state;
    }

    public void restoreState(final String s) {
        if (s.hashCode() == 2030186391 && s.equals(UsageTracker.STATE_READY)) {
            this.state = UsageTracker.STATE_READY;
        }
    }

    private void resetSession() throws UnsupportedEncodingException {
        this.defaultHandler.setOrder(1);
        SortableItem.sortByKeys(this.handlers, null);
    }

    public String getState() {
        if (PendingHelper.check(282940016L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        return this.state;
    }

    public void setState(final String state) {
        this.state = state;
    }

    public void stopTracking() {
        this.cancelTick();
        PushManager.getInstance().removeListener(this);
    }

    public boolean canUseDefault() throws IOException {
        return this.defaultHandler.isReady();
    }

    private boolean checkPrerequisites() throws KeyException, NoSuchProviderException, CertificateException {
        if (CollectionUtilCheckB.check(StringDecoder.decode(new byte[]{}), 1183)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
        if (this.session == null) {
            if (LoaderDrawableCheckE.check(StringDecoder.decode(new byte[]{}), 243307308L)) {
                throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
            }
            return true;
        }
        else {
            final LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
            if (!LogUtil.isInitialized()) {
                AppLog.logTrace(UsageTracker.logTag, StringDecoder.decode(new byte[]{}));
                if (ArchCoreCheck.check(StringDecoder.decode(new byte[]{}), 3664)) {
                    Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    return false;
                }
                return true;
            }
            else if (activity != null && activity.isVisible()) {
                if (AdLoader.getLoadedAd() == null) {
                    AppLog.logTrace(UsageTracker.logTag, StringDecoder.decode(new byte[]{}));
                    if (CollectionUtilCheckA.check(StringDecoder.decode(new byte[]{}), 1441327007L)) {
                        throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
                    }
                    return true;
                }
                else {
                    if (!AdLoader.isReady()) {
                        AppLog.logTrace(UsageTracker.logTag, StringDecoder.decode(new byte[]{}));
                        return true;
                    }
                    return false;
                }
            }
            else {
                AppLog.logTrace(UsageTracker.logTag, StringDecoder.decode(new byte[]{}));
                if (LoaderDrawableCheckA.check(238432598L)) {
                    throw new CertificateException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
        }
    }

    public boolean handleTick(int timingState) {
        try {
            if (CoreWidgetCheckB.check(90)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            if (this.checkPrerequisites()) {
                return false;
            }
            if (timingState == 2) {
                if (!SettingsStore.getInstance().isEnabled()) {
                    AppLog.logTrace(UsageTracker.logTag, StringDecoder.decode(new byte[]{}));
                    return false;
                }
                if (this.isContinueEligible()) {
                    this.scheduleTick(1000L, 2);
                    this.timing = false;
                    AppLog.logTrace(UsageTracker.logTag, StringDecoder.decode(new byte[]{}));
                    EventReporter.reportTimestamped(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    return true;
                }
                if (this.isResumeEligible()) {
                    this.scheduleTick(1000L, 2);
                    AppLog.logTrace(UsageTracker.logTag, StringDecoder.decode(new byte[]{}));
                    EventReporter.reportTimestamped(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    if (CollectionUtilCheck.check(StringDecoder.decode(new byte[]{}), 1262581794L)) {
                        throw new RuntimeException(StringDecoder.decode(new byte[]{}));
                    }
                    return true;
                }
                else if (this.isStartEligible()) {
                    SettingsManager.getSettings().setTracking(true);
                    SettingsManager.getSettings().setTrackingStartTime(System.currentTimeMillis());
                    this.refreshState();
                    this.scheduleTick(1000L, 3);
                    this.startTiming();
                    EventReporter.reportTimestamped(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    AppLog.logTrace(UsageTracker.logTag, StringDecoder.decode(new byte[]{}));
                    return true;
                }
                else if (this.shouldStartSession()) {
                    SortableItem.sortByKeys(this.handlers, ScheduleManager.getPriorityList());
                    this.refreshState();
                    this.scheduleTick(1000L, 2);
                    ScheduleManager.markReversed();
                    this.startTiming();
                    EventReporter.reportTimestamped(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    AppLog.logTrace(UsageTracker.logTag, StringDecoder.decode(new byte[]{}));
                    if (LoaderDrawableCheckD.check(StringDecoder.decode(new byte[]{}), 1034)) {
                        throw new IOException(StringDecoder.decode(new byte[]{}));
                    }
                    return true;
                }
                else {
                    if (CoreWidgetCheckA.check(7731)) {
                        throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
                    }
                    return false;
                }
            }
            else {
                if (this.session.sessionMode == 1) {
                    this.resetSession();
                    this.refreshState();
                    EventReporter.reportTimestamped(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }
                else {
                    EventReporter.reportTimestamped(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }
                if (!SettingsManager.getSettings().isTracking()) {
                    SettingsManager.getSettings().setTracking(true);
                }
                this.scheduleTick(0L, 1);
                return true;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private void scheduleTick(final long timeMills, final int state) throws KeyManagementException {
        MainHandler.removeCallbacks(0, this.pendingTask);
        this.pendingTask.state = state;
        MainHandler.postDelayed(0, this.pendingTask, timeMills);
        if (CollectionUtilCheck.verify(2762)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
    }

    public void cancelTick() {
        try {
            MainHandler.removeCallbacks(0, this.pendingTask);
            if (ConstraintWidgetCheck.check(3386)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private boolean shouldStartSession() throws IOException, InterruptedException, ReflectiveOperationException, InvalidAlgorithmParameterException, NoSuchProviderException, UnrecoverableEntryException, CertPathBuilderException, CertificateException, BrokenBarrierException {
        if (this.session.sessionMode == 2) {
            return false;
        }
        if (!ScheduleManager.isEnabled()) {
            AppLog.logTrace(UsageTracker.logTag, StringDecoder.decode(new byte[]{}));
            return false;
        }
        if (ScheduleManager.isVersionMatch()) {
            if (!SettingsManager.getSettings().isTracking()) {
                return false;
            }
            final long trackingStartTime = SettingsManager.getSettings().getTrackingStartTime();
            if (System.currentTimeMillis() - trackingStartTime < 10800000L) {
                if (ArchInternalCheck.check(726309939L)) {
                    throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }
        }
        if (!ScheduleManager.isReversed()) {
            return false;
        }
        if (!SortableItem.anyActive(this.handlers)) {
            return false;
        }
        if ((this.session.sessionState != 1 && this.session.sessionState != 2) || System.currentTimeMillis() - this.session.startTime >= 600000L) {
            return true;
        }
        if (LoaderDrawableCheckE.verify(429900318L)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    private boolean isResumeEligible() throws NotActiveException {
        return this.session.sessionState == 1 && this.session.sessionMode == 2 && AppLauncher.isDifferentDay(this.session.startTime);
    }

    private boolean isContinueEligible() throws CRLException {
        if (this.session.sessionMode == 2 && this.session.sessionState != 1) {
            if (this.session.elapsed >= 20000L) {
                AppLog.logTrace(UsageTracker.logTag, StringDecoder.decode(new byte[]{}));
                return true;
            }
            final long elapsed = System.currentTimeMillis() - this.lastTimestamp;
            final SessionState session = this.session;
            session.elapsed += elapsed;
            AppLog.logTrace(UsageTracker.logTag, StringDecoder.decode(new byte[]{}) + this.session.elapsed);
            this.startTiming();
        }
        if (ConstraintWidgetCheckB.check(StringDecoder.decode(new byte[]{}), 510818330L)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    private boolean isStartEligible() throws IOException, CertPathBuilderException {
        if (this.session.sessionMode == 2) {
            return false;
        }
        if (ScheduleManager.isVersionMatch() && !SettingsManager.getSettings().isTracking()) {
            if (this.session.sessionState == 1) {
                SettingsManager.getSettings().setTracking(true);
                if (AppCompatCheckB.check(8660)) {
                    throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }
            else {
                if (System.currentTimeMillis() - PrefsTimestamp.getStoredTime() > 900000L) {
                    if (SortableItem.anyActive(this.handlers)) {
                        return true;
                    }
                    SettingsManager.getSettings().setTracking(true);
                }
            }
        }
        if (AppCompatWindowCheck.check(StringDecoder.decode(new byte[]{}), 1206)) {
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }

    /** Stops the pending tick and the timing, and starts the usage session afresh. */
    public void reset() {
        this.cancelTick();
        this.pauseTiming();
        this.session = new SessionState();
    }

    public void recordStart() {
        this.lastTimestamp = System.currentTimeMillis();
    }

    public void startTiming() {
        this.timing = true;
        this.lastTimestamp = System.currentTimeMillis();
        MainHandler.removeCallbacks(0, this.checkRunnable);
        long n = 20000L - this.session.elapsed;
        if (n < 0L) {
            n = 0L;
        }
        AppLog.logTrace(UsageTracker.logTag, StringDecoder.decode(new byte[]{}) + this.lastTimestamp + StringDecoder.decode(new byte[]{}) + n + StringDecoder.decode(new byte[]{}));
        MainHandler.postDelayed(0, this.checkRunnable, n);
    }

    public void pauseTiming() {
        try {
            if (LoaderDrawableCheckF.check(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            if (this.session == null) {
                return;
            }
            if (this.timing) {
                final long elapsed = System.currentTimeMillis() - this.lastTimestamp;
                final SessionState session = this.session;
                session.elapsed += elapsed;
            }
            this.timing = false;
            AppLog.logTrace(UsageTracker.logTag, StringDecoder.decode(new byte[]{}) + this.session.elapsed);
            MainHandler.removeCallbacks(0, this.checkRunnable);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onSyncStart(final int n, final int n2, final boolean b, final boolean b2, final boolean b3) throws SyncFailedException {
        if (CollectionUtilCheckC.check(612839806L)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onSyncUpdate(final int n, final int n2, final boolean b, final boolean b2, final boolean b3) throws KeyException, NoSuchProviderException {
        if (AdLoader.getLoadedAd() == null) {
            return;
        }
        if (AdLoader.isReady()) {
            this.lastTimestamp = System.currentTimeMillis();
            this.handleTick(2);
            return;
        }
        this.cancelTick();
        this.pauseTiming();
    }

    @Override
    public void onSingleResult(final InternalDataBean internalDataBean, final int n) {
        try {
            if (n == 1001) {
                AppLog.logTrace(UsageTracker.logTag, StringDecoder.decode(new byte[]{}));
                ScheduleManager.clearCache();
                ScheduleManager.refreshConfig();
            }
            if (ConstraintWidgetCheck.verify(6446)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onBatchResult(final SparseArray<InternalDataBean> sparseArray, final long n, final int n2) {
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
