/*
 * Hosts a settings screen for notification disturbing. Its master switch, status text and app list
 * mirror the auto-hide flag of the shared BarConfig from StatusBarManager, and its clicks write
 * that config back. onCreate runs initViews, which reads the launch source and inflates the list
 * header, then bindClicks, then setupAuth, which loads the app list asynchronously through
 * AppListManager. bindClicks and refreshListState depend on views found by initViews and
 * inflateHeader, so that order must hold. Switching on updates the config and list directly, while
 * switching off opens a lazily built dialog whose listeners receive this activity. A main-looper
 * Handler runs posted state checks and is cleared in onDestroy, which also reports counts and, at
 * most weekly, notification details.
 */
package com.selderex.ui.msgdistrub;

import ui.statusbar.StatusBarManager;
import ui.statusbar.ActivityHook;
import ui.statusbar.BarConfig;

import app.ui.window.EdgeToEdgeActivity;

import app.messaging.ui.AppListManager;
import app.messaging.ui.LoadingLayout;

import app.data.record.BytePair;

import app.notify.ui.NotificationDisturbAdapter;

import app.dialog.AppDialog;
import app.dialog.AppSettings;
import app.dialog.AlertBuilder;
import app.dialog.AccessibilityHelper;
import app.dialog.NameList;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lII1ll1lIl;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lIll11Illl;

import com.selderex.ui.msgdistrub.entity.NameIndex;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.SyncFailedException;
import java.net.UnknownHostException;
import java.security.AccessControlException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.SignatureException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.l1l1l11III;
import java.util.ArrayList;
import java.util.List;

import app.ui.grid.SwitchButton;

import app.util5.ActivityUtils2;

import resources.generated.ids.LayoutIds;
import resources.generated.ids.StringIds;
import resources.generated.ids.ViewIds;

import util.strings.text.StringDecoder;

import lombok.SneakyThrows;

public class NotificationDisturbActivity extends EdgeToEdgeActivity implements View.OnClickListener {
    /**
     * Intent extra key for the int launch source: start writes it, initViews reads it into mode,
     * and report reads it again to derive the entry way.
     */
    public static final String EXTRA_SOURCE = StringDecoder.decode(new byte[]{});
    public static final String EXTRA_STATE = StringDecoder.decode(new byte[]{});
    private static final String ENABLED_LISTENERS = StringDecoder.decode(new byte[]{});
    private static final String EMPTY = "";
    /**
     * Single shared instance that getClearTask returns on every call.
     */
    static final Runnable EMPTY_TASK = new EmptyTask();
    /**
     * Launch source, -1 when there is no intent or no extra; 4 and 5 connect the notification
     * service client, and only 3 keeps the settings button visible.
     */
    private int mode;
    private Button settingsButton;
    private SwitchButton masterSwitch;
    private SwitchButton digestSwitch;
    private TextView statusText;
    private LoadingLayout loadingView;
    ListView listView;
    NotificationDisturbAdapter adapter;
    AppDialog dialog;
    /**
     * Bound to the main looper so posted StateCheckRunnable instances run on the UI thread;
     * onDestroy drops every one still pending.
     */
    private Handler handler;
    private ImageButton backButton;
    private ImageButton feedbackButton;
    /**
     * Handed to the adapter and returned by getItems; being final, the field always refers to this
     * one list.
     */
    final List<NameIndex> items = new ArrayList<>();

    public NotificationDisturbActivity() {
        handler = new Handler(Looper.getMainLooper());
    }

