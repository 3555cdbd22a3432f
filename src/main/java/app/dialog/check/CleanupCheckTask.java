/*
 * Decides whether the launcher should show a cleanup promo dialog, and shows it when allowed.
 * runCheck applies the gate in canShowDialog without recording reasons, collects the PRIMARY
 * config slots and either handles an empty list or hands the current packages to PageLoader with a
 * ScanListener. startCheck re-applies the gate with reason codes and the audio check, then runs
 * DeferredShow directly or through the loader's stop callback. handleState checks the launcher
 * activity before showDialogFor builds a PromoDialog and requests permission pair 1/1010. The
 * dialog and pendingInfo fields are the shared state, reset by dismissDialog and clearState, and
 * most refusals end the EventLogger session with a numeric code.
 */
package app.dialog.check;

import app.stats.StatusCodeMapper;

import app.device.state.DeviceStates;

import app.report.InfoLog;

import app.log2.AppLog;

import app.remoteconfig.update.CloudRemoteConfig;

import app.prefs.store2.SettingsStore;

import app.factory.lazy.PurchaseConfigManager;
import app.factory.lazy.ConnectionType;

import app.page.loader2.PageLoader;

import app.settings.readers.ItemInfo;

import app.launcher.panel2.PromoDialog;

import app.tracking.event.TimedItem;

import android.util.Log;

import androidx.appcompat.app.AppCompatFlags;
import androidx.appcompat.app.AppCompatDelegateCheck;
import androidx.appcompat.app.AppCompatWindowCheck;
import androidx.appcompat.app.AppCompatViewCheck;
import androidx.arch.core.internal.ArchTaskCheck;
import androidx.arch.core.internal.ArchStateCheck;
import androidx.collection.util.core.CollectionCheck;
import androidx.collection.util.core.CollectionPairCheck;
import androidx.collection.util.core.CollectionNameCheck;
import androidx.constraintlayout.widget.ConstraintLayoutCheck;
import androidx.constraintlayout.widget.ConstraintWidgetCheck;
import androidx.constraintlayout.widget.ConstraintGuideCheck;
import androidx.core.widget.WidgetCodeCheck;
import androidx.core.widget.WidgetKeyCheck;
import androidx.core.widget.WidgetValueCheck;
import androidx.core.widget.WidgetStateCheck;
import androidx.core.widget.WidgetTimeCheck;
import androidx.core.widget.WidgetTagCheck;
import androidx.loader.content.drawable.DrawableLoadCheck;
import androidx.loader.content.drawable.DrawableCacheCheck;
import androidx.loader.content.drawable.DrawablePairCheck;

import com.king.launcher.LauncherApp;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.sys.launcher.utils.AppPackageUtils;
import com.sys.launcher.utils.TimeUtils2;

import java.io.CharConversionException;
import java.io.FileNotFoundException;
import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.io.NotSerializableException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;
import java.security.DigestException;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.SignatureException;
import java.security.cert.CRLException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.TemporalFieldGuard;
import time.temporal.internal.LogHelper;
import time.temporal.internal.TemporalUnitGuard;
import time.temporal.internal.TemporalRangeGuard;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeoutException;

import app.cache.data.ConfigManager;
import app.cache.data.ConfigKey;
import app.cache.data.PushTimeSlot;
import app.cache.data.CacheEntry;
import app.cache.data.ScanSlot;

import app.ad.dialog.ForegroundState;
import app.ad.dialog.EventLogger;
import app.ad.dialog.AdFrequencyCap;

import app.permission.PermissionController;
import app.permission.PermissionResult;

import app.prefs3.Prefs;

import app.scene.provider.Scene;

import util.strings.text.StringDecoder;

import ads.analytics.events.CachePolicy;

import app.bridge2.BackendProxy;
import app.bridge2.StringLookup;

/**
 * Check task that decides when to show the cleanup dialog.
 */
public class CleanupCheckTask extends ServiceHost {
    private static final String logTag = StringDecoder.decode(new byte[]{});

