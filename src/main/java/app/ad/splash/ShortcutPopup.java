/*
 * Shows one bottom-anchored popup over the current launcher activity and tracks it in a static
 * field. show does nothing while there is no activity or while a popup is already showing.
 * Otherwise it records an analytics event, inflates the layout, pads it for the navigation bar,
 * wires both buttons to a LauncherClickListener and shows it. dismiss closes it and clears the
 * field, and isPopupShowing reads the same field.
 */
package app.ad.splash;

import app.ui.dialog2.TouchAnimHelper;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.ll1IllI1II;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.DesktopManager;
import com.launcher.light.theme3d.R;
import com.sys.launcher.utils.DeviceInfo;

import java.io.InterruptedIOException;
import java.net.UnknownHostException;
import java.security.NoSuchAlgorithmException;
import time.temporal.internal.lI1l1lIlIl;

import app.ui.grid.AnchoredPopup;

import app.settings.prefs.AnalyticsTracker;

import util.strings.text.StringDecoder;

/**
 * Popup window shown at the bottom of the launcher.
 */
public class ShortcutPopup {

	public static final String tag = StringDecoder.decode(new byte[]{});

	/**
	 * The one popup this class tracks. Every method reads it, dismiss clears it, and it is
	 * replaced on every successful show.
	 */
	private static AnchoredPopup popup = null;

	private ShortcutPopup() {}

	public static void show() throws InterruptedIOException, UnknownHostException {
		if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8274)) {
			throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
		}
		LauncherActivity2 launcher = DesktopManager.getInstance().getActivity();
		// Stops a second popup from stacking on one that is still visible.
		if (launcher == null || (popup != null && popup.isShowing())) {
			if (lI1l1lIlIl.IllIl11lI1(1276305508L)) {
				throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
			}
			return;
		}
		// Recorded only when a popup is actually going to be shown.
		AnalyticsTracker.getInstance().onShortcutPopupShown();
		View content = View.inflate(launcher, R.layout.nw, null);
		int bottomNavigationBarHeight = DeviceInfo.getNavigationBarHeight(launcher);
		// The content grows by the bar height and gets a black strip that tall at its end. With a
		// 48 px bar, the height goes up by 48 and a 48 px black view is appended, keeping the
		// buttons above the bar.
		if (bottomNavigationBarHeight > 0) {
			LinearLayout contentLayoutParent = (LinearLayout)content.findViewById(com.bytedance.R.id.content);
			LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams)contentLayoutParent.getLayoutParams();
			layoutParam.height += bottomNavigationBarHeight;
			contentLayoutParent.setLayoutParams(layoutParam);
			View emptySpace = new View(launcher);
			emptySpace.setBackgroundColor(Color.BLACK);
			contentLayoutParent.addView(emptySpace, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, bottomNavigationBarHeight));
		}
		View setPresetBtn = content.findViewById(R.id.aa8);
		View okBtn = content.findViewById(R.id.aqf);
		// Both buttons share one listener built on the launcher activity.
		LauncherClickListener dismissListener = new LauncherClickListener(launcher);
		setPresetBtn.setOnClickListener(dismissListener);
		okBtn.setOnClickListener(dismissListener);
		TouchAnimHelper.createFadeAnimator(okBtn, true);

		popup = new AnchoredPopup(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
		popup.setOutsideTouchable(false);
		popup.setAnimationStyle(0);
		// Outside touches are not passed through, but they do close the popup.
		popup.setDismissOnOutside(true);
		// Anchored to the activity's decor view at the bottom-left with zero offsets. Full width
		// comes from MATCH_PARENT.
		popup.showAtLocation(launcher.getWindow().getDecorView(), Gravity.BOTTOM | Gravity.LEFT, 0, 0);
		if (l1I11lII11.IlIll11lI1(StringDecoder.decode(new byte[]{}), 446012054L)) {
			throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
		}
	}

	/**
	 * Exceptions from closing the window are ignored, and the field is cleared even when no popup
	 * was showing.
	 */
	public static void dismiss(){
		if (popup != null && popup.isShowing()) {
			try {
				popup.dismiss();
			} catch (Exception ignored){}
		}
		popup = null;
	}

	public static boolean isPopupShowing(){
		try {
			boolean showing = popup != null && popup.isShowing();
			if (androidx.loader.content.drawable.lI1l1lIlIl.III1I1I11I(223260438L)) {
				throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
			}
			return showing;
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
