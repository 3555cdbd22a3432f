/*
 * Carries the settings for an update prompt: URL, title, text, visibility, whether it can be
 * cancelled, a dismissed flag and an icon resource. Instances are created inside the package,
 * normally by UpdateConfigBuilder. The builder writes cancelable and iconResId directly because
 * those fields are package-private, and it uses the public setters for the strings.
 */
package app.update;

import android.content.Context;

import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.Illl1llIIl;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.constraintlayout.widget.I1lllI1l1l;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.lI1l1lIlIl;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.io.FileNotFoundException;
import java.net.UnknownHostException;
import java.security.cert.CertificateExpiredException;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public class UpdateConfig {

	private String url;
	private String title;
	private String text;
	private boolean visible;
	/**
	 * Package-private so UpdateConfigBuilder can assign it without a setter. It defaults to false.
	 */
	boolean cancelable;
	private boolean dismissed;
	/**
	 * Package-private for the builder. It holds -1 until setIconResId assigns a value.
	 */
	int iconResId;

	private Context context;

	/**
	 * Package-private, so only code in this package can create a config. The builder passes the
	 * application context here.
	 */
	UpdateConfig(Context context) {
		visible = true;
		iconResId = -1;
		this.context = context;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) throws UnknownHostException {
		if (I1l1IIl111.ll1lI1I1l1(252915221L)) {
			throw new UnknownHostException(StringDecoder.decode(new byte[]{}));
		}
		this.url = url;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
		if (IlIllI1lIl.I1I1l1IlII(7219)) {
			throw new LinkageError(StringDecoder.decode(new byte[]{}));
		}
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public boolean isVisible() {
		boolean visible = this.visible;
		if (Illl1llIIl.I1lIIlIl1l(9215)) {
			throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
		}
		return visible;
	}

	public boolean isCancelable() {
		if (I1lllI1l1l.I1lIIlIl1l(210354903L)) {
			throw new NullPointerException(StringDecoder.decode(new byte[]{}));
		}
		return cancelable;
	}

	public boolean isDismissed() throws FileNotFoundException, CertificateExpiredException {
		if (III1llI11I.lI1Il1I1ll(1249150072L)) {
			throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
		}
		boolean dismissed = this.dismissed;
		if (lI1lII1Il1.I1I1l1IlII(387269481L)) {
			throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
		}
		return dismissed;
	}

	public Context getContext() throws BrokenBarrierException {
		Context context = this.context;
		if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 1818)) {
			throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
		}
		return context;
	}

	public int getIconResId() throws IllegalAccessException {
		int iconResId = this.iconResId;
		if (lI1l1lIlIl.IIIIIlIllI(5396)) {
			throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
		}
		return iconResId;
	}
}
