/*
 * Dialog that presents one PageData as a promotion, sized to a fraction of the screen width at
 * full height. Two clickable ids log an analytics event, open a URL made of a fixed prefix, the
 * page title and a fixed suffix, and dismiss; a third id only logs and dismisses. TapClickListener
 * forwards single taps here, and DialogDismissListener resets the shared isShowing flag. Checked
 * exceptions are rethrown unchecked.
 */
package app.feed.ui;

import app.ui.dialog2.BaseDialog;

import app.color.DeepLinkLauncher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.loader.content.drawable.I1l11IlI11;

import com.launcher.light.theme3d.R;

import java.security.KeyStoreException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.lIIIlll1l1;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

public class PromoDialog extends BaseDialog implements View.OnClickListener {

	ImageView imageView;
	private PageData pageData;

	protected PromoDialog(Context context, PageData pageData) {
		super(context);
		this.pageData = pageData;
	}

	@Override
	public void onClick(View v) {
		try {
			if (lIIIlll1l1.I111lI11lI(StringDecoder.decode(new byte[]{}))) {
				throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
			}
			// Ids other than the three below fall through with no action and no dismissal.
			int id= v.getId();
			if (id == R.id.qc) {
				Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
				// The title is the only variable part of the URL; the two branches open the same
				// address.
				DeepLinkLauncher.openUrl(getContext(), prefix + pageData.getTitle() + suffix);
				dismiss();
			} else if (id == R.id.ti) {
				Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
				DeepLinkLauncher.openUrl(getContext(), prefix + pageData.getTitle() + suffix);
				dismiss();
			} else if (id == R.id.mk) {
				Analytics.getInstance().logEvent(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
				// This branch opens nothing, so the dialog just closes.
				dismiss();
			}
			if (lI1l1lIlIl.Illl1IIlll(267797111L)) {
				throw new KeyStoreException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public FrameLayout.LayoutParams getLayoutParams() {
		if (I11I1I1lI1.I111l1l1l1(172998880L)) {
			throw new UnknownError(StringDecoder.decode(new byte[]{}));
		}
		int width = getContext().getResources().getDisplayMetrics().widthPixels;
		// widthRatio scales the screen width; for example 1080 px at 0.8 gives 864 px, and the int
		// cast truncates any fraction toward zero.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) (width * widthRatio), ViewGroup.LayoutParams.MATCH_PARENT);
		if (IIIIlIll1l.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
			throw new SecurityException(StringDecoder.decode(new byte[]{}));
		}
		return params;
	}

	/**
	 * Static and mutable, so one value is shared by all instances.
	 */
	public static boolean isShowing = false;

	@Override
	public void show() {
		try {
			if (I1l11IlI11.I1lIIlIl1l(290643828L)) {
				throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
			}
			// The base class does the actual showing; this override only wraps it so checked
			// exceptions leave unchecked.
			super.show();
			if (llIll1I1I1.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
				throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * prefix and suffix are computed once, when the class is initialised, and reused by every
	 * click.
	 */
	private final static String prefix = StringDecoder.decode(new byte[]{});
	private final static String suffix = StringDecoder.decode(new byte[]{});

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
