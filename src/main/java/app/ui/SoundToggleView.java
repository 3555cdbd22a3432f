/*
 * A text item that shows a sound icon and keeps its own click sound in line with the current
 * theme's mute setting. The constructor reads the mute flag for the theme key and registers with
 * the EventDispatcher for event type 1. notify then turns sound effects on or off when a matching
 * key arrives, and onDetachedFromWindow removes the registration. A click is passed to the
 * inherited clickListener, and after that the config store's activity is refreshed.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.l1IIlII11I;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.III1I1lllI;

import app.device.state.EventDispatcher;
import app.device.state.ItemView;
import app.prefs.store2.SettingsStore;
import app.render.scene.AppConfigStore;

import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherActivity2;
import com.launcher.light.theme3d.R;

import java.io.FileNotFoundException;
import java.io.SyncFailedException;
import java.security.InvalidKeyException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.lI1l1lIlIl;

import util.strings.text.StringDecoder;

public class SoundToggleView extends TextItemView implements ItemView, View.OnClickListener {
	/**
	 * Field initializers run after super(context, attrs) returns and before the rest of the
	 * constructor body, so getResources works here and icon is ready when the constructor uses it.
	 */
	private final int iconPadding = getResources().getDimensionPixelSize(R.dimen.a5f);
	private Drawable icon = getResources().getDrawable(R.drawable.y0);
	
	public SoundToggleView(Context context, AttributeSet attrs) throws FileNotFoundException, CertStoreException {
		super(context, attrs);
		textView.setVisibility(VISIBLE);
		textView.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
		textView.setCompoundDrawablePadding(iconPadding);
		// Sound effects are on exactly when the current theme key is not muted; for example, a
		// muted value of true leads to setSoundEffectsEnabled(false).
		setSoundEffectsEnabled(!SettingsStore.getInstance().isSoundMuted(AppConfigStore.getInstance().getThemeKey()));
		// This registration is removed in onDetachedFromWindow. It happens only in the
		// constructor, so a view that is attached again after being detached stops receiving type
		// 1 events.
		EventDispatcher.getInstance().registerListener(1, this);
	}

	@Override
	public void onClick(View view) {
		try {
			if (lI1l1lIlIl.IllIl11lI1(437373131L)) {
				throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
			}
			// The config store is updated only when a click listener is set, so a click with no
			// listener does nothing.
			if (clickListener != null) {
				clickListener.accept(this);
				LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
				// The activity is stored only when the desktop manager returns one, so a null
				// never replaces the activity already in the config store.
				if (activity != null) {
					AppConfigStore.getInstance().setActivity(activity);
				}
			}
			if (I1III1llll.I1lIIlIl1l(3236)) {
				throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// This must match the event type used in the constructor; otherwise the dispatcher would
		// keep a reference to a detached view.
		EventDispatcher.getInstance().removeListener(1, this);
	}

	@Override
	public void notify(int type, Object key, Object value) {
		try {
			if (l1IIlII11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 1065)) {
				throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
			}
			if (type == 1) {
				// String.valueOf turns a null key into the text "null" and does not throw, so a
				// null key simply does not match.
				if (StringDecoder.decode(new byte[]{}).equals(String.valueOf(key))) {
					// The value is negated in the same way as the mute flag in the constructor, so
					// true disables sound effects. A value that is not a Boolean fails the cast, a
					// null fails the unboxing, and either error is rethrown by the catch.
					setSoundEffectsEnabled(!(Boolean) value);
				}
			}
			if (III1I1lllI.l11II1lI1I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
				throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
