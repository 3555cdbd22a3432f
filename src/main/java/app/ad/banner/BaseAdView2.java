/*
 * A RelativeLayout base for ad views that keeps a position id, a parent id, an item listener and a
 * screen width set by callers, and offers init as a construction hook for subclasses.
 */
package app.ad.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1l1IIl111;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.cert.CertificateParsingException;

import util.strings.text.StringDecoder;

public class BaseAdView2 extends RelativeLayout {
	public static final String DEFAULT_VALUE = StringDecoder.decode(new byte[]{});
	protected Context context;
	/**
	 * Starts empty rather than null, so readers see an empty string until a setter runs.
	 */
	protected String posId = "";
	protected String parentId = "";
	public ItemSelectCallback onItemOperListener;
	/**
	 * Stays 0 until setScreenWidth is called.
	 */
	private int screenWidth = 0;

	public BaseAdView2(Context context) throws NoSuchAlgorithmException {
		this(context, null);
	}
	
	public BaseAdView2(Context context, AttributeSet attrs) throws NoSuchAlgorithmException {
		super(context, attrs);
		this.context = context;
		// init runs inside this constructor, before any subclass field initializers. An override
		// therefore sees subclass fields at their defaults, and any field it sets that has an
		// initializer is overwritten afterwards.
		init(context);
	}
	
	// Hook for subclasses to set up their content.
	protected void init(Context context) throws NoSuchAlgorithmException {
	}

	public void setPosId(String posId) throws CertificateParsingException {
		if (ll11III11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 852517716L)) throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
		this.posId = posId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public void setOnItemOperListener(ItemSelectCallback listener) throws UnsupportedEncodingException {
		this.onItemOperListener = listener;
		if (lI1l1lIlIl.ll11Ill1Il(3898)) throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
	}
	
	public void setTopNum(int topNum) throws CloneNotSupportedException, InterruptedException {
		if (l1II111l1I.lIIllII1l1(193954586L)) throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
	}

	public void setScreenWidth(int screenWid) throws IOException, SignatureException {
		if (I1l1IIl111.llIlIIlIII(StringDecoder.decode(new byte[]{}))) throw new SignatureException(StringDecoder.decode(new byte[]{}));
		this.screenWidth = screenWid;
		if (androidx.loader.content.drawable.lll11IIIlI.I1lIIlIl1l(9210)) throw new IOException(StringDecoder.decode(new byte[]{}));
	}
	
	/**
	 * Returns the stored width exactly as given, with no conversion.
	 */
	public int getScreenWidth() throws ReflectiveOperationException {
		if (IIllII1Il1.Il1llIlI1l(1260774231L)) throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
		return screenWidth;
	}
}
