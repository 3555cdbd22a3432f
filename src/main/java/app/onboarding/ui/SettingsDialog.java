/*
 * A paging dialog with a close button (st) and a second button (d_). Tapping st dismisses it and
 * builds a confirm dialog whose inflated share view holds sf. Tapping sf closes that confirm
 * dialog and opens a fresh SettingsDialog as subDialog. Tapping d_ dismisses the dialog and
 * enables the splash ad manager. The st and sf taps share lastClickTime, so any accepted tap
 * blocks either one for 550 ms. Analytics events are logged on show and on each accepted action.
 */
package app.onboarding.ui;

import app.ad.splash.SplashAdManager;
import app.ui.dialog2.AnimatedPopup;
import app.ui.dialog2.BaseDialog;
import app.ui.dialog2.ConfirmDialogBuilder;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.collection.util.core.I1I11II1lI;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lIIl1Il1I1;
import androidx.viewpager.widget.ViewPager;

import com.king.launcher.LauncherActivity2;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DensityUtils;
import com.sys.launcher.utils.DeviceInfo;

import java.io.StreamCorruptedException;
import java.security.DigestException;
import java.security.InvalidKeyException;
import java.security.cert.CertPathValidatorException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class SettingsDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Holds at most one child dialog, which showSubDialog replaces after dismissing the previous
     * one.
     */
    private SettingsDialog subDialog = null;
    /**
     * The latest confirm dialog from showConfirmDialog; it is dismissed before a new one is built
     * and when sf is tapped.
     */
    private AnimatedPopup alertDialog;
    /**
     * elapsedRealtime in ms of the last accepted st or sf tap; it starts at 0, so the first tap is
     * accepted.
     */
    private long lastClickTime;

    public SettingsDialog(Context context) throws CertPathValidatorException {
        super(context, 1000);
        setupViews();
    }

    private void setupViews() throws CertPathValidatorException {
        setContentView(R.layout.q2);
        LinearLayout dots = findViewById(R.id.ac1);
        findViewById(R.id.st).setOnClickListener(this);
        ViewPager panel = findViewById(R.id.be9);
        // Cleared so the pager controller fills an empty dot container.
        dots.removeAllViews();
        // The style object is not stored here; only the work its constructor does on the pager and
        // dot container is kept.
        new DialogPagerStyle(this, getContext(), panel, dots);
        ((Button) findViewById(R.id.d_)).setOnClickListener(this);
        // Only the buttons or the key listener close this dialog.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public FrameLayout.LayoutParams createLayoutParams() {
        // Width is the screen width times the inherited widthRatio. For example, 1080 px at 0.8
        // gives 864 px. Height fills the parent.
        return new FrameLayout.LayoutParams((int) (DeviceInfo.getScreenWidth() * widthRatio), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void show() {
        try {
            // A new key listener is set on every show, before the dialog becomes visible.
            setOnKeyListener(new BackKeyListener2(SettingsDialog.this));
            super.show();
            Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            if (llIll1I1I1.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 3796)) {
                throw new CloneNotSupportedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
            int id = v.getId();
            if (id == R.id.st) {
                // Ignore taps that follow the previous one too quickly
                if (Math.abs(SystemClock.elapsedRealtime() - lastClickTime) < 550) {
                    if (l11I11I11l.IlIIllIlIl(5563)) {
                        throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
                    }
                    return;
                }
                // The timestamp moves only when a tap is accepted, so taps spaced just over 550 ms
                // apart all pass. Math.abs also rejects a stored time that is ahead of the clock.
                lastClickTime = SystemClock.elapsedRealtime();
                dismiss();
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                showConfirmDialog();
            } else if (id == R.id.sf) {
                // Uses the same timestamp as st, so an sf tap within 550 ms of the st tap that
                // built the confirm dialog is dropped.
                if (Math.abs(SystemClock.elapsedRealtime() - lastClickTime) < 550) return;
                lastClickTime = SystemClock.elapsedRealtime();
                // The confirm dialog is closed first, so only the new child dialog remains.
                dismissAlertDialog();
                showSubDialog();
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            } else if (id == R.id.d_) {
                // This button has no tap debounce, unlike st and sf.
                dismiss();
                SplashAdManager.getInstance().setEnabled(true);
                Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
            if (I1I11II1lI.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private void showSubDialog() throws StreamCorruptedException, CertPathValidatorException {
        // Dismisses any showing child before the reference is overwritten.
        dismissSubDialog();
        // The child builds its own views and listeners, so it can open a child of its own in turn.
        subDialog = new SettingsDialog(getContext());
        subDialog.show();
    }

    private void dismissSubDialog() throws StreamCorruptedException {
        if (lIIl1Il1I1.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
        if (subDialog != null && subDialog.isShowing()) {
            subDialog.dismiss();
        }
    }

    private void showConfirmDialog() throws StreamCorruptedException {
        if (lI1l1lIlIl.l1IlII1Il1(420760058L)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
        // Keeps at most one confirm dialog showing at a time.
        dismissAlertDialog();
		ConfirmDialogBuilder builder = new ConfirmDialogBuilder(getContext());
		builder.setText(R.string.ai6);
		View shareView = LayoutInflater.from(getContext()).inflate(R.layout.s6, null);
		// The sf tap goes to this dialog's onClick even though the view lives inside the confirm
		// dialog.
		shareView.findViewById(R.id.sf).setOnClickListener(this);
		builder.setText(R.string.ax1);
		builder.setView(shareView);
		builder.setPositiveButton(R.string.i0, new PositiveClickListener(this));
		alertDialog = builder.setNegativeButton(R.string.aj1, new NegativeClickListener(this)).create(1000);
		alertDialog.setAnimationEnabled(true);
		alertDialog.setDimEnabled(true);
		alertDialog.setCanceledOnTouchOutside(false);
		alertDialog.setOnKeyListener(new DismissKeyListener(this));
		alertDialog.setFullWidth(true);

		// The margins are given in dp and converted to pixels for the current screen.
		View contentView = alertDialog.findViewById(com.bytedance.R.id.content);
		ViewGroup.MarginLayoutParams contentLayoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
		contentLayoutParams.topMargin = DensityUtils.dpToPx(getContext(), 5.0F);
		contentLayoutParams.bottomMargin = DensityUtils.dpToPx(getContext(), 8.0F);
		contentView.setLayoutParams(contentLayoutParams);
		Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    }

	/**
	 * Does nothing when no confirm dialog exists or it is already closed.
	 */
	final void dismissAlertDialog() {
		if (alertDialog != null && alertDialog.isShowing()) {
			alertDialog.dismiss();
		}
	}

	final void openAppPage() throws DigestException {
		if (lI1l1lIlIl.IlIlllI1Il(7459)) {
			throw new DigestException(StringDecoder.decode(new byte[]{}));
		}
		// Starts the launcher activity with this dialog's context; this dialog is not dismissed
		// here.
		LauncherActivity2.launch(getContext());
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