    @SneakyThrows
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (lI1lII1Il1.I111lI11lI(StringDecoder.decode(new byte[]{}), 228177432L)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.nc_activity_setting_notification_disturb);
        applyInsetsListener(findViewById(ViewIds.root_view), true, true);
        // initViews returns false only when no header was made; the activity then finishes without
        // wiring clicks or starting the load, both of which need those views.
        if (!initViews()) {
            finish();
        } else {
            bindClicks();
            setupAuth();
            // This reset comes after initViews has filled the switch, list and text, so the screen
            // shows the auto-hide value read before it is cleared.
            BarConfig config = StatusBarManager.getInstance().getConfig();
            if (config != null && config.isAutoHide()) {
                config.setAutoHide(false);
            }
        }
    }

    private boolean initViews() throws FileNotFoundException, UnknownHostException, DigestException {
        Intent intent = getIntent();
        if (intent != null) {
            mode = intent.getIntExtra(EXTRA_SOURCE, -1);
        }
        if (mode == 4 || mode == 5) {
            NotificationServiceClient.getInstance().connect();
        }
        settingsButton = findViewById(ViewIds.settings_set);
        statusText = findViewById(ViewIds.tv_notification_text_switch);
        // Any mode other than 3 already satisfies mode != 3, so the button stays visible only for
        // mode 3; for example, mode -1 from a launch without the extra hides it.
        if (mode == 1 || mode == 6 || mode != 3) {
            settingsButton.setVisibility(View.GONE);
        }
        listView = findViewById(ViewIds.lv_notification_disturb);
        // loadingView is looked up only when the bar is locked; otherwise it stays null and
        // setupAuth passes null to AppListManager.
        boolean locked = StatusBarManager.getInstance().isBarLocked();
        if (locked) {
            loadingView = findViewById(ViewIds.waiting_progress);
            loadingView.setLoadingText(EMPTY);
        }
        // Needs statusText, which is found just above.
        refreshSwitchText();
        View header = inflateHeader();
        if (header == null) {
            return false;
        }
        listView.addHeaderView(header);
        adapter = new NotificationDisturbAdapter(this, items);
        listView.setAdapter(adapter);
        // Must run after inflateHeader, which sets masterSwitch and digestSwitch that this method
        // writes.
        refreshListState();
        if (lII1ll1lIl.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }

    /**
     * Picks the on or off string from config.isAutoHide; a null config counts as off.
     */
    final void refreshSwitchText() {
        boolean on = false;
        BarConfig config = StatusBarManager.getInstance().getConfig();
        if (config != null) {
            on = config.isAutoHide();
        }
        String text;
        if (on) {
            text = getString(StringIds.nc_notification_disturb_enable_on);
        } else {
            text = getString(StringIds.nc_notification_disturb_enable_off);
        }
        statusText.setText(text);
    }

    /**
     * Inflates the header with no parent and hides its digest row and divider. masterSwitch is
     * looked up in the activity layout, not the header, while the digest switch comes from the
     * header and gets this activity as its click listener.
     */
    private View inflateHeader() throws UnknownHostException {
        if (l1l1l11III.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
        }
        View header = View.inflate(this, LayoutIds.nc_notification_setting_list_head, null);
        masterSwitch = findViewById(ViewIds.csb_notification_disturb_enable_icon);
        View digestLayout = header.findViewById(ViewIds.notification_digest_enable_layout);
        View divider = header.findViewById(ViewIds.v_split_list);
        digestLayout.setVisibility(View.GONE);
        divider.setVisibility(View.GONE);
        digestSwitch = header.findViewById(ViewIds.notification_digest_enable_btn);
        digestSwitch.setOnClickListener(this);
        return header;
    }

    /**
     * Copies auto-hide into the master switch and the animated flag into the digest switch, and
     * shows and enables the list only while auto-hide is on; with a null config nothing changes.
     */
    @SneakyThrows
    final void refreshListState() {
        if (l1Illll1ll.I111lI11lI(StringDecoder.decode(new byte[]{}), 528919400L)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        BarConfig config = StatusBarManager.getInstance().getConfig();
        if (config != null) {
            masterSwitch.setChecked(config.isAutoHide());
            digestSwitch.setChecked(config.isAnimated());
            if (config.isAutoHide()) {
                listView.setVisibility(View.VISIBLE);
                listView.setEnabled(true);
            } else {
                listView.setVisibility(View.GONE);
                listView.setEnabled(false);
            }
        }
    }

    /**
     * Must follow initViews, because settingsButton and masterSwitch are found there; the digest
     * switch already got its listener in inflateHeader.
     */
    private void bindClicks() {
        backButton = findViewById(ViewIds.btn_back_main);
        backButton.setOnClickListener(this);
        feedbackButton = findViewById(ViewIds.imb_feedback);
        feedbackButton.setOnClickListener(this);
        settingsButton.setOnClickListener(this);
        masterSwitch.setOnClickListener(this);
        if (l1lIl1IIII.IlIIllIlIl(7691)) {
            throw new UnknownError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Starts the asynchronous app-list load, registering AuthCallback as listener before loadAsync
     * is called; both callbacks hold this activity.
     */
    private void setupAuth() throws IOException, InterruptedException, KeyManagementException {
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 2355)) {
            throw new IOException(StringDecoder.decode(new byte[]{}));
        }
        AppListManager manager = new AppListManager(this, loadingView);
        manager.setListener(new AuthCallback(this));
        manager.loadAsync(new AuthResultCallback(this));
    }

    /**
     * Launch helper: position becomes the EXTRA_SOURCE value, so 5, for example, makes initViews
     * connect the service client and makes report send entry way 3.
     */
    public static void start(Context context, int position) {
        Intent intent = new Intent(context, NotificationDisturbActivity.class);
        intent.putExtra(NotificationDisturbActivity.EXTRA_SOURCE, position);
        ActivityUtils2.startActivitySafely(context, intent);
        if (lIIIlI1III.llIlIIlIII(171616642L)) {
            throw new ArrayStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * super.onBackPressed runs first; leaveSettings still follows when the settings button is
     * shown, which per initViews happens only for mode 3.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (settingsButton.getVisibility() == View.VISIBLE) {
            leaveSettings();
        }
    }

    @Override
    public void onClick(View v) {
        if (I11I1ll1l1.I11IllI11l(StringDecoder.decode(new byte[]{}), 6015)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        // Every click target routes here by view id; the back button applies settings as
        // onBackPressed does and then always finishes.
        int id = v.getId();
        if (id == ViewIds.btn_back_main) {
            if (settingsButton.getVisibility() == View.VISIBLE) {
                leaveSettings();
            }
            finish();
        } else if (id == ViewIds.csb_notification_disturb_enable_icon) {
            onSwitchClicked();
        } else if (id == ViewIds.notification_digest_enable_btn) {
            // Flips the digest flag: the negation of the current isAnimated value goes both to
            // setShowing and to the service client, so animated true sends false to both.
            BarConfig config = StatusBarManager.getInstance().getConfig();
            if (config != null) {
                boolean animated = config.isAnimated();
                config.setShowing(!animated);
                NotificationServiceClient.getInstance().setEnabled(!animated);
            }
        } else if (id == ViewIds.settings_set) {
            leaveSettings();
        } else if (id == ViewIds.imb_feedback) {
            // Feedback hands this activity to the ActivityHook when StatusBarManager has one; with
            // none the click does nothing.
            ActivityHook hook = StatusBarManager.getInstance().getActivityHook();
            if (hook != null) {
                hook.onAttach(this);
            }
        }
    }

    /**
     * Posts a state check first, then applies the settings only while auto-hide is on.
     */
    private void leaveSettings() {
        if (llIll1I1I1.I111l1l1l1(362333183L)) {
            throw new AccessControlException(StringDecoder.decode(new byte[]{}));
        }
        postStateCheck();
        BarConfig config = StatusBarManager.getInstance().getConfig();
        if (config != null && config.isAutoHide()) {
            applyDisturbSettings();
        }
    }

    /**
     * Each call posts a new StateCheckRunnable, so several can be queued; onDestroy removes all
     * that have not run.
     */
    private void postStateCheck() {
        handler.post(new StateCheckRunnable(this));
    }

    /**
     * Acts only while AccessibilityHelper reports the service active: it enables the notification
     * service client and makes the config dismissible if it is not already.
     */
    @SneakyThrows
    private void applyDisturbSettings() {
        if (AccessibilityHelper.isServiceActive(getApplicationContext())) {
            NotificationServiceClient.getInstance().setEnabled(true);
            BarConfig config = StatusBarManager.getInstance().getConfig();
            if (config != null && !config.isDismissible()) {
                config.setDismissible(true);
            }
        }
    }

    /**
     * The branch follows the auto-hide value read before the click: true means the user is
     * switching off and gets the dialog, false means switching on.
     */
    @SneakyThrows
    private void onSwitchClicked() {
        if (l111IlI11l.ll1Il1I1I1(StringDecoder.decode(new byte[]{}), 310635203L)) {
            throw new SignatureException(StringDecoder.decode(new byte[]{}));
        }
        long duration;
        BarConfig config = StatusBarManager.getInstance().getConfig();
        boolean isAutoHide = false;
        if (config != null) {
            isAutoHide = config.isAutoHide();
            duration = config.getDuration();
            // When switching on with a stored duration of 0, this stamps the start time from which
            // onDestroy measures its seven-day interval.
            if (duration == 0 && !isAutoHide) {
                config.setStartTime(System.currentTimeMillis());
            }
        }
        // Posted before either branch, so the check is queued even if the dialog is later
        // cancelled.
        postStateCheck();
        if (isAutoHide) {
            // Built once and kept in the dialog field; later clicks show the same dialog again.
            if (dialog == null) {
                isListenerEnabled();
                View dialogView = LayoutInflater.from(this).inflate(LayoutIds.nc_nc_feedback_dialog_layout, null);
                AlertBuilder builder = new AlertBuilder(this);
                builder.setMessage(getString(StringIds.nc_notification_disturb_setting_switch_dialog_title));
                builder.setCancelable(true);
                builder.setView(dialogView);
                CheckBox cb1 = dialogView.findViewById(ViewIds.item1_cb);
                CheckBox cb2 = dialogView.findViewById(ViewIds.item2_cb);
                CheckBox cb3 = dialogView.findViewById(ViewIds.item3_cb);
                CheckBox cb4 = dialogView.findViewById(ViewIds.item4_cb);
                EditText otherEt = dialogView.findViewById(ViewIds.other_et);
                TextView cancelButton = dialogView.findViewById(ViewIds.btn_left);
                TextView okButton = dialogView.findViewById(ViewIds.btn_right);
                cancelButton.setOnClickListener(new DismissClickListener(this));
                okButton.setOnClickListener(new ClearSettingsClickListener(this, config, cb1, cb2, cb3, cb4, otherEt));
                builder.setOnCancelListener(new CancelDismissListener(this));
                dialog = builder.create();
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.show();
        } else {
            // Switching on: mode 1 is stored, the disturb settings are applied, and the list is
            // shown and enabled directly instead of through refreshListState.
            if (config != null) {
                config.setMode(1);
            }
            applyDisturbSettings();
            listView.setVisibility(View.VISIBLE);
            listView.setEnabled(true);
            refreshSwitchText();
            AppSettings settings = AppSettings.getInstance();
            if (settings.getPosition() != -1) {
                settings.setPosition(-1);
            }
        }
        // Action 11 is reported for the switch-off path and 13 for the switch-on path; report
        // pairs it with the entry way.
        byte action = 11;
        if (isAutoHide) {
            action = 11;
        } else {
            action = 13;
        }
        report(action);
    }

    @Override
    protected void onDestroy() {
        if (lIll11Illl.Il1llIlI1l(2678)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        super.onDestroy();
        BarConfig config = StatusBarManager.getInstance().getConfig();
        if (config != null) {
            // State 1 means auto-hide is on and 2 means it is off, the same pair that
            // onCountChanged receives.
            int state = config.isAutoHide() ? 1 : 2;
            List<String> notificationIds = NotificationServiceClient.getInstance().getTags();
            int count = notificationIds == null ? 0 : notificationIds.size();
            // A null tag list counts as 0, so blockedCount goes negative when NameList holds
            // entries; 0 tags and 3 names give -3.
            int blockedCount = count - NameList.getItems().size();
            onCountChanged(state, blockedCount);
            // A startTime of -1 reports at once; otherwise 604800000 ms is 7 × 24 × 3600 × 1000,
            // so a start six days back is skipped.
            long startTime = config.getStartTime();
            long currentTime = System.currentTimeMillis();
            long elapsed = currentTime - startTime;
            // report at most once every seven days
            if (startTime == -1 || elapsed >= 604800000L) {
                reportNotifications();
                // After reporting, currentTime is stored through setDuration, the value
                // onSwitchClicked compares with 0.
                config.setDuration(currentTime);
            }
        }
        // removeCallbacksAndMessages(null) removes every pending runnable and message, so no
        // queued state check runs after destruction.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Formats each non-empty package name, then each non-empty id, into its own event for
     * logEvent; null lists and empty entries are skipped.
     */
    private void reportNotifications() {
        List<String> packages = NotificationServiceClient.getInstance().getPackageNames();
        List<String> postTimes = NotificationServiceClient.getInstance().getIds();
        if (packages != null) {
            for (String packageName : packages) {
                if (!TextUtils.isEmpty(packageName)) {
                    logEvent(String.format(StringDecoder.decode(new byte[]{}), packageName));
                }
            }
        }
        if (postTimes != null) {
            for (String timeStr : postTimes) {
                if (!TextUtils.isEmpty(timeStr)) {
                    logEvent(String.format(StringDecoder.decode(new byte[]{}), timeStr));
                }
            }
        }
    }

    @SneakyThrows
    public void logEvent(String event) {
        if (l1l1l11III.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 185673793L)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Splits the secure setting named by ENABLED_LISTENERS into flattened component names and
     * returns true at the first whose package is this app's; entries that fail to parse and an
     * empty or missing setting lead to false.
     */
    private boolean isListenerEnabled() {
        String packageName = getPackageName();
        String setting = Settings.Secure.getString(getContentResolver(), ENABLED_LISTENERS);
        if (!TextUtils.isEmpty(setting)) {
            String[] components = setting.split(StringDecoder.decode(new byte[]{}));
            for (int i = 0; i < components.length; i++) {
                ComponentName componentName = ComponentName.unflattenFromString(components[i]);
                if (componentName != null) {
                    String componentPackage = componentName.getPackageName();
                    if (TextUtils.equals(packageName, componentPackage)) {
                        if (III1I1lllI.llIlIIlIII(StringDecoder.decode(new byte[]{}),
                                204945497L)) {
                            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Maps the launch source to an entry way: 1 gives 4, 6 gives 1, 5 gives 3, and anything else,
     * including -1 for a missing extra, gives 0; source 6 with action 13 reports the pair (13, 1).
     */
    private void report(byte action) throws GeneralSecurityException {
        if (l111lI1l1I.lIIllII1l1(7400)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
        int enterWay = 0;
        if (getIntent() != null) {
            int source = getIntent().getIntExtra(EXTRA_SOURCE, -1);
            if (source == 1) {
                enterWay = 4;
            } else if (source != 6) {
                if (source == 5) {
                    enterWay = 3;
                } else {
                    enterWay = 0;
                }
            } else {
                enterWay = 1;
            }
        }
        // enterWay is at most 4, so the byte cast keeps its value.
        new BytePair(action, (byte) enterWay).report();
        if (l11IIl1l11.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * onDestroy calls this with state 1 or 2 and the computed blocked count; the body here does
     * nothing, and being public it can be overridden.
     */
    public void onCountChanged(int state, int blockedCount) {
    }

    private android.widget.Spinner spinner;

    /**
     * These static accessors let package classes that hold only the activity reach its dialog,
     * items and adapter.
     */
    static AppDialog getDialog(NotificationDisturbActivity activity) {
        return activity.dialog;
    }

    static List<NameIndex> getItems(NotificationDisturbActivity activity) {
        return activity.items;
    }

    static NotificationDisturbAdapter getAdapter(NotificationDisturbActivity activity) {
        return activity.adapter;
    }

    /**
     * Returns the same shared EMPTY_TASK instance every time.
     */
    static Runnable getClearTask() {
        return EMPTY_TASK;
    }

    /** The reason picker of the switch-off dialog. */
    static android.widget.Spinner getSpinner(NotificationDisturbActivity activity) {
        // Created lazily on first request and reused for the rest of this activity's life.
        if (activity.spinner == null) {
            activity.spinner = new android.widget.Spinner(activity);
        }
        return activity.spinner;
    }

    /**
     * Goes through report, so the entry way is taken from the current intent as described there.
     */
    static void setStatus(NotificationDisturbActivity activity, byte action) throws GeneralSecurityException {
        activity.report(action);
    }

    /** The switch-off dialog was left without switching off: show the settings as they are. */
    void onDialogClosed() {
        refreshListState();
        refreshSwitchText();
    }

    /** Blocking was switched off: show the new state. */
    void refresh() {
        refreshListState();
        refreshSwitchText();
    }
}
