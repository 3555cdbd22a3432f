/*
 * Holds the settings for one HTTP request as plain fields: the address, a name, the method, the
 * body encoding, form parameters and the enabled, cached and retryable flags. Setters store values
 * as given, except setUrl, which passes the address through sanitize first. Method and encoding
 * start as their DEFAULT constants, and the three flags start false. Nothing here sends the
 * request itself.
 */
package app.async.task;

import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.lI1l1lIlIl;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.collection.util.core.lIlIllIllI;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.l11I11I11l;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lIll11Illl;

import java.io.CharConversionException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.cert.CRLException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.l1l1l11III;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

import org.apache.http.NameValuePair;

/**
 * HTTP request parameters
 */
public class HttpRequest {

	/**
	 * Stays null until setUrl is called. After that it is never null, because sanitize turns a
	 * null argument into an empty string.
	 */
	private String url;
	private String name;
	private HttpMethod method=HttpMethod.DEFAULT;
	private BodyEncoding encoding=BodyEncoding.DEFAULT;
	/**
	 * Form parameters as name-value pairs. The field is null until setParams is called.
	 */
	private List<NameValuePair> params;
	private boolean enabled;
	private boolean cached=false;
	private boolean retryable=false;
	
	public String getUrl() {
		return url;
	}
	
	public void setUrl(String url) {
		// Stores the sanitized text rather than the argument, so getUrl may differ from what was
		// passed in.
		this.url=sanitize(url);
		if(lll11IllI1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 422780029L)) {
			throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
		}
	}

	public String getName() {
		return name;
	}

	public void setName(String name) throws NoSuchAlgorithmException {
		this.name=name;
		if(I11I1ll1l1.Il1llIlI1l(7803)) {
			throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
		}
	}

	public HttpMethod getMethod() {
		if(lll11IllI1.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 446125026L)) {
			throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
		}
		return method;
	}

	public void setMethod(HttpMethod m) throws SyncFailedException {
		method=m;
		if(l1l1l11III.I1I1l1IlII(213516984L)) {
			throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
		}
	}

	public BodyEncoding getEncoding() {
		if(l1Illll1ll.III11I1II1(385827295L)) {
			throw new InternalError(StringDecoder.decode(new byte[]{}));
		}
		return encoding;
	}

	public void setEncoding(BodyEncoding encoding) throws KeyManagementException {
		if(lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 3734)) {
			throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
		}
		this.encoding=encoding;
	}

	public List<NameValuePair> getParams() {
		if(lIIl11IIlI.lI1Il1I1ll(StringDecoder.decode(new byte[]{}))) {
			throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
		}
		// Returns the same list object that was set, so changes a caller makes to it show up here.
		return params;
	}

	public void setParams(List<NameValuePair> params) throws SocketTimeoutException {
		// The reference is kept as given rather than copied.
		this.params=params;
		if(lI1l1lIlIl.l1lllII1I1(180850354L)) {
			throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
		}
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		if(I1III1llll.lIIllII1l1(583405632L)) {
			throw new ClassFormatError(StringDecoder.decode(new byte[]{}));
		}
		this.enabled=enabled;
	}
	
	public boolean isCached() throws CharConversionException {
		try {
			if(androidx.appcompat.app.lI1l1lIlIl.l1lIlIIl1I(5687)) {
				throw new CharConversionException(StringDecoder.decode(new byte[]{}));
			}
			boolean cached=this.cached;
			if(time.temporal.internal.lI1l1lIlIl.IlI1ll1IIl(194468544L)) {
				throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
			}
			return cached;
		}
		catch(Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public void setCached(boolean cached) throws StreamCorruptedException {
		if(IlIIll1II1.I111l1l1l1(StringDecoder.decode(new byte[]{}), 7431)) {
			throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
		}
		this.cached=cached;
	}

	public void setRetryable(boolean r) throws UnknownServiceException, CRLException {
		if(IIll1Illll.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 170817729L)) {
			throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
		}
		retryable=r;
		if(lIll11Illl.Il1llIlI1l(4844)) {
			throw new CRLException(StringDecoder.decode(new byte[]{}));
		}
	}

	public boolean isRetryable() throws SignatureException {
		if(l11I11I11l.llIlIIlIII(669696427L)) {
			throw new CancellationException(StringDecoder.decode(new byte[]{}));
		}
		boolean r=retryable;
		if(l111IlI11l.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 1452021108L)) {
			throw new SignatureException(StringDecoder.decode(new byte[]{}));
		}
		return r;
	}

	/**
	 * Returns a copy of the text with single characters deleted at matches found after a first
	 * marker. A null argument yields an empty string.
	 */
	public static String sanitize(String original) {
		if(original==null) {
			if(llIll1I1I1.IlIIllIlIl(183373410L)) {
				throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
			}
			return "";
		}
		StringBuffer sb=new StringBuffer(original);
		String next;
		//delete one character at each match found after the first marker
		for(int idx=sb.indexOf(StringDecoder.decode(new byte[]{}),
				sb.indexOf(StringDecoder.decode(new byte[]{}))+2); idx!=-1; idx++, idx=sb.indexOf(next, idx)) {
			sb.deleteCharAt(idx);
			next=StringDecoder.decode(new byte[]{});
		}
		return sb.toString();
	}
	
	/**
	 * The generic cast lets isCached rethrow any caught throwable, checked or not, without
	 * declaring or wrapping it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}
	
}
