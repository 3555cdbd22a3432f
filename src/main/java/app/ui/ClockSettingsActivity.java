/*
 * Settings screen for the clock feature with three switches and two tappable rows. onCreate
 * inflates the layout, then initViews finds the views, loadSwitchStates copies the daily reminder,
 * weekly report and alarm flags from SettingsStore into the switches, and bindListeners registers
 * this activity on every row, so the initial states are set before the activity listens for
 * changes. Switch changes come back through onItemValueChanged, which writes the new flag to
 * SettingsStore, may stop a NetworkMonitor task and logs an Analytics event. Row taps come back
 * through accept, which opens another activity.
 */
package app.ui;

import app.ui.window.EdgeToEdgeActivity;

import app.prefs.store2.SettingsStore;

import app.ui.dialog2.TitleBar;
import app.ui.dialog2.ActionCallback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.lI1lII1Il1;

import com.king.launcher.customitem.AlertClockAppWidget;
import com.king.launcher.customitem.view.SearchAddressActivity;
import com.king.launcher.PrefsTimestamp;
import com.launcher.light.theme3d.R;

import java.security.cert.CertificateParsingException;
import java.util.concurrent.BrokenBarrierException;

import app.settings.prefs.SettingsManager;

import app.facade.LogUtil;
import app.facade.UsageTracker;

import app.prefs3.Prefs;

import util.strings.text.StringDecoder;

import app.weather.location.NetworkMonitor;

import app.analytics.events.Analytics;

/**
 * Implements the three callback interfaces itself, so the title bar and every row report back to
 * this one object rather than to separate listener objects.
 */
public class ClockSettingsActivity extends EdgeToEdgeActivity implements ActionCallback, ValueListener, ItemCallback {
    private ClickItemView addressItem;
    private ClickItemView clockItem;
    /**
     * The three toggles whose checked state mirrors SettingsStore; onItemValueChanged tells them
     * apart by comparing the reported view against these fields by reference.
     */
    private CheckItemView alarmSwitch, dailySwitch, weeklySwitch;
    private LinearLayout container;
    private View extraView;
    private TitleBar toolbar;

    /**
     * Handles taps on the two clickable rows, dispatched by view id; the ids are the ones used to
     * find clockItem and addressItem in initViews.
     */
    @Override
    public void accept(TitledItemView item) {
        if (lI1l1lIIIl.III11I1II1(191383418L)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        switch (item.getId()) {
            case R.id.bgj:
                // The clock row opens LanguageActivity and keeps this screen on the back stack.
                startActivity(new Intent(this, LanguageActivity.class));
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            case R.id.bgk:
                // The address row opens SearchAddressActivity with one string extra and then
                // finishes this screen, so going back from the search screen does not return here.
                Intent intent = new Intent(this, SearchAddressActivity.class);
                intent.putExtra(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                startActivity(intent);
                finish();
                return;
            // Any other id is ignored.
            default:
                return;
        }
    }

    /**
     * Finishes the activity; this activity is the object handed to the title bar's back listener
     * in initViews.
     */
    @Override
    public void execute() {
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 388037365L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        finish();
    }

    /**
     * Starts this screen from any Context with the given int stored as an extra; onCreate later
     * reads an int extra, defaulting to 0, and logs it.
     */
    public static void launch(Context context, int launch) {
        try {
            if (lI1lII1Il1.I111l1l1l1(162361873L)) {
                throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
            }
            Intent intent = new Intent(context, ClockSettingsActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}), launch);
            context.startActivity(intent);
            if (Il1IIl1lII.IlIIllIlIl(339691726L)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Receives the new value of a switch; for all three switches the value must be a non-null
     * Boolean, otherwise the cast or unboxing throws and the exception is rethrown through
     * sneakyThrow. A null view is ignored, and a view that is none of the three switches changes
     * nothing.
     */
    @Override
    public void onItemValueChanged(TitledItemView view, Object value, boolean[] states) {
        try {
            if (l1lIl1IIII.I11IllI11l(7196)) {
                Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                return;
            }
            if (view == null) {
                return;
            }
            SettingsStore settings2Helper = SettingsStore.getInstance();
            // Daily reminder: the new state is saved first, and turning it off also stops the
            // NetworkMonitor daily task. The logged value is inverted, so enabling logs "0" and
            // disabling logs "1".
            if (view == dailySwitch) {
                boolean isOpen = ((Boolean) value).booleanValue();
                settings2Helper.setDailyRemindEnabled(isOpen);
                if (!isOpen)
                    disableBackgroundService();
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), "" + (isOpen ? 0 : 1),
                        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            } else if (view == weeklySwitch) {
                // Weekly report: saved the same way, and turning it off stops the NetworkMonitor
                // weekly task through enableBackgroundService; the logged value follows the same
                // inverted 0/1 rule.
                boolean isOpen = ((Boolean) value).booleanValue();
                settings2Helper.setWeeklyReportEnabled(isOpen);
                if (!isOpen)
                    enableBackgroundService();

                String extra = StringDecoder.decode(new byte[]{});
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), "" + (isOpen ? 0 : 1),
                        StringDecoder.decode(new byte[]{}), extra);
            } else if (view == alarmSwitch) {
                // Alarm: the SettingsManager update flag is decided before the new state is saved
                // with setAlarmEnabled.
                boolean isOpen = (boolean) ((Boolean) value);
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}), isOpen ? StringDecoder.decode(new byte[]{82}) : StringDecoder.decode(new byte[]{81}));