    /**
     * The one PromoDialog this task holds; showDialogFor dismisses and replaces it, dismissDialog
     * sets it to null, and isShowing reads it.
     */
    PromoDialog dialog;
    /**
     * Passed to the PromoDialog constructor in showDialogFor; within this class it is otherwise
     * only set to null, by clearState, which showDialogFor and handleState call.
     */
    CacheEntry pendingInfo;

    /**
     * Quiet gate plus scan: a refusal here records no session code, and the scan's outcome arrives
     * through ScanListener rather than a return value.
     */
    @Override
    public void runCheck() throws InterruptedException, ReflectiveOperationException, SocketTimeoutException, UnknownServiceException, DigestException, CertificateException {
        if (ArchStateCheck.isKeyBlocked(StringDecoder.decode(new byte[]{}), 5398)) {
            throw new CertificateException(StringDecoder.decode(new byte[]{}));
        }

        AppLog.logDebugInfo(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + PurchaseConfigManager.getInstance().getUserType());

        // Both flags false, so a refusal ends no EventLogger session and the audio-focus test is
        // skipped; the full check with codes is left to startCheck.
        if (!canShowDialog(false, false)) {
            if (AppCompatDelegateCheck.isCodeBlocked(8011)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}));
        // The iterator is drained into a list so emptiness can be tested and the same slots can be
        // passed to scanApps and on to its listener.
        List<PushTimeSlot> items = new ArrayList<>();
        ConfigManager config = ConfigManager.INSTANCE;
        Iterator<PushTimeSlot> iterator = config.entriesFor(ConfigKey.PRIMARY);
        while (iterator.hasNext()) {
            items.add(iterator.next());
        }

        // With no PRIMARY slots there is nothing to rank, so no package scan is started.
        if (items.isEmpty()) {
            AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            handleEmptyList();
        } else {
            scanApps(items);
        }

