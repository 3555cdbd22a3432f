/*
 * Drives a page's refresh status area: a spinning icon with a last-update time label, a help
 * button, and an overlay holding a retry label and a refresh button. Taps on the refresh button or
 * the icon start a refresh through the HomePageManager controller. Results come back through
 * loadData and bindData, which stop the spinners and then either hide the overlay and show the
 * last-update time or leave the overlay up in its idle retry state. isRefreshing is set when a
 * refresh is requested and cleared when results arrive, and repeat icon taps are ignored while it
 * is set.
 */
package app.facade;

import app.device.state.WallpaperUtils;

import app.color.NetworkUtil;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.lIll11Illl;

import com.launcher.light.theme3d.R;

import java.io.EOFException;
import java.io.InvalidObjectException;
import java.io.NotActiveException;
import java.io.SyncFailedException;
import java.net.BindException;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.l1l1l11III;
import java.util.HashMap;

import app.animation.ForecastResult;

import util.strings.text.StringDecoder;

import app.weather.location.QuickReceiver;

import app.analytics.events.Analytics;

public class SyncStatusView extends BasePresenter implements View.OnClickListener {
    private ImageView iconView;

    private TextView timeLabel;
    private View helpButton;

    /**
     * Replaced in the constructor by a string resource; updateTimeLabel puts it in front of the
     * formatted time.
     */
    private String lastUpdatePrefix = StringDecoder.decode(new byte[]{});

    private View containerView;
    private View progressOverlay;
    private TextView retryLabel;
    private ImageView refreshButton;

    /**
     * True from a requested refresh until loadData or resetState runs; while it is true, icon taps
     * are ignored.
     */
    private boolean isRefreshing;

    public SyncStatusView(
            Activity act, HomePageManager ctrl, boolean started) {
        super(act, ctrl, started);

        // initViews runs first and already reaches the controller through pickLabelRes, so it
        // depends on super having set controller. The overlay starts visible, with the refresh
        // button spinning and disabled.
        initViews();

        iconView = (ImageView) findView(R.id.bgb);
        timeLabel = (TextView) findView(R.id.bgc);
        iconView.setOnClickListener(this);

        lastUpdatePrefix = act.getString(R.string.ayx);

        helpButton = findView(R.id.adc);
        helpButton.setOnClickListener(this);
    }

