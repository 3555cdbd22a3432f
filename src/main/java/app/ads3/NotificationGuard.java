package app.ads3;

import android.content.Context;
import android.content.IntentFilter;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import lombok.SneakyThrows;

import java.util.ArrayList;
import java.util.List;

import app.notification.blocker.NotificationBlockerAdapter;
import ui.statusbar.BarController;
import ui.statusbar.ChangeListener;
import ui.statusbar.NotificationHandler;
import ui.statusbar.SettingsStore;
import ui.statusbar.StatusBarManager;
import util.strings.text.StringDecoder;

/**
 * Binds the notification shade module (ui.statusbar) to this app: hands it the provider
 * ({@link ServiceFactory}) built from the parts kept here — the settings ({@link PreferenceBridge}), the
 * config listener ({@link ConfigParser}), the notification blocker and the guide panel
 * ({@link OnboardingPage}, which also fills in the panel views below) — and listens for the
 * broadcast that reloads the guide ({@link ActionReceiver}, the same hidden action it checks).
 */
public class NotificationGuard {
    private static NotificationGuard instance;

    final SettingsStore prefs;
    final ChangeListener lifecycleCallback;
    final NotificationHandler notificationHandler;
    final BarController statusListener;
    private final List<String> blockedPackages = new ArrayList<>();
    private ActionReceiver receiver;

    // The guide panel's views, set when the shade binds them (OnboardingPage#bindViews).
    View indicatorView;
    View rootView;
    FrameLayout frameContainer;
    boolean active;

    NotificationGuard() {
        prefs = new PreferenceBridge(this);
        lifecycleCallback = new ConfigParser(this);
        notificationHandler = new NotificationBlockerAdapter(null);
        statusListener = new OnboardingPage(this);
    }

    public static synchronized NotificationGuard getInstance() {
        if (instance == null) {
            instance = new NotificationGuard();
        }
        return instance;
    }

    /** Gives the shade its provider and starts listening for reloads; once per process. */
    @SneakyThrows
    public synchronized void install(Context context) {
        if (receiver != null) {
            return;
        }
        StatusBarManager.getInstance().setProvider(new ServiceFactory(this));
        receiver = new ActionReceiver(this);
        ContextCompat.registerReceiver(context.getApplicationContext(), receiver,
                new IntentFilter(StringDecoder.decode(new byte[]{})), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    /** True while the guide feature is on (set when the guide panel binds, OnboardingPage#bindViews). */
    boolean isFeatureOn() {
        return active;
    }

    /** Redraws the shade with the current settings. */
    void refresh() {
        StatusBarManager.getInstance().refresh();
    }

    /** Packages whose notifications the shade blocks. */
    List<String> getBlockedPackages() {
        return new ArrayList<>(blockedPackages);
    }

    public synchronized void setBlockedPackages(List<String> packages) {
        blockedPackages.clear();
        if (packages != null) {
            blockedPackages.addAll(packages);
        }
    }
}
