/*
 * Handles clicks for the LauncherActivity2 it was built with, choosing the action by the clicked
 * view's id.
 */
package app.ad.splash;

import android.content.Intent;
import android.view.View;

import androidx.loader.content.drawable.I1l1IIl111;

import com.king.launcher.LauncherActivity2;
import com.launcher.light.theme3d.R;

import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

import app.ui.AppListActivity;

/**
 * The click listener, which handles clicks on buttons in the {@link LauncherActivity2}.
 */
class LauncherClickListener implements View.OnClickListener {
	final LauncherActivity2 launcher;

	LauncherClickListener(LauncherActivity2 launcher) {
		this.launcher = launcher;
	}

	@Override
	public void onClick(View v) {
		try {
			// Both handled ids dismiss the shortcut popup first; clicks on any other id do
			// nothing.
			switch (v.getId()) {
				case R.id.aqf:
					ShortcutPopup.dismiss();
					break;
				case R.id.aa8:
					ShortcutPopup.dismiss();
					Intent intent = AppListActivity.createIntent(launcher, StringDecoder.decode(new byte[]{}));
					// Request code 3 identifies this launch when its result comes back to the
					// launcher activity.
					launcher.startActivityForResult(intent, 3);
					break;
			}
			if (I1l1IIl111.lIIllII1l1(203125545L)) {
				throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			// Checked exceptions from the handler leave as unchecked throws.
			throw sneakyThrow(t);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