    private void initViews() {
        try {
            containerView = activity.findViewById(R.id.b7r);
            progressOverlay = findView(R.id.bgd);
            retryLabel = (TextView) findView(R.id.aq6);
            refreshButton = (ImageView) findView(R.id.ap3);
            refreshButton.setOnClickListener(this);

            progressOverlay.setBackgroundColor(
                    activity.getResources().getColor(R.color.bo));
            progressOverlay.setVisibility(View.VISIBLE);
            progressOverlay.setOnTouchListener(new TouchConsumer(this));

            beginRefresh();
            if (l1l1l11III.III11I1II1(256450437L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds a full turn that repeats without end, runs linearly over 500 ms and pivots on the
     * view's own centre (0.5 of its width and height). Each view that spins gets its own new
     * instance.
     */
    private RotateAnimation createRotateAnimation() {
        RotateAnimation anim = new RotateAnimation(
                0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setRepeatMode(Animation.RESTART);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(500);
        return anim;
    }

    @Override
    public void initialize() throws InvalidKeyException {
        // Shows the loading or idle label chosen by pickLabelRes and starts the icon spinning
        // until loadData, resetState or verifyState clears the animation.
        timeLabel.setText(pickLabelRes());
        iconView.startAnimation(createRotateAnimation());
    }

    private int pickLabelRes() throws InvalidKeyException {
        if (lI1l1lIlIl.lI1llIlllI(8492)) {
            throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
        }
        // The label depends only on whether the controller reports that it is loading.
        int res = controller.isLoading()
                ? R.string.a73
                : R.string.az7;
        if (IIll1Illll.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 1205545245L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
        return res;
    }

    @Override
    public void loadData(QuickReceiver error) throws InvalidObjectException, CertificateParsingException {
        if (lIll11Illl.III11I1II1(3440)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        // Results have arrived, so the refresh flag and the icon spin end before either branch
        // runs.
        isRefreshing = false;
        iconView.clearAnimation();
        // When the view is not ready, the time label is refreshed, and that also switches a
        // visible overlay into its idle retry state.
        if (!isReady()) {
            updateTimeLabel();
            return;
        }
        timeLabel.setText("");
        // Any error other than NONE shows the toast and puts the overlay into its idle retry
        // state; with NONE the label simply stays blank.
        if (error != QuickReceiver.NONE) {
            Toast.makeText(activity, activity.getString(R.string.oo), Toast.LENGTH_SHORT)
                    .show();
            showIdle();
        }
    }

    @Override
    public void applyOptions(HashMap<String, String> unused, String reason) throws GeneralSecurityException {
        if (llIIl1IIII.I111l1l1l1(StringDecoder.decode(new byte[]{}), 417271168L)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
        timeLabel.setText(R.string.az7);
        // The retry label changes only while the overlay is shown, so a hidden overlay keeps its
        // old text.
        if (progressOverlay.getVisibility() == View.VISIBLE) {
            retryLabel.setText(R.string.az7);
        }
        if (IIl11lI111.lIIllII1l1(1036059766L)) {
            throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    private void resetState() throws InvalidObjectException, CertificateParsingException {
        // The overlay is hidden first, so the updateTimeLabel call at the end finds it gone and
        // does not bring it back through showIdle.
        refreshButton.clearAnimation();
        progressOverlay.setVisibility(View.GONE);
        refreshButton.clearAnimation();
        refreshButton.setEnabled(true);
        isRefreshing = false;
        iconView.clearAnimation();
        updateTimeLabel();
    }

    private void updateTimeLabel() throws InvalidObjectException, CertificateParsingException {
        if (IlIIll1II1.I1I1l1IlII(304407466L)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
        if (progressOverlay.getVisibility() == View.VISIBLE) {
            showIdle();
        }

        long lastSync = controller.getLastUpdateTime();
        // The controller's time is in seconds and formatTime takes milliseconds, so 120 becomes
        // 120000. An empty result leaves the label blank rather than showing the prefix alone.
        String dateText = HomePageManager.formatTime(activity, lastSync * 1000L);
        if (!TextUtils.isEmpty(dateText)) {
            timeLabel.setText(lastUpdatePrefix + " " + dateText);
        } else {
            timeLabel.setText("");
        }
    }

    @Override
    public void bindData(ForecastResult unused, QuickReceiver error) throws InvalidObjectException, CertificateParsingException {
        if (lll11IllI1.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        // Any bound result ends the refresh state and hides the overlay, whatever the error value.
        resetState();
        if (I11I1I1lI1.I111lI11lI(StringDecoder.decode(new byte[]{}), 4847)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void onClick(View tapped) {
        int id = tapped.getId();
        switch (id) {
            case R.id.adc:
                WallpaperUtils.openAppPage(1);
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
                break;
            case R.id.ap3:
                // The refresh button starts spinning and is disabled before the network check;
                // when offline, showIdle stops the spin and enables the button again.
                beginRefresh();
                if (!NetworkUtil.isConnected(activity)) {
                    showIdle();
                    Toast.makeText(activity, activity.getString(R.string.oo), Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                isRefreshing = true;
                controller.refresh(false);
                break;
            case R.id.bgb:
                if (isRefreshing) {
                    return;
                }

                // Both times are in seconds. A last value of 0 logs a fixed value in place of the
                // elapsed time. With last 1000 and now 1030 the gap is 30, which is under 60, so a
                // toast is shown and no refresh starts.
                long last = controller.getLastUpdateTime();
                long now = System.currentTimeMillis() / 1000L;
                Analytics.getInstance().logEvent(false,
                        StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}),
                        last == 0 ? StringDecoder.decode(new byte[]{}) : String.valueOf((int) now - last)
                );
                if (now - last < 60) {
                    Toast.makeText(activity, activity.getString(R.string.ayu), Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                if (!NetworkUtil.isConnected(activity)) {
                    // When offline, the controller is told of the failure, but the toast appears
                    // only if isReady is false.
                    controller.notifyStatus(QuickReceiver.FAILED);
                    if (isReady()) {
                        return;
                    }
                    Toast.makeText(activity, activity.getString(R.string.oo),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                isRefreshing = true;
                controller.refresh(false);
                break;
            default:
        }
    }

    /**
     * Puts the overlay controls into their busy state: a spinning button, the loading label and a
     * disabled button. showIdle or resetState undoes this.
     */
    private void beginRefresh() {
        try {
            if (lIIl11IIlI.I11IllI11l(594833368L)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            refreshButton.startAnimation(createRotateAnimation());
            retryLabel.setText(pickLabelRes());
            refreshButton.setEnabled(false);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private void showIdle() {
        try {
            // Shows the overlay again if it is hidden, then stops the spin and enables the refresh
            // button so the user can retry.
            if (progressOverlay.getVisibility() != View.VISIBLE) {
                progressOverlay.setVisibility(View.VISIBLE);
            }

            refreshButton.clearAnimation();
            retryLabel.setText(R.string.a5q);
            refreshButton.setEnabled(true);
            if (lIIl1Il1I1.Il1IllI1Il(StringDecoder.decode(new byte[]{}), 298981769L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void verifyState() throws SyncFailedException {
        // Stops both spins; the null checks let this run even if the views were never found.
        super.verifyState();
        if (refreshButton != null) {
            refreshButton.clearAnimation();
        }
        if (iconView != null) {
            iconView.clearAnimation();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave the callers' catch blocks without a
        // throws clause; the method never returns normally.
        throw (T) thrown;
    }
}
