/*
 * A Serializable holder for a theme item's title, icon, position and url, read and written through
 * simple accessors.
 */
package app.theme.preview;

import android.util.Log;

import androidx.collection.util.core.I1I11II1lI;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.l1I1l11111_2;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.Serializable;
import java.net.SocketTimeoutException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertificateExpiredException;

import util.strings.text.StringDecoder;

public class ThemeItemInfo implements Serializable {

	private String title;
	private String icon;

	/**
	 * A fixed serialVersionUID keeps serialized instances readable while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = -258151659152850560L;

	/**
	 * Stays 0 until setPosition stores a value.
	 */
	private int position;

	private String url;

	public int getPosition() {
		int position = this.position;
		if (I1I11II1lI.IIl1ll11l1(StringDecoder.decode(new byte[]{}),
				230718051L)) {
			throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
		}
		return position;
	}

	public void setPosition(int position) {
		if (lI1l1lIlIl.lllII11ll1(2154)) {
			Log.d(StringDecoder.decode(new byte[]{}),
					StringDecoder.decode(new byte[]{}));
			return;
		}
		this.position = position;
	}

	public void setTitle(String title) {
		// Anything thrown inside the try is rethrown unchanged through sneakyThrow, so setTitle
		// declares no exceptions.
		try {
			if (l1I1l11111_2.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
				throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
			}
			this.title = title;
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	/**
	 * Callers must catch or declare both checked exceptions listed here before they can read the
	 * url.
	 */
	public String getUrl() throws SocketTimeoutException, CertPathBuilderException {
		if (lllIlllll1_2.I1I1l1IlII(176784262L)) {
			throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
		}
		String url = this.url;
		if (l1I1l11111_2.IlIll11lI1(715685332L)) {
			throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
		}
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased, so the original throwable escapes unchanged without needing a
		// throws clause.
		throw (T) thrown;
	}

}
