package app.ripple;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.king.launcher.LauncherActivity2;
import com.sys.launcher.utils.AppPackageUtils;

import java.util.List;
import java.util.Locale;

import app.analytics.events.Analytics;
import app.log2.AppLog;
import app.settings.prefs.SettingsManager;
import util.strings.text.StringDecoder;

/**
 * Guides the user to make this app the default home app: opens the system home chooser (or the role request on
 * Android 10+), and while the chooser is on top shows a guide view over it; keeps the prompt's state for the
 * home activity (the reason it was opened with, the prompts shown, whether one is pending).
 */
public class DefaultLauncherPrompt {
    private static final String TAG = "DefaultLauncherPrompt";
    /** Intent extra carrying the step (reason) the home chooser was opened for. */
    public static final String EXTRA_STEP = "default_launcher_step";
    /** {@link RoleRequestActivity} (Kotlin), which asks for the home role on Android 10+. */
    private static final String ROLE_REQUEST_ACTIVITY = "app.ripple.RoleRequestActivity";

    /** The reason the home activity was last started with (from its intent), -1 when none. */
    public static int state = -1;
    /** Prompts shown in this process. */
    public static int count;
    /** A prompt is open and its answer not yet known. */
    public static boolean sPending;

    private static boolean promptEnabled = true;
    private static boolean promptSuppressed;
    private static int guideType;
    private static DefaultLauncherPrompt instance;

    private final Application application;
    final Handler handler;
    volatile boolean dismissed = true;
    volatile boolean visible;
    private View guideView;
    private long durationMs;

