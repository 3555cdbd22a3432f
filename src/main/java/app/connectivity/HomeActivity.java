/*
 * Shows the settings page as a full-screen activity. It builds a SettingsMenu model, binds it to a
 * HomeView, and applies insets and bar styling. It also registers for dispatcher event 5, which
 * closes the activity, and removes that registration in onDestroy. Launch extras can trigger a
 * red-point toast and an analytics report. Back presses are forwarded to the view.
 */
package app.connectivity;

import app.stats.StatsReporter;

import app.device.state.ItemView;
import app.device.state.EventDispatcher;

import app.launcher.layout.HomeView;

import app.ui.window.EdgeToEdgeActivity;

import app.sync.task.Features;
import app.sync.task.EventLogger;

import app.foreground.tasks.ConnectivityMonitor;

import app.redpoint.toast.RedPointToast;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatWindowCheck;
import androidx.constraintlayout.widget.LayoutCheck;
import androidx.core.graphics.sqlite.SqliteCheck;
import androidx.core.widget.WidgetStateCheck;

import com.sys.launcher.utils.DeviceInfo;

import java.io.NotActiveException;
import java.net.BindException;
import java.net.SocketTimeoutException;
import java.security.cert.CRLException;
import time.temporal.internal.TemporalGuardC;

import app.settings.prefs.AnalyticsTracker;

import app.analytics.AnalyticsReporter;

import util.strings.text.StringDecoder;

public class HomeActivity extends EdgeToEdgeActivity implements ItemView {

    /**
     * Intent extra holding an int action type; -1 means it is absent.
     */
    public static final String  EXTRA_ACTION_TYPE   = StringDecoder.decode(new byte[]{});

    private HomeView pageView;
    private SettingsMenu    model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // 确保屏幕尺寸已初始化
            DeviceInfo.updateScreenSize(this);

            WindowManager.LayoutParams wlp = getWindow().getAttributes();
            // FLAG_DIM_BEHIND is added with a dim amount of 0, so the dim layer is fully
            // transparent.
            wlp.dimAmount = 0.0f;
            getWindow().setAttributes(wlp);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

            // The model must exist and be set on the view before setContentView, so the view has
            // it when first laid out.
            model = new SettingsMenu(this);
            pageView = new HomeView(this);
            pageView.setModel(model);
            setContentView(pageView);

            applyInsetsListener(pageView, true, true);

            setStatusBarAppearance(false);
            setNavigationBarAppearance(false);
            // Paired with removeListener in onDestroy.
            registerObserver();

            if (!ConnectivityMonitor.getInstance().isConnected()) {
                StatsReporter.report(44);
            }

            if (getIntent() != null) {
                int actionType = getIntent().getIntExtra(EXTRA_ACTION_TYPE, -1);
                // The toast appears when it may show or when the tracker is disabled; action type
                // 2 additionally reports a bundle whether or not the toast was shown.
                if (actionType != -1
                        && (RedPointToast.canShow() || !AnalyticsTracker.getInstance().isEnabled())) {
                    RedPointToast.show(actionType);
                }

                if (actionType == 2) {
                    AnalyticsReporter.INSTANCE.reportBundle(2, 10, 3, null);
                }
            }

            if (WidgetStateCheck.test(StringDecoder.decode(new byte[]{}))) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable ex) {
            // Every throwable from the body, including a checked one, leaves onCreate unchanged
            // through rethrow.
            throw rethrow(ex);
        }
    }

    private void registerObserver() throws BindException {
        if (LayoutCheck.test(189877274L)) {
            throw new BindException(StringDecoder.decode(new byte[]{}));
        }
        // Registers for event 5 only; notify ends the activity when it arrives.
        EventDispatcher.getInstance().registerListener(5, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // pageView is assigned partway through onCreate, so it is checked for null before use.
        if (pageView != null) pageView.refreshAll();

        if (Features.isEnabled()) {
            EventLogger.sendEvent(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (pageView != null) pageView.stopHintAnimation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this removal the dispatcher would keep a reference to the destroyed activity.
        EventDispatcher.getInstance().removeListener(5, this);
    }

    @Override
    public void onBackPressed() {
        try {
            if (SqliteCheck.test(499235148L)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            // super.onBackPressed is never called, so the default back action runs only if
            // handleBack performs it.
            if (pageView != null) pageView.handleBack();
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    @Override
    public void notify(int event, Object data1, Object data2) {
        try {
            if (TemporalGuardC.test(853757441L)) {
                throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
            }
            // Events other than 5 and both data arguments are ignored.
            if (event == 5) {
                finish();
            }
            if (AppCompatWindowCheck.test(StringDecoder.decode(new byte[]{}), 9543)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable ex) {
            throw rethrow(ex);
        }
    }

    // 绕过受检异常声明，原样重新抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
