/*
 * Decides whether an in-app rating prompt may be shown for a numbered prompt type, shows it, and
 * keeps per-install bookkeeping in PreferenceStore: a show count shared by all types, one
 * last-shown timestamp, per-type shown flags, opt-out flags and rating results. One lazily created
 * instance, guarded by the class lock, also acts as a broadcast receiver: init registers it until
 * type 3 has been shown, and each matching broadcast asks for type 3 in mode 0. display runs the
 * checks in shouldShow, then either posts the prompt to the main thread (mode 1) or schedules a
 * task through PermissionController (mode 0), and records the type as shown along with the current
 * time. showDialog keeps the open dialog as pendingTask so cancelPending and release can cancel
 * it, and onDismiss clears it. The count that spaces prompts apart grows only through
 * incrementCount; display never raises it.
 */
package app.ripple;

import app.log2.AppLog;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.lll11IllI1;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.lIll11Illl;

import com.king.launcher.LauncherPrefs;
import com.king.launcher.LauncherApp;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.Hotseat;
import com.king.launcher.DesktopManager;
import com.sys.launcher.utils.BackgroundExecutor;
import com.sys.launcher.utils.MainHandler;

import java.io.FileNotFoundException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.io.UTFDataFormatException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.KeyManagementException;
import java.security.ProviderException;
import java.security.cert.CertificateNotYetValidException;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import app.cache5.PreferenceStore;

import app.permission.PermissionController;

import app.boot.AppConfig;

import app.prefs3.Prefs;

import util.strings.text.StringDecoder;

/**
 * Acts both as the broadcast receiver for the type 3 trigger and as the dismiss listener of the
 * dialog it opens, so a single instance links broadcast, dialog and launcher.
 */
public class LaunchPromptManager extends BroadcastReceiver implements DialogInterface.OnDismissListener {
    /**
     * All of these keys are filled once in the static block below; the same strings must be used
     * on every read and write, or stored values are lost.
     */
    private static final String logTag;
    private static final String countKey;
    private static final String optOutKey;
    private static final String permanentOptOutKey;
    private static final String lastTimeKey;
    private static final String shownKeyPrefix;
    private static final String keyH;
    private static final String keyI;
    private static final String keyJ;
    private static final String keyK;
    private static final String keyL;
    private static final String keyM;
    private static final String keyN;
    /**
     * Shared singleton; getInstance, release and cancelPending read and replace it only while
     * holding the class lock.
     */
    private static LaunchPromptManager instance;
    /**
     * True only after registerReceiver succeeded, so unregisterReceiver never unregisters a
     * receiver that was never added.
     */
    private boolean registered;
    /**
     * The dialog currently open, set in showDialog and cleared in onDismiss; display cancels it
     * before opening another.
     */
    private RatingDialog pendingTask;

    static {
        // Every preference key, log tag and message below comes from these values, computed once
        // when the class loads.
        logTag = StringDecoder.decode(new byte[]{});
        countKey = StringDecoder.decode(new byte[]{});
        optOutKey = StringDecoder.decode(new byte[]{});
        permanentOptOutKey = StringDecoder.decode(new byte[]{});
        lastTimeKey = StringDecoder.decode(new byte[]{});
        shownKeyPrefix = StringDecoder.decode(new byte[]{});
        keyH = StringDecoder.decode(new byte[]{});
        keyI = StringDecoder.decode(new byte[]{});
        keyJ = StringDecoder.decode(new byte[]{});
        keyK = StringDecoder.decode(new byte[]{});
        keyL = StringDecoder.decode(new byte[]{});
        keyM = StringDecoder.decode(new byte[]{});
        keyN = StringDecoder.decode(new byte[]{});
    }

    /**
     * Private so that getInstance is the only way to create the shared instance; a new instance
     * starts unregistered with no pending dialog.
     */
    private LaunchPromptManager() {
        this.pendingTask = null;
        this.registered = false;
    }

    /**
     * Holds the class monitor, the same lock release uses, so creating an instance and tearing one
     * down cannot interleave.
     */
    public static synchronized LaunchPromptManager getInstance() {
        LaunchPromptManager launchPromptManager;
        synchronized (LaunchPromptManager.class) {
            if (instance == null) {
                instance = new LaunchPromptManager();
            }
            launchPromptManager = instance;
        }
        return launchPromptManager;
    }

