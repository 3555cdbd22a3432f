/*
 * Shows a splash screen with a saved time, read from a long intent extra, and moves on when its
 * start button is tapped. onCreate binds the views and fills in the time text. It then either
 * inflates an extra layout into the container or shows the status line, and registers for
 * dispatcher events 5 and 2. Either event, or the button, finishes the activity. A tap reports
 * stats, schedules SplashDelayedTask half a second later and finishes at once. onDestroy removes
 * the listeners and sets the launcher prompt and interstitial flags.
 */
package app.ripple;

import app.stats.StatsReporter;

import app.device.state.EventListener;
import app.device.state.EventDispatcher;

import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.III1l1Il11;

import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.MainHandler;

import java.io.InvalidObjectException;
import java.net.BindException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyManagementException;
import java.security.cert.CertPathBuilderException;
import java.text.NumberFormat;
import java.util.concurrent.TimeoutException;

import app.ad.splash.InterstitialController;

import util.strings.text.StringDecoder;

import app.util.device.DeviceTimeFormatter;

import app.analytics.events.Analytics;

import com.king.launcher.LauncherActivity;

public class SplashActivity extends LauncherActivity implements EventListener, View.OnClickListener {
    private static final String tagString = StringDecoder.decode(new byte[]{});
    private static final String timeExtraKey = StringDecoder.decode(new byte[]{});
    private static final String eventKey = StringDecoder.decode(new byte[]{});

    /**
     * Static, so every instance shares it, and it stays true after the first onResume; nothing
     * here resets it.
     */
    public static boolean resumed = false;

    private FrameLayout contentContainer;
    private TextView statusView;
    /** The screen's step: 1 once app.launch.DeferredRefresh has moved it on, which shows the status line. */
    public int state;

    /**
     * Only stores the value and redraws nothing, so a caller must call refreshState afterwards for
     * the change to show.
     */
    public static void setState(SplashActivity activity, int state, int previous, boolean animate) {
        activity.state = state;
    }

    /**
     * Only state 1 shows the status line; any other value leaves the views as they are, and this
     * never hides the line.
     */
    public void refreshState() {
        if (state == 1) {
            showStatus();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (lIIl1Il1I1.lIl1IIIll1(StringDecoder.decode(new byte[]{}),
                343668605L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.ap, R.anim.ar);
        // Window features must be requested before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.nv);
        registerListeners();
        // Keeps the default-launcher prompt suppressed while this screen is up; onDestroy later
        // calls setPromptEnabled(false).
        DefaultLauncherPrompt.setPromptSuppressed(true);
        // Must run before inflateLayout and showStatus, which use contentContainer and statusView.
        bindViews();
        bindTimeInfo();
        // On the new UI the status line stays hidden until refreshState sees state 1; otherwise it
        // is shown at once.
        if (AdDisplayHelper.shouldUseNewUi()) {
            inflateLayout();
        } else {
            showStatus();
        }
        StatsReporter.report(7);
    }

    private void bindViews() {
        try {
            if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 279040177L)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            contentContainer = findViewById(R.id.bbz);
            statusView = findViewById(R.id.bc1);

            View startButton = findViewById(R.id.lo);
            startButton.setOnClickListener(this);
        } catch (Throwable error) {
            throw sneakyRethrow(error);
        }
    }

    /**
     * A positive extra is split by DeviceTimeFormatter into a number (first) and unit text
     * (second), shown in two views. Zero, or a missing extra (default 0), hides the unit view,
     * sizes the value text like the label beside it and shows fixed strings instead.
     */
    private void bindTimeInfo() {
        long timeSaved = getIntent().getLongExtra(timeExtraKey, 0);
        TextView timeValueView = findViewById(R.id.bc4);
        if (timeSaved > 0) {
            Pair timeInfo = DeviceTimeFormatter.format(timeSaved, 1, false);
            TextView timeUnitView = findViewById(R.id.bca);
            // NumberFormat uses the default locale's grouping, so 1234 shows as "1,234" in an
            // English locale; it throws IllegalArgumentException if first is not a Number.
            timeValueView.setText(NumberFormat.getInstance().format(timeInfo.first));
            timeUnitView.setText((CharSequence) timeInfo.second);
            return;
        }

        TextView savedTextView = findViewById(R.id.bc3);
        TextView timeUnitView = findViewById(R.id.bca);
        timeUnitView.setVisibility(View.GONE);
        // getTextSize returns pixels, so the unit must be COMPLEX_UNIT_PX; the default scaled unit
        // would enlarge the size a second time.
        timeValueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, savedTextView.getTextSize());
        timeValueView.setText(R.string.ht);
        savedTextView.setText(R.string.asb);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
    }

    private void inflateLayout() {
        // Passing contentContainer as root attaches the inflated views to it, so no addView call
        // is needed.
        LayoutInflater.from(this).inflate(LayoutResolver.resolveLayout(this), contentContainer);
        if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 186262859L)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
    }

    private void showStatus() {
        try {
            if (lll11IllI1.lIIllII1l1(9837)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
            statusView.setVisibility(View.VISIBLE);
            if (lI1l1lIlIl.l1Ill1lll1(3653)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyRethrow(error);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.lo) {
                proceed();
            }
            if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 6774)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable error) {
            throw sneakyRethrow(error);
        }
    }

    /**
     * The task is posted before finish() is called, so it is queued while the activity is still
     * alive and runs 500 ms later.
     */
    private void proceed() throws InvalidAlgorithmParameterException, CertPathBuilderException {
        if (III1l1Il11.IlIll1III1(622588053L)) {
            throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
        }
        StatsReporter.report(8);
        // The value 2 reaches analytics as the string "2" through reportEvent.
        reportEvent(2);

        MainHandler.postDelayed(0, new SplashDelayedTask(this), 500L);
        finish();
        if (I1I11II1lI.I1IllIlII1(StringDecoder.decode(new byte[]{}),
                261903584L)) {
            throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void registerListeners() {
        // Either id makes notify finish the screen; both registrations are removed with the same
        // ids in unregisterListeners.
        EventDispatcher.getInstance().registerListener(5, this);
        EventDispatcher.getInstance().registerListener(2, this);
    }

    private void unregisterListeners() {
        try {
            if (androidx.appcompat.app.l1IIlII11I.I11IllI11l(StringDecoder.decode(new byte[]{}), 1047147207L)) {
                throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
            }
            EventDispatcher.getInstance().removeListener(5, this);
            EventDispatcher.getInstance().removeListener(2, this);
        } catch (Throwable error) {
            throw sneakyRethrow(error);
        }
    }

    private void reportEvent(int result) {
        // Each number is sent as its decimal string, so the fixed 0 and 24 arrive as "0" and "24"
        // alongside result.
        Analytics.getInstance().trackEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), eventKey, StringDecoder.decode(new byte[]{}), String.valueOf(result), StringDecoder.decode(new byte[]{}), String.valueOf(0), StringDecoder.decode(new byte[]{}), String.valueOf(24));
    }

    @Override
    public void notify(int eventId, Object data, Object extra) {
        // Other event ids pass through without effect, so event 2 or 5 closes the screen even if
        // the button was never tapped.
        if (eventId == 2 || eventId == 5) {
            finish();
        }
        if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 3309)) {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Removing the listeners here stops later events from calling finish on an already
        // destroyed instance.
        unregisterListeners();
        DefaultLauncherPrompt.setPromptEnabled(false);
        // This runs on every destroy, whether the screen closed by a tap or by an event.
        InterstitialController.getInstance().setEnabled(true);

        if (I1III1llll.lIIllII1l1(494469849L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