        if (CollectionCheck.isKeyBlocked(StringDecoder.decode(new byte[]{}), 9557)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Final gate before display; every path either schedules DeferredShow or calls finishCheck,
     * never both.
     */
    @Override
    public void startCheck() {
        // Pending events are flushed before any of this check's session codes are written.
        EventLogger.flush();

        // isSuppressed is read once, so the same value drives both the 42001 code and the skip of
        // canShowDialog.
        boolean isCall = isSuppressed();
        if (isCall) {
            EventLogger.endSession(42001);
        }
        // canShowDialog runs only when not suppressed, with tracking and the audio-focus test both
        // on.
        if (!isCall && canShowDialog(true, true)) {
            Runnable task = new DeferredShow(this);
            // If the loader is idle the show runs now; otherwise the task is wrapped in
            // RunnableCallback and passed to stop, so its run is left to that callback.
            if (!PageLoader.getInstance().isStarted()) {
                task.run();
            } else {
                PageLoader.getInstance().stop(new RunnableCallback(this, task));
            }
            // Returning here skips finishCheck, so the check stays open while the dialog is
            // pending.
            return;
        }

        finishCheck();
    }

    /**
     * Ordered gate: the first failing test returns false, so later tests, including refreshState,
     * run only when every earlier one passed. doTrack decides whether a failure ends the session
     * with its reason code; doCheck adds the audio-focus test at the end.
     */
    private boolean canShowDialog(boolean doTrack, boolean doCheck) {
        SettingsStore settingsStore = SettingsStore.getInstance();
        if (!settingsStore.isCleanupEnabled()) {
            AppLog.logDebugInfo(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            if (doTrack) {
                EventLogger.endSession(42002);
            }
            return false;
        }

        // Refuses only when auto-show applies and the app is not the default launcher; if
        // canAutoShow is false, the launcher test is not evaluated.
        if (canAutoShow() && !AppPackageUtils.isDefaultLauncher(LauncherApp.getAppContext())) {
            AppLog.logDebugInfo(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            if (doTrack) {
                EventLogger.endSession(7);
            }
            return false;
        }

        BackendProxy remoteConfig = BackendProxy.INSTANCE;
        // Only a scene state of exactly 1 passes; any other value is logged and mapped with
        // mapStatusCode using the true flag.
        int status = remoteConfig.getSceneState(Scene.CLEANUP);
        if (status != 1) {
            AppLog.logDebugInfo(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            if (doTrack) {
                EventLogger.endSession(StatusCodeMapper.mapStatusCode(status, true));
            }
            return false;
        }

        // getIntervalSeconds is scaled to milliseconds in long arithmetic. Example: an interval of
        // 600 gives 600000 ms; a last event 300000 ms ago is less than that, so the check refuses
        // with code 22.
        if ((System.currentTimeMillis() - PromoDialog.getLastEventTime()) < PurchaseConfigManager.getInstance().getService(ItemInfo.class).getIntervalSeconds(0) * 1000L) {
            if (doTrack) {
                EventLogger.endSession(22);
            }
            return false;
        }

        // refreshState runs only after the cheaper config and time checks passed, and before the
        // frequency cap is asked.
        refreshState();
        // status is reused. A result other than 1 refuses, and its code is mapped with the false
        // flag, unlike the scene status above.
        status = AdFrequencyCap.canShowAd();
        if (status != 1) {
            AppLog.logDebugInfo(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + StringLookup.lookupString(status));
            if (doTrack) {
                EventLogger.endSession(StatusCodeMapper.mapStatusCode(status, false));
            }
            return false;
        }

        // All three must hold to refuse: doCheck set, the NOTIFY policy key enabled in
        // BackendProxy, and audio focus taken on the device.
        if (doCheck && BackendProxy.isEnabled(CachePolicy.NOTIFY.getKey()) && DeviceStates.isAudioFocusTaken(LauncherApp.getAppContext())) {
            AppLog.logDebugInfo(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            if (doTrack) {
                EventLogger.endSession(25);
            }
            return false;
        }

        return true;
    }

    /**
     * Starts the foreground scan: the request list always holds two entries, this app's own
     * package name first, then PageLoader's current page.
     */
    private void scanApps(List<PushTimeSlot> items) throws InterruptedException, ReflectiveOperationException, SocketTimeoutException, UnknownServiceException {
        if (WidgetStateCheck.isCodeBlocked(1748)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }

        String currentPkg = PageLoader.getInstance().getCurrentPage();
        List<String> packages = new ArrayList<>();
        packages.add(LauncherApp.getAppContext().getPackageName());
        packages.add(currentPkg);

        AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + currentPkg);
        // The listener keeps this task, the package list and the slots, so the later callback can
        // rank the same items it was queued with.
        PageLoader.getInstance().enqueueUrls(packages, new ScanListener(this, packages, items));

        if (WidgetValueCheck.isValueBlocked(442315821L)) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Same two-entry request as scanApps but answered by ScanBackgroundListener; the try/rethrow
     * lets checked exceptions escape without declaring them.
     */
    final void scanAppsInBackground(List<PushTimeSlot> items) {
        try {
            if (DrawableCacheCheck.isValueBlocked(328172461L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }

            AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            String currentPkg = PageLoader.getInstance().getCurrentPage();
            List<String> packages = new ArrayList<>();
            packages.add(LauncherApp.getAppContext().getPackageName());
            packages.add(currentPkg);
            PageLoader.getInstance().enqueueUrls(packages, new ScanBackgroundListener(this, packages, items));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Final state check before display. A missing, finishing or destroyed launcher activity ends
     * with code 13 and no finishCheck; isActivityReady false ends with 42006; background with
     * hasShownBefore true ends with code 1. Only when all pass is showDialog called, with
     * relaxCheck passed through.
     */
    void handleState(CacheEntry info, boolean relaxCheck) throws InvalidClassException, InvalidObjectException, NotSerializableException, InterruptedException, SocketTimeoutException, CRLException {
        int category = info.getType();
        boolean isForeground = isForeground();
        boolean isBgWithCall = isActivityReady();
        AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + category +
                        StringDecoder.decode(new byte[]{}) + isForeground + StringDecoder.decode(new byte[]{}) + isBgWithCall);

        DesktopManager launchManager = DesktopManager.getInstance();
        LauncherActivity2 launcher = launchManager.getActivity();
        if (launcher == null || launcher.isFinishing() || launcher.isDestroyed()) {
            EventLogger.endSession(13);
            // The pending request for pair 1/1010 (the same pair showDialogFor requests) is
            // cancelled and pendingInfo cleared, since there is no activity to host the dialog.
            PermissionController permManager = PermissionController.getInstance(LauncherApp.getAppContext());
            permManager.cancelRequest(1, 1010);
            clearState();
            if (DrawableLoadCheck.isValueBlocked(164931323L)) {
                throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
            }
            return;
        }

        if (!isBgWithCall) {
            EventLogger.endSession(42006);
            finishCheck();
            return;
        }

        // In the foreground this test is skipped; in the background hasShownBefore alone decides
        // the refusal.
        if (!isForeground && hasShownBefore()) {
            EventLogger.endSession(1);
            finishCheck();
            return;
        }

        showDialog(launcher, category, relaxCheck);

        if (DrawablePairCheck.isPairBlocked(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * True when the remote config integer is at least 1; the default passed is 1, so the default
     * alone yields true and refuses background display.
     */
    private boolean hasShownBefore() {
        if (TemporalRangeGuard.guard(265016792L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        return CloudRemoteConfig.getInstance().getInt(StringDecoder.decode(new byte[]{}), 1) >= 1;
    }

    /**
     * Looks up PageLoader's current page as the activity name and forwards everything to
     * showDialogFor.
     */
    private void showDialog(LauncherActivity2 launcher, int category, boolean relaxCheck) throws InvalidClassException, InvalidObjectException, InterruptedException, SocketTimeoutException {
        if (ConstraintGuideCheck.isKeyBlocked(StringDecoder.decode(new byte[]{}), 10740)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }

        AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}) + category +
                        StringDecoder.decode(new byte[]{}));
        PageLoader loader = PageLoader.getInstance();
        String activityName = loader.getCurrentPage();
        showDialogFor(launcher, category, activityName, relaxCheck);

        if (time.temporal.internal.TemporalQueryGuard.guard(6340)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Builds and offers one dialog. dismissDialog runs first, so an earlier dialog is closed
     * before the field is overwritten. A dialog whose prepare fails is not offered: code 42006 is
     * logged and the 1/1010 request cancelled. A prepared one cannot be closed by an outside touch
     * and is offered through requestPermission with DialogShowTask as callback.
     */
    public void showDialogFor(LauncherActivity2 launcher, int category, String activityName, boolean relaxCheck) throws InvalidClassException, InvalidObjectException {
        dismissDialog();

        dialog = new PromoDialog(launcher, pendingInfo, category, activityName);
        boolean isPrepared = dialog.prepare();
        if (isPrepared) {
            dialog.setCanceledOnTouchOutside(false);

            PermissionController permManager = PermissionController.getInstance(LauncherApp.getAppContext());
            PermissionResult result = permManager.requestPermission(1, 1010, new DialogShowTask(this));
            // GRANTED and SHOWN share code 42007 and DENIED logs 42012; any other result logs no
            // code here.
            if (result == PermissionResult.GRANTED || result == PermissionResult.SHOWN) {
                EventLogger.endSession(42007);
            } else if (result == PermissionResult.DENIED) {
                EventLogger.endSession(42012);
            }
        } else {
            EventLogger.endSession(42006);

            AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            PermissionController permManager = PermissionController.getInstance(LauncherApp.getAppContext());
            permManager.cancelRequest(1, 1010);
        }

        // Runs on both branches, so pendingInfo is cleared after every attempt; the dialog already
        // holds the value it was built with.
        clearState();
    }

    @Override
    public boolean isShowing() {
        if (WidgetTagCheck.isKeyBlocked(StringDecoder.decode(new byte[]{}), 231050977L)) {
            Log.w(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return false;
        }
        // The field is copied to a local so the null test and isShowing act on the same object
        // even if the field is replaced meanwhile.
        PromoDialog dialog = this.dialog;
        return dialog != null && dialog.isShowing();
    }

    @Override
    public void dismissDialog() {
        // dismissWithCode(1) is sent only to a dialog that is showing, but the field is nulled
        // either way, so a prepared but unshown dialog is dropped too.
        if (isShowing()) {
            dialog.dismissWithCode(1);
        }
        dialog = null;

        if (DrawableCacheCheck.isValueBlocked(883743904L)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Pick the best available item from the list based on remaining times.
     */
    private PushTimeSlot pickBestItem(List<PushTimeSlot> slots, int minLeft, int maxLeft) {
        try {
            // Both delays come from ItemInfo with -1 as the default, and are used below to build
            // the fallback scores.
            int minInterval = getMinDelay();
            int maxInterval = getMaxDelay();
            AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + minInterval + StringDecoder.decode(new byte[]{}) + maxInterval);

            // The strict, rule-based choice comes first; only when it finds no item is the
            // score-based fallback below used.
            ScanResult best = findBestItem(slots, minLeft, maxLeft);
            if (best != null && best.item != null) {
                AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}) + best.item.getTypeId() + StringDecoder.decode(new byte[]{}));
                PushTimeSlot info = best.item;
                if (AppCompatViewCheck.isKeyBlocked(StringDecoder.decode(new byte[]{}), 4316)) {
                    throw new NullPointerException(StringDecoder.decode(new byte[]{}));
                }
                return info;
            }

            // Fallback ranking: scores and scanResults are parallel lists with one entry per slot,
            // FIRST through FIFTH in that order, and a slot with no item scores Integer.MAX_VALUE.
            List<Integer> scores = new ArrayList<>();
            List<ScanResult> scanResults = new ArrayList<>();

            int minutes = 0;
            ScanResult result = findSlot(slots, ScanSlot.FIRST.getKey());
            scanResults.add(result);
            if (result.item != null) {
                minutes = result.minutes;
                scores.add(minutes);
            } else {
                scores.add(Integer.MAX_VALUE);
            }

            // The SECOND score is the smaller of maxInterval minus minLeft and the slot's minutes.
            // Example: maxInterval 60 and minLeft 20 give 40; slot minutes of 25 lower it to 25.
            int secondMinutes = maxInterval - minLeft;
            result = findSlot(slots, ScanSlot.SECOND.getKey());
            scanResults.add(result);
            if (result.minutes < secondMinutes) {
                secondMinutes = result.minutes;
            }
            if (result.item != null) {
                scores.add(secondMinutes);
            } else {
                scores.add(Integer.MAX_VALUE);
            }

            // The THIRD score is minInterval minus maxLeft and ignores the slot's minutes.
            // Example: 30 and 10 give 20. When suppressed it becomes Integer.MAX_VALUE, ranking it
            // with the empty slots.
            int thirdMinutes = minInterval - maxLeft;
            result = findSlot(slots, ScanSlot.THIRD.getKey());
            scanResults.add(result);
            if (isSuppressed()) {
                thirdMinutes = Integer.MAX_VALUE;
            }
            if (result.item != null) {
                scores.add(thirdMinutes);
            } else {
                scores.add(Integer.MAX_VALUE);
            }

            result = findSlot(slots, ScanSlot.FOURTH.getKey());
            scanResults.add(result);
            if (result.item != null) {
                minutes = result.minutes;
                scores.add(minutes);
            } else {
                scores.add(Integer.MAX_VALUE);
            }

            result = findSlot(slots, ScanSlot.FIFTH.getKey());
            scanResults.add(result);
            if (result.item != null) {
                minutes = result.minutes;
                scores.add(minutes);
            } else {
                scores.add(Integer.MAX_VALUE);
            }

            AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + scanResults.get(0).minutes +
                            StringDecoder.decode(new byte[]{}) + secondMinutes +
                            StringDecoder.decode(new byte[]{}) + thirdMinutes +
                            StringDecoder.decode(new byte[]{}) + scanResults.get(3).minutes);
            // pickBestIndex picks one position from the scores, and the same position selects the
            // ScanResult; if that slot has no item, null is returned.
            int index = pickBestIndex(scores);
            result = scanResults.get(index);
            if (result.item != null) {
                PushTimeSlot info = result.item;
                if (ArchTaskCheck.isKeyBlocked(StringDecoder.decode(new byte[]{}), 182821424L)) {
                    throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
                }
                return info;
            }

            if (ConstraintWidgetCheck.isNameBlocked(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Returns the first eligible slot in priority order, or null if none is eligible.
     */
    final ScanResult findBestItem(List<PushTimeSlot> items, int minLeft, int maxLeft) throws CharConversionException, FileNotFoundException, NoRouteToHostException, SignatureException, CertificateException, TimeoutException {
        // Differs from the fallback in pickBestItem: slots are tested in fixed order and the first
        // that passes its rule wins, with no scores compared.
        if (CollectionPairCheck.isPairBlocked(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }

        // A FIRST item returns at once, whatever minLeft and maxLeft are.
        ScanResult first = scanSlot(items, ScanSlot.FIRST.getKey());
        if (first.item != null) {
            AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            if (TemporalFieldGuard.guard(354030472L)) {
                throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
            }
            return first;
        }

        // When scanSlot finds no SECOND item, findSlot is tried as a wider lookup for the same
        // key.
        ScanResult second = scanSlot(items, ScanSlot.SECOND.getKey());
        if (second.item == null) {
            second = findSlot(items, ScanSlot.SECOND.getKey());
        }
        int maxInterval = getMaxDelay();
        // SECOND is accepted only when minLeft is at least the max delay and the result is marked
        // ok; otherwise the search goes on to THIRD.
        if (minLeft >= maxInterval) {
            if (second.ok && second.item != null) {
                AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
                return second;
            }
        }

        ScanResult third = scanSlot(items, ScanSlot.THIRD.getKey());
        // THIRD is skipped while suppressed or when maxLeft is below the min delay, even if it has
        // an item.
        if (!isSuppressed() && maxLeft >= getMinDelay()) {
            if (third.item != null) {
                AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
                return third;
            }
        }

        // FOURTH and then FIFTH have no timing rule; any item found there is returned.
        ScanResult fourth = scanSlot(items, ScanSlot.FOURTH.getKey());
        if (fourth.item != null) {
            AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            if (androidx.arch.core.internal.ArchInternalCheck.isCodeBlocked(5600)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            return fourth;
        }

        ScanResult fifth = scanSlot(items, ScanSlot.FIFTH.getKey());
        if (fifth.item != null) {
            AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            if (AppCompatFlags.isMarked(1083877908L)) {
                throw new UnknownError(StringDecoder.decode(new byte[]{}));
            }
            return fifth;
        }

        if (AppCompatWindowCheck.isKeyBlocked(StringDecoder.decode(new byte[]{}), 9750)) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }

    /**
     * Maps each activity name to a minute count at the same index. Names with no matching
     * TimedItem stay 0. Each match stores its expiry in whole minutes, truncated: 150000 ms gives
     * 2.
     */
    int[] toMinutes(List<String> activityNames, List<TimedItem> timeItems) {
        try {
            if (androidx.arch.core.internal.ArchInternalCheck.isCodeRejected(4122)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
            int[] minutes = new int[activityNames.size()];
            for (int i = 0; i < timeItems.size(); i++) {
                TimedItem item = timeItems.get(i);
                String activityName = item.getKey();
                // indexOf returns the first position, so a name listed twice only fills its first
                // slot; if two items share a key, the later one overwrites the earlier value.
                if (activityNames.contains(activityName)) {
                    int index = activityNames.indexOf(activityName);
                    minutes[index] = (int) (item.getExpireMillis() / 60000L);
                }
            }

            if (WidgetCodeCheck.isCodeBlocked(5860)) {
                throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
            }
            return minutes;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Clears only pendingInfo; the dialog field is left to dismissDialog.
     */
    @Override
    public void clearState() {
        if (LogHelper.validateWidth(1200)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        pendingInfo = null;
    }

    /**
     * Passes only when interval is at least the min delay and validateState with the false flag
     * succeeds; each failure is logged through InfoLog.
     */
    private boolean checkIntervalAndState(int interval, CacheEntry info) throws ClassNotFoundException, KeyException, KeyStoreException, CertificateExpiredException, CertificateParsingException {
        int minDelay = getMinDelay();
        if (interval < minDelay) {
            InfoLog.logInfo(StringDecoder.decode(new byte[]{}));
            AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + interval);

            if (WidgetTimeCheck.isValueBlocked(1182081612L)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        if (!validateState(info, false)) {
            InfoLog.logInfo(StringDecoder.decode(new byte[]{}));

            if (WidgetKeyCheck.isKeyBlocked(StringDecoder.decode(new byte[]{}),
                    266904319L)) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        return true;
    }

    /**
     * Stricter check: interval must reach the max delay, the entry's start and end texts must form
     * a window TimeUtils2 accepts, and validateState runs with the true flag. Example: a max delay
     * of 60 with interval 45 fails at once.
     */
    private boolean checkAndValidate(int interval, CacheEntry info) throws NotSerializableException, KeyStoreException, CertificateExpiredException, CertificateParsingException {
        if (TemporalUnitGuard.guard(6799)) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }

        int maxDelay = getMaxDelay();
        if (interval < maxDelay) {
            AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + interval);
            return false;
        }

        if (!TimeUtils2.isWithinWindow(info.getStartText(), info.getEndText())) {
            AppLog.logTrace(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}) + info.getStartText() + StringDecoder.decode(new byte[]{}) + info.getEndText());
            return false;
        }

        if (!validateState(info, true)) {
            return false;
        }
        return true;
    }

    /**
     * Runs the same false-flag validateState as checkIntervalAndState, without the interval test,
     * and logs failures through InfoLog.
     */
    private boolean isValidState(CacheEntry info) throws KeyStoreException, CertificateExpiredException, CertificateParsingException {
        if (AppCompatDelegateCheck.isKeyBlocked(StringDecoder.decode(new byte[]{}),
                9711)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        if (!validateState(info, false)) {
            InfoLog.logInfo(StringDecoder.decode(new byte[]{}));
            if (TemporalUnitGuard.check(1054)) {
                throw new UnknownError(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        return true;
    }

    /**
     * Same false-flag validation and InfoLog message as isValidState.
     */
    private boolean isValidStateSilent(CacheEntry info) throws KeyStoreException, CertificateExpiredException, CertificateParsingException {
        if (!validateState(info, false)) {
            InfoLog.logInfo(StringDecoder.decode(new byte[]{}));
            return false;
        }
        return true;
    }

    /**
     * Reads the shared ForegroundState singleton on each call; nothing is cached here.
     */
    private boolean isForeground() throws NotSerializableException {
        if (ConstraintLayoutCheck.isValueBlocked(249299589L)) {
            throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
        }
        ForegroundState fgState = ForegroundState.INSTANCE;
        return fgState.isForeground();
    }

    /**
     * True only for a CONNECTED user type whose pref integer is at least 1; with the default of 1,
     * CONNECTED alone is enough.
     */
    private static boolean canAutoShow() {
        try {
            if (WidgetKeyCheck.isKeyBlocked(StringDecoder.decode(new byte[]{}), 310416214L)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            PurchaseConfigManager manager = PurchaseConfigManager.getInstance();
            ConnectionType userType = manager.getUserType();
            return userType == ConnectionType.CONNECTED && Prefs.getInt2(StringDecoder.decode(new byte[]{}),
                    1) >= 1;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Read fresh from ItemInfo on each call with -1 as the default, so callers that call it twice
     * can see different values if the config changes.
     */
    private int getMinDelay() {
        if (CollectionNameCheck.isNameBlocked(StringDecoder.decode(new byte[]{}))) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        PurchaseConfigManager manager = PurchaseConfigManager.getInstance();
        ItemInfo categoryConfig = manager.getService(ItemInfo.class);
        return categoryConfig.getMinDelay(-1);
    }

    /**
     * Same lookup as getMinDelay for the upper bound, also with a -1 default and no caching.
     */
    private int getMaxDelay() {
        PurchaseConfigManager manager = PurchaseConfigManager.getInstance();
        ItemInfo categoryConfig = manager.getService(ItemInfo.class);
        return categoryConfig.getMaxDelay(-1);
    }

    /**
     * Throws any Throwable unchanged. The cast to T is erased, so checked exceptions pass without
     * being wrapped, and the RuntimeException return type lets callers write throw rethrow(th) so
     * the compiler treats that path as ending. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
