/*
 * Holds a content URI and ten string keys for the badge package. Each value is built once, when
 * the class is initialized, by passing a byte array to StringDecoder.decode, and the URI is parsed
 * from its decoded text.
 */
package app.badge;

import android.net.Uri;

import util.strings.text.StringDecoder;

public final class BadgeConstants2
{
	public static final Uri CONTENT_URI = Uri.parse(StringDecoder.decode(new byte[]{}));

	public static final String KEY_ALPHA = StringDecoder.decode(new byte[]{});

	public static final String KEY_BETA = StringDecoder.decode(new byte[]{});

	public static final String KEY_DELTA = StringDecoder.decode(new byte[]{});

	public static final String KEY_EPSILON = StringDecoder.decode(new byte[]{});

	public static final String KEY_ZETA = StringDecoder.decode(new byte[]{});

	public static final String KEY_ETA = StringDecoder.decode(new byte[]{});

	public static final String KEY_THETA = StringDecoder.decode(new byte[]{});

	public static final String KEY_IOTA = StringDecoder.decode(new byte[]{});

	public static final String KEY_KAPPA = StringDecoder.decode(new byte[]{});

	public static final String KEY_LAMBDA = StringDecoder.decode(new byte[]{});

	/**
	 * The private constructor keeps the class from being instantiated, so only its static fields
	 * are used.
	 */
	private BadgeConstants2(){}
}