    /**
     * Registers the receiver only while type 3 has never been shown; once markShown records type
     * 3, later calls register nothing.
     */
    public static void init() {
        registerIfNeeded();
    }

    /**
     * Runs the checks in a fixed order and stops at the first that fails: a valid context and type
     * in 1..22; no top-most default-launcher prompt; no hotseat edit and no open overlay in the
     * launcher; the type enabled; a launch intent present. Then, for supported types only, a
     * config flag, opt-out, the per-type shown flag and day spacing. Types 6 and 7 skip every
     * check from the config flag onward and return true once the earlier ones pass.
     */
    public boolean shouldShow(Context activity, int ratingType) throws ReflectiveOperationException, KeyException, CertificateNotYetValidException {
        if (activity == null || ratingType < 1 || ratingType > 22) {
            AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}) + ratingType);
            return false;
        }
        boolean shouldShow = true;
        if ((activity instanceof Activity) && DefaultLauncherPrompt.getInstance(((Activity) activity).getApplication()).isTopActivity()) {
            AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}) + ratingType);
            return false;
        }
        LauncherActivity2 launcherActivity = DesktopManager.getInstance().getActivity();
        if (launcherActivity != null) {
            Hotseat hotseat = launcherActivity.getHotseat();
            if (hotseat != null && hotseat.isEditing()) {
                AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}) + ratingType);
                if (I1lllI1l1l.I1lIIlIl1l(261786801L)) {
                    throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
                }
                return false;
            }
            if (launcherActivity.getOpenOverlay() != null) {
                AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}) + ratingType);
                return false;
            }
        }
        if (!isEnabledFor(ratingType)) {
            AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}) + ratingType);
            if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 3615)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        if (!hasLaunchIntent(activity)) {
            AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}) + ratingType);
            return false;
        }
        if (isSupportedType(ratingType)) {
            // A nonzero value from this config entry turns off every supported type at once,
            // before opt-out is even read.
            if (Prefs.getInt3((Integer) 9, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), 0) != 0) {
                AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}) + ratingType);
                return false;
            }
            if (isOptedOut()) {
                AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}) + ratingType);
                return false;
            }
            // The count is shared across types, so prompts of different types together move it
            // through the spacing stages.
            int count = getCount();
            String str = logTag;
            AppLog.logTrace(str, StringDecoder.decode(new byte[]{}) + count + StringDecoder.decode(new byte[]{}) + ratingType);
            if (wasShown(ratingType)) {
                AppLog.logTrace(str, StringDecoder.decode(new byte[]{}) + ratingType);
                return false;
            }
            // With a count of zero no spacing applies, and the method falls through to return
            // true.
            if (count > 0) {
                // Gives -1 when no time was ever stored and -2 when the clock is behind the stored
                // time; both are below any positive limit, so they block the prompt.
                int daysSince = daysSinceLastTime();
                // The day limits come from app config as one delimited string, one limit per stage
                // of the count.
                String daysStr = Prefs.getString3((Integer) AppConfig.configId, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                String[] parts = (TextUtils.isEmpty(daysStr) ? StringDecoder.decode(new byte[]{}) : daysStr).split(StringDecoder.decode(new byte[]{}));
                if (parts == null || parts.length == 0) {
                    parts = new String[]{StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})};
                }
                // One unparsable part, an empty one included, throws NumberFormatException and
                // replaces the whole list with the default 1, 3, 7 days.
                int[] limits = new int[parts.length];
                try {
                    for (int i = 0; i < parts.length; i++) {
                        limits[i] = Integer.parseInt(parts[i]);
                    }
                } catch (NumberFormatException e) {
                    // fall back to the default day limits
                    limits = new int[]{1, 3, 7};
                }
                // Stage selection: count 2 with limits {1,3,7} gives index 1, so 3 days must have
                // passed; daysSince of 2 keeps shouldShow false.
                if (count > 0 && count <= limits.length) {
                    // skip non-positive limits starting from the current count
                    int index = count - 1;
                    // A limit of zero or below marks a stage as skipped: with limits {0,0,5} and
                    // count 1 the index moves on to 2, so 5 days are needed.
                    while (index < limits.length && limits[index] <= 0) {
                        index++;
                    }
                    if (index < limits.length) {
                        AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}) + String.valueOf(daysSince >= limits[index]) + StringDecoder.decode(new byte[]{}) + daysSince + StringDecoder.decode(new byte[]{}) + index + StringDecoder.decode(new byte[]{}) + Arrays.toString(limits) + StringDecoder.decode(new byte[]{}) + ratingType);
                        if (daysSince < limits[index]) {
                            shouldShow = false;
                        }
                        if (I11IIlIll1.I1lIIlIl1l(277588905L)) {
                            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                            return false;
                        }
                        return shouldShow;
                    }
                    // Every stage from the current count onward is skipped, so no prompt is shown.
                    AppLog.logTrace(logTag, StringDecoder.decode(new byte[]{}));
                    if (llIll1I1I1.I1I11IIlII(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                        throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
                    }
                    return false;
                }
                // Once the count is past the number of configured stages, the supported types
                // never prompt again.
                if (count > limits.length) {
                    return false;
                }
            }
        }
        if (Il1llII1ll.lIIllII1l1(287137529L)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
        // Reached when the count is zero or the type is unsupported.
        return true;
    }

    private static void registerIfNeeded() {
        // Uses the static shown flag, so no instance is needed just to decide whether to register.
        if (!wasShown(3)) {
            getInstance().registerReceiver2();
        }
    }

    /**
     * Registers for a single broadcast action; a failure is swallowed and leaves registered false.
     */
    private void registerReceiver2() {
        try {
            try {
                IntentFilter filter = new IntentFilter(StringDecoder.decode(new byte[]{}));
                // From Android 14, a receiver registered at runtime must declare whether it is
                // exported; RECEIVER_EXPORTED lets broadcasts sent by other apps reach it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    DesktopManager.getInstance().getContext().registerReceiver(this, filter, Context.RECEIVER_EXPORTED);
                } else {
                    DesktopManager.getInstance().getContext().registerReceiver(this, filter);
                }
                this.registered = true;
            } catch (Exception e) {
            }
            if (III1llI11I.Il1llIlI1l(243408181L)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable th) {
            // Passes on any throwable from the block unchecked, so callers need not declare it.
            throw sneakyThrow(th);
        }
    }

    /**
     * Does nothing while unregistered; otherwise it unregisters, swallowing errors, and clears the
     * flag even when the context is null or the call fails.
     */
    private void unregisterReceiver() throws KeyException {
        if (!this.registered) {
            if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new KeyException(StringDecoder.decode(new byte[]{}));
            }
        } else {
            Context context = DesktopManager.getInstance().getContext();
            if (context != null) {
                try {
                    context.unregisterReceiver(this);
                } catch (Exception e) {
                }
            }
            this.registered = false;
        }
    }

    /**
     * Cancels any open dialog first, then unregisters and drops the instance; the next getInstance
     * builds a new, unregistered one, so init must run again before broadcasts are received.
     */
    public static synchronized void release() throws KeyException {
        synchronized (LaunchPromptManager.class) {
            LaunchPromptManager.cancelPending();
            LaunchPromptManager launchPromptManager = instance;
            if (launchPromptManager != null) {
                launchPromptManager.unregisterReceiver();
                instance = null;
            }
            if (lIlIllIllI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
                throw new AbstractMethodError(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * Errors from cancel are swallowed, and pendingTask is left as it is; only onDismiss clears
     * it.
     */
    public static synchronized void cancelPending() {
        synchronized (LaunchPromptManager.class) {
            LaunchPromptManager launchPromptManager = instance;
            if (launchPromptManager != null && launchPromptManager.pendingTask != null) {
                try {
                    launchPromptManager.pendingTask.cancel();
                } catch (Exception e) {
                }
            }
            if (Ill11l1I1I.I111l1l1l1(456)) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * Asks the package manager for a launch intent for a fixed package name; no intent means the
     * prompt is not shown. A null context would fail here, but shouldShow rejects null first.
     */
    public boolean hasLaunchIntent(Context activity) throws ReflectiveOperationException {
        if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 391922920L)) {
            throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
        }
        boolean found = activity.getPackageManager().getLaunchIntentForPackage(StringDecoder.decode(new byte[]{})) != null;
        if (I1l1IIl111.I11IllI11l(437916858L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        return found;
    }

    /**
     * Returns true only when a prompt was posted or scheduled and recorded; false covers deferral,
     * failed checks and types held back outside the launcher.
     */
    final boolean display(Context activity, int ratingType, int mode, RatingCallback callback) {
        try {
            String str = logTag;
            AppLog.logTrace(str, StringDecoder.decode(new byte[]{}) + ratingType);
            // A restricted state is only logged here; onReceive is where it stops a prompt.
            if (LauncherPrefs.getInstance().isRestricted()) {
                AppLog.logTrace(str, StringDecoder.decode(new byte[]{}));
            }
            boolean isLauncher = activity instanceof LauncherActivity2;
            if (isLauncher) {
                LauncherActivity2 launcher = (LauncherActivity2) activity;
                // On API 27 and up, while the launcher defers dialogs, the request is handed over
                // whole as a RatingDialogTask and false is returned, though the prompt may still
                // appear later.
                if (launcher.isDialogDeferred() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    launcher.deferDialog(new RatingDialogTask(this, activity, ratingType, mode, callback));
                    return false;
                }
            }
            if (!shouldShow(activity, ratingType)) {
                AppLog.logTrace(str, StringDecoder.decode(new byte[]{}) + ratingType);
                return false;
            }
            // Only one rating dialog stays open: an earlier one is cancelled before another is
            // posted or scheduled.
            if (this.pendingTask != null) {
                this.pendingTask.cancel();
            }
            // Types 1-5, 7, 8 and 9 go ahead only when the context is the launcher activity
            // itself; all other types go ahead from any context.
            if (ratingType != 1 && ratingType != 2 && ratingType != 3 && ratingType != 4 && ratingType != 5 && ratingType != 7 && ratingType != 8 && ratingType != 9 || isLauncher) {
                if (mode == 1) {
                    MainHandler.post(0, new ShowPromptRunnable(this, ratingType, activity, callback));
                } else if (mode == 0) {
                    AppLog.logTrace(str, StringDecoder.decode(new byte[]{}) + ratingType);
                    PermissionController.getInstance(LauncherApp.getApp()).schedule(1006, createTask(activity, ratingType, callback));
                }
                // The shown flag and timestamp are written for every mode that reaches this
                // branch, even one other than 0 or 1 that shows nothing; marking type 3 also
                // unregisters the receiver.
                markShown(ratingType);
                setLastTime(ratingType, System.currentTimeMillis());
                if (llIIl1IIII.I1I1l1IlII(722)) {
                    throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
                }
                return true;
            }
            AppLog.logTrace(str, StringDecoder.decode(new byte[]{}) + "true");
            return false;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Wraps the request in an ExpirationCheckTask for PermissionController to run later.
     */
    private Callable<Boolean> createTask(Context activity, int ratingType, RatingCallback callback) {
        ExpirationCheckTask task = new ExpirationCheckTask(this, activity, ratingType, callback);
        if (lII1I1I1ll_2.lIIllII1l1(5332)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        return task;
    }

    public boolean showWithCallback(Context activity, int ratingType, int mode, RatingCallback callback) {
        return display(activity, ratingType, mode, null);
    }

    /**
     * Plain entry point that requests a prompt with no callback; display does all the work.
     */
    public boolean show(Context activity, int ratingType, int mode) {
        try {
            if (III1I1lllI.l11II1lI1I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            return display(activity, ratingType, mode, null);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Cancels the entry scheduled with id 1006 in display's mode 0 branch.
     */
    public void cancelNotification() {
        if (lI1l1lIlIl.l111l1I1II(893608119L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        PermissionController.getInstance(LauncherApp.getApp()).cancel(1, 1006);
    }

    /**
     * Types 1-4 each read their own stored flag, which defaults to enabled; type 9 follows an app
     * config flag that defaults to off; every other type is always enabled.
     */
    private boolean isEnabledFor(int ratingType) throws NoSuchFieldException, KeyException {
        switch (ratingType) {
            case 1:
                return PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}), true);
            case 2:
                boolean z = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}), true);
                if (lll11IllI1.lIIllII1l1(7754)) {
                    throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
                }
                return z;
            case 3:
                boolean enabled = PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}), true);
                if (Il1llII1ll.I11IllI11l(244795219L)) {
                    throw new ClassCastException(StringDecoder.decode(new byte[]{}));
                }
                return enabled;
            case 4:
                return PreferenceStore.getInstance().getBoolean(StringDecoder.decode(new byte[]{}), true);
            case 9:
                boolean isEnabledOnSetting = isEnabledOnSetting();
                if (lIll11Illl.lIIllII1l1(1337358848L)) {
                    throw new KeyException(StringDecoder.decode(new byte[]{}));
                }
                return isEnabledOnSetting;
            default:
                return true;
        }
    }

    /**
     * Reads the type 9 switch from app config, false when unset.
     */
    private boolean isEnabledOnSetting() {
        if (androidx.constraintlayout.widget.lI1l1lIlIl.Il1I1I1III(9101)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        return Prefs.getBoolean3((Integer) AppConfig.configId, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), false);
    }

    /**
     * Types 6 and 7 are not counted; every other type adds one to the single shared count.
     */
    public void incrementCount(int ratingType) {
        if (lIll11Illl.I1I1l1IlII(27)) {
            throw new CancellationException(StringDecoder.decode(new byte[]{}));
        } else if (isSupportedType(ratingType)) {
            setCount(ratingType, getCount() + 1);
        }
    }

    /**
     * Zero when nothing has been stored, which makes shouldShow skip day spacing.
     */
    public int getCount() {
        try {
            if (Il1Ill1lII.I11IllI11l(8193)) {
                throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
            }
            int count = PreferenceStore.getInstance().getInt(countKey, 0);
            if (androidx.core.widget.lI1l1lIlIl.l11lI1l111(380328569L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return count;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Writes nothing for types 6 and 7, matching incrementCount.
     */
    private void setCount(int ratingType, int count) {
        if (isSupportedType(ratingType)) {
            PreferenceStore.getInstance().putInt(countKey, count);
        }
        if (androidx.collection.util.core.lI1l1lIlIl.lIl1IIIll1(9747)) {
            throw new ProviderException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Reads only the plain opt-out flag; setPermanentOptOut also sets this flag, so either call
     * stops the supported types.
     */
    private boolean isOptedOut() {
        if (IIlII1IIll.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 498246563L)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return false;
        }
        boolean optedOut = PreferenceStore.getInstance().getBoolean(optOutKey, false);
        if (lIlIllIllI.I111l1l1l1(2707)) {
            Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return false;
        }
        return optedOut;
    }

    /**
     * Stored at once in PreferenceStore; there is no call that clears the flag again.
     */
    public void setOptOut() throws SyncFailedException {
        if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5111)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        PreferenceStore.getInstance().putBoolean(optOutKey, true);
        if (III1l1Il11.Il1IllI1Il(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Sets the plain opt-out first, so shouldShow stops prompting even though it never reads the
     * permanent flag.
     */
    public void setPermanentOptOut() throws SyncFailedException {
        if (lIll11Illl.I111l1l1l1(657692906L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        setOptOut();
        PreferenceStore.getInstance().putBoolean(permanentOptOutKey, true);
    }

    /**
     * The permanent flag is read only here; nothing else in this class reads it.
     */
    public boolean isPermanentOptOut() throws IllegalAccessException {
        boolean permanent = PreferenceStore.getInstance().getBoolean(permanentOptOutKey, false);
        if (IIl11lI111.I111lI11lI(StringDecoder.decode(new byte[]{}), 185244173L)) {
            throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
        }
        return permanent;
    }

    /**
     * The key is the shown prefix followed by the type number, so each type has its own flag; it
     * is static so registerIfNeeded can use it without an instance.
     */
    public static boolean wasShown(int ratingType) {
        return PreferenceStore.getInstance().getBoolean(shownKeyPrefix + ratingType, false);
    }

    /**
     * Types 6 and 7 are never marked; marking type 3 removes the receiver, since its broadcast
     * only ever asks for type 3.
     */
    private void markShown(int ratingType) throws KeyException {
        if (isSupportedType(ratingType)) {
            PreferenceStore.getInstance().putBoolean(shownKeyPrefix + ratingType, true);
            if (ratingType == 3) {
                unregisterReceiver();
            }
        }
    }

    /**
     * Zero means no prompt time was ever stored.
     */
    private long getLastTime() {
        return PreferenceStore.getInstance().getLong(lastTimeKey, 0L);
    }

    /**
     * One timestamp is shared across types, so a prompt of any supported type restarts the day
     * spacing for all of them.
     */
    private void setLastTime(int ratingType, long ms) throws StreamCorruptedException {
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 1720)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
        if (isSupportedType(ratingType)) {
            PreferenceStore.getInstance().putLong(lastTimeKey, ms);
        }
    }

    /**
     * Types 6 and 7 are left out of counting, shown flags, timestamps and the spacing checks in
     * shouldShow.
     */
    private boolean isSupportedType(int ratingType) {
        boolean supported = ratingType != 6 && ratingType != 7;
        if (IlIIll1II1.IlIIllIlIl(190575806L)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
        return supported;
    }

    /**
     * Whole days elapsed, rounded down: 8.64E07 is the number of milliseconds in a day, so
     * 100,000,000 ms gives 1.157 and returns 1.
     */
    private int daysSinceLastTime() {
        long now = System.currentTimeMillis();
        long last = getLastTime();
        if (last == 0L) {
            return -1;
        }
        long ms = now - last;
        if (ms < 0L) {
            return -2;
        }
        int days = (int) Math.floor(ms * 1.0 / 8.64E07);
        if (lI1l1lIIIl.IlIIllIlIl(2263)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
        return days;
    }

    /**
     * Each matching broadcast asks for type 3 in mode 0 unless the launcher is restricted; with no
     * launcher activity the null context makes shouldShow return false.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (l11IIl1l11.Il1llIlI1l(428332101L)) {
            throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
        }
        if (LauncherPrefs.getInstance().isRestricted()) {
            return;
        }
        show(DesktopManager.getInstance().getActivity(), 3, 0);
    }

    /** Shows the rating dialog, told back here when it is dismissed. */
    void showDialog(RatingDialog dialog) {
        // Stored before show so that cancelPending and display can reach the dialog as soon as it
        // is visible, and dismissal comes back to onDismiss.
        this.pendingTask = dialog;
        dialog.setDismissCallback(this);
        dialog.show();
    }

    /** The user gave a low rating in the dialog. */
    public void recordLowRating() {
        // Read then write with no lock, so the counter is only exact when calls do not overlap.
        PreferenceStore.getInstance().putInt(keyH, PreferenceStore.getInstance().getInt(keyH, 0) + 1);
    }

    /** The user gave a high rating in the dialog. */
    public void recordHighRating() {
        PreferenceStore.getInstance().putInt(keyI, PreferenceStore.getInstance().getInt(keyI, 0) + 1);
        // The flag records that a high rating was given at least once; later low ratings do not
        // clear it.
        PreferenceStore.getInstance().putBoolean(keyJ, true);
    }

    /** The user closed the dialog of the given prompt type without rating. */
    public void recordCancel(int ratingType) {
        PreferenceStore.getInstance().putInt(keyK, PreferenceStore.getInstance().getInt(keyK, 0) + 1);
        // Only the most recent cancelled type is kept; each call overwrites it.
        PreferenceStore.getInstance().putInt(keyL, ratingType);
    }

    /** The dialog variant this install shows (0 or 1), chosen once and kept. */
    public int getScheme() {
        // -1 marks that nothing was chosen yet; once 0 or 1 is stored, every later call returns
        // that same value.
        int scheme = PreferenceStore.getInstance().getInt(keyM, -1);
        if (scheme < 0) {
            scheme = new java.util.Random().nextInt(2);
            PreferenceStore.getInstance().putInt(keyM, scheme);
        }
        return scheme;
    }

    /** Opens this app's page in the store app. */
    public void openStore(Context context) {
        // The store URI is built from the running app's own package name; FLAG_ACTIVITY_NEW_TASK
        // lets a context that is not an activity start it.
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            // The open time is stored only after startActivity returned without throwing; with no
            // store app installed, the exception is logged and nothing is stored.
            PreferenceStore.getInstance().putLong(keyN, System.currentTimeMillis());
        } catch (android.content.ActivityNotFoundException e) {
            AppLog.logTrace(logTag, String.valueOf(e));
        }
    }

    public void postDelayed(Context context) {
        // Runs a DelayedShowRunnable on the background executor after one second; the context
        // argument is not used.
        BackgroundExecutor.schedule(new DelayedShowRunnable(this), 1000L);
    }

    /**
     * Clears pendingTask first so that display and cancelPending stop acting on a closed dialog,
     * then tells the launcher, if there is one, that the dialog is gone.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        try {
            this.pendingTask = null;
            LauncherActivity2 launcherActivity = DesktopManager.getInstance().getActivity();
            if (launcherActivity != null) {
                launcherActivity.onRatingDialogDismissed();
            }
            if (I11I1I1lI1.I1I1l1IlII(260624682L)) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable leaves unwrapped; the
        // declared return type lets callers write throw sneakyThrow(th) so the compiler sees the
        // path ends there.
        throw (T) thrown;
    }
}