                // Turning the alarm off clears UsageTracker and always requests an update.
                if (!isOpen) {
                    UsageTracker.getInstance().reset();
                }
                if (!isOpen)
                    SettingsManager.getInstance().setShouldUpdate(true);
                // when enabled, flag only if the stored time is older than 15 minutes
                else if (System.currentTimeMillis() - PrefsTimestamp.getStoredTime() > 15 * 60 * 1000) {
                    // Example: with a stored time 20 minutes ago the difference is 1,200,000 ms,
                    // above the 900,000 ms limit, so an update is requested; at 10 minutes,
                    // 600,000 ms, the flag is set to false instead.
                    SettingsManager.getInstance().setShouldUpdate(true);
                } else {
                    // Inside the window the flag is written as false explicitly, overwriting any
                    // earlier true.
                    SettingsManager.getInstance().setShouldUpdate(false);
                }
                settings2Helper.setAlarmEnabled(isOpen);
            }
            if (l1IIlII11I.I11IllI11l(StringDecoder.decode(new byte[]{}), 445448053L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Stops the daily task on NetworkMonitor; it is called only when the daily reminder is
     * switched off.
     */
    private void disableBackgroundService() throws CloneNotSupportedException {
        NetworkMonitor.getInstance().stopDailyTask();
        if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[]{}), 6630)) {
            throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Only stops the weekly task on NetworkMonitor; it is called only when the weekly report is
     * switched off.
     */
    private void enableBackgroundService() {
        NetworkMonitor.getInstance().stopWeeklyTask();
    }

    /**
     * Setup order matters: views must be found before their states are loaded and listeners bound,
     * and loading comes before binding so the activity is not yet registered when the initial
     * checked states are set.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.k0);
        applyInsetsListener(null, true, true);
        initViews();
        loadSwitchStates();
        bindListeners();
        Intent intent = getIntent();
        // When an intent is present, its int extra, 0 if absent, is logged as a string, so for
        // example 7 is logged as "7".
        if (intent != null) {
            int extra = intent.getIntExtra(StringDecoder.decode(new byte[]{}), 0);
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), "" + extra);
        }
    }

    /**
     * Looks up every view used later and registers this activity as the title bar's back listener.
     */
    private void initViews() {
        this.toolbar = findViewById(R.id.a9s);
        this.toolbar.setTitle(R.string.azv);
        this.toolbar.setonBackListener(this);

        this.clockItem = findViewById(R.id.bgj);
        this.addressItem = findViewById(R.id.bgk);
        this.dailySwitch = findViewById(R.id.bgh);
        this.weeklySwitch = findViewById(R.id.bgi);
        this.alarmSwitch = findViewById(R.id.bgg);
        container = findViewById(R.id.ac6);
        extraView = findViewById(R.id.jk);
        // The preference read falls back to true when no value is stored.
        boolean defaultState = Prefs.getBoolean3(Integer.valueOf(9), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), true);
        // container and extraView are made visible only when all three checks pass; otherwise they
        // keep whatever visibility the layout gives them.
        if (AlertClockAppWidget.useSimpleLayout() && LogUtil.checkEnabled() && defaultState) {
            container.setVisibility(View.VISIBLE);
            extraView.setVisibility(View.VISIBLE);
        }
        if (IIIl1I11Il.I1I1l1IlII(502941634L)) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Registers this activity as click listener on both rows and as change listener on all three
     * switches; it must run after initViews, because these fields are null until then.
     */
    private void bindListeners() {
        try {
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7881)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
            this.clockItem.setOnKViewClickListener(this);
            this.addressItem.setOnKViewClickListener(this);
            this.dailySwitch.setOnKViewChangeListener(this);
            this.weeklySwitch.setOnKViewChangeListener(this);
            this.alarmSwitch.setOnKViewChangeListener(this);
            if (llIll1I1I1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 174024464L)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Reads the three flags from the same SettingsStore instance that onItemValueChanged writes,
     * so reopening the screen shows the last saved values.
     */
    private void loadSwitchStates() {
        SettingsStore settings2Helper = SettingsStore.getInstance();
        boolean isDailyRemind = settings2Helper.isDailyRemindEnabled();
        dailySwitch.setChecked(isDailyRemind);
        boolean isWeeklyReport = settings2Helper.isWeeklyReportEnabled();
        weeklySwitch.setChecked(isWeeklyReport);
        boolean alarmEnabled = settings2Helper.isAlarmEnabled();
        alarmSwitch.setChecked(alarmEnabled);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // as is; callers write throw sneakyThrow(...) only so the compiler sees the method end
        // there.
        throw (T) thrown;
    }

}