    private DefaultLauncherPrompt(Application application) {
        this.application = application;
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 0) {
                    attachGuide();
                } else {
                    dismiss();
                }
            }
        };
    }

    public static synchronized DefaultLauncherPrompt getInstance(Application application) {
        if (instance == null) {
            instance = new DefaultLauncherPrompt(application);
        }
        return instance;
    }

    /** The home chooser intent, tagged with the step it is opened for. */
    public static Intent createIntent(int step) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_STEP, step);
        return intent;
    }

    /** Clears this app's stored preferred activities so the system asks again. */
    public static void clearDefaultPreference(Context context) {
        try {
            context.getPackageManager().clearPackagePreferredActivities(context.getPackageName());
        } catch (Exception e) {
            AppLog.debug(TAG, String.valueOf(e));
        }
    }

    public static boolean isDefaultLauncher(Context context, int promptCount) {
        boolean isDefault = AppPackageUtils.isDefaultLauncher(context);
        AppLog.debug(TAG, promptCount + ":" + isDefault);
        return isDefault;
    }

    /** Whether the device speaks the app's default language (English). */
    public static boolean isDefaultLanguage() {
        return Locale.ENGLISH.getLanguage().equals(Locale.getDefault().getLanguage());
    }

    public static boolean canShowPrompt() {
        return promptEnabled && !promptSuppressed && !sPending
                && !SettingsManager.getInstance().isPromptSuppressed();
    }

    public static void setPromptEnabled(boolean enabled) {
        promptEnabled = enabled;
    }

    public static void setPromptSuppressed(boolean suppressed) {
        promptSuppressed = suppressed;
    }

    public static void setGuideType(Application application, int type) {
        guideType = type;
        getInstance(application);
    }

    public static void recordPromptTime() {
        SettingsManager.getInstance().setLastPromptTime(System.currentTimeMillis());
    }

    /** Reads the step the home activity was started with; a chooser answer ends the pending prompt. */
    public static void handleIntent(LauncherActivity2 activity, Intent intent, boolean isConnected, boolean restored) {
        if (intent == null) {
            return;
        }
        int step = intent.getIntExtra(EXTRA_STEP, -1);
        if (step != -1) {
            state = step;
        }
        if (sPending && !restored) {
            sPending = false;
            boolean isDefault = isDefaultLauncher(activity, count);
            SettingsManager.getInstance().setPromptPending(false);
            reportResult(state, isDefault, String.valueOf(isConnected), guideType);
            postUpdate(false);
        }
    }

    /** Offers the prompt from the home screen when allowed (or when forced). */
    public static void showPromptInternal(Activity activity, int source, boolean force) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (!force && !canShowPrompt()) {
            return;
        }
        if (AppPackageUtils.isDefaultLauncher(activity)) {
            return;
        }
        state = source;
        recordPromptTime();
        showDefaultPrompt(activity, source);
    }

    public static void showPrompt(Activity activity, int source) {
        showPromptInternal(activity, source, false);
    }

    /** Opens the system's way of choosing the home app; false when this app already is it. */
    public static boolean showDefaultPrompt(Context context, int slot) {
        if (AppPackageUtils.isDefaultLauncher(context)) {
            return false;
        }
        count++;
        sPending = true;
        SettingsManager.getInstance().setPromptPending(true);
        SettingsManager.getInstance().setPromptCount(SettingsManager.getInstance().getPromptCount() + 1);
        Intent roleRequest = new Intent().setClassName(context, ROLE_REQUEST_ACTIVITY).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && roleRequest.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(roleRequest);
        } else {
            clearDefaultPreference(context);
            context.startActivity(createIntent(slot));
        }
        reportEvent(TAG, 1, slot);
        return true;
    }

    public static void handleDialogClick(Activity activity, int itemId) {
        sPending = false;
        finishTask(itemId);
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /** Ends the prompt task of the given item. */
    public static void finishTask(int itemId) {
        SettingsManager.getInstance().setPromptPending(false);
        SettingsManager.getInstance().setPromptConfirmed(true);
        AppLog.debug(TAG, "finish " + itemId);
    }

    /** The result code reported for a chooser answer: 1 accepted and default, 2 accepted not default, 3 refused. */
    public static int mapCode(Context context, int requestId, boolean accepted) {
        if (!accepted) {
            return 3;
        }
        return AppPackageUtils.isDefaultLauncher(context) ? 1 : 2;
    }

    public static void reportEvent(String name, int action, int itemId) {
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), name, String.valueOf(action), String.valueOf(itemId));
    }

    public static void reportStatus(int itemId) {
        reportEvent(TAG, 4, itemId);
    }

    public static void reportDialogResult(int dialogId, int action, int itemId) {
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), String.valueOf(dialogId), String.valueOf(action), String.valueOf(itemId));
    }

    public static void reportResult(int step, boolean isDefault, String activator, int mode) {
        Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), String.valueOf(step), String.valueOf(isDefault), activator, String.valueOf(mode));
    }

    /** Shows or takes down the guide view over the chooser. */
    public static void postUpdate(boolean show) {
        DefaultLauncherPrompt prompt = instance;
        if (prompt != null) {
            prompt.handler.sendEmptyMessage(show ? 0 : 1);
        }
    }

    public void show(View view, long delayMs, long durationMs) {
        show(view, delayMs, durationMs, durationMs, guideType);
    }

    /**
     * Shows the guide view over the chooser once the chooser is on top (after delayMs), for durationMs;
     * stops watching after timeoutMs.
     */
    public void show(View view, long delayMs, long durationMs, long timeoutMs, int event) {
        dismiss();
        this.guideView = view;
        this.durationMs = durationMs;
        this.dismissed = false;
        this.visible = false;
        guideType = event;
        new PollThread(this, delayMs).start();
        handler.postDelayed(new DelayedUpdateTask(this), Math.max(timeoutMs, delayMs + durationMs));
    }

    void attachGuide() {
        if (dismissed || guideView == null || guideView.getParent() != null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(application)) {
            ToastManager.showToast(application, guideType);
            return;
        }
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        lp.gravity = Gravity.BOTTOM;
        try {
            ((WindowManager) application.getSystemService(Context.WINDOW_SERVICE)).addView(guideView, lp);
            if (durationMs > 0) {
                handler.sendEmptyMessageDelayed(1, durationMs);
            }
        } catch (Exception e) {
            AppLog.debug(TAG, String.valueOf(e));
        }
    }

    void dismiss() {
        dismissed = true;
        visible = false;
        handler.removeMessages(0);
        handler.removeMessages(1);
        View view = guideView;
        if (view != null && view.getParent() != null) {
            try {
                ((WindowManager) application.getSystemService(Context.WINDOW_SERVICE)).removeView(view);
            } catch (Exception e) {
                AppLog.debug(TAG, String.valueOf(e));
            }
        }
    }

    /** Whether another app's screen (the chooser) is in front, i.e. this app's process is not in the foreground. */
    public boolean isTopActivity() {
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am != null ? am.getRunningAppProcesses() : null;
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == Process.myPid()) {
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
