/*
 * Checks path strings against a fixed set of prefixes, turns path strings into Uri objects, and
 * prepends a prefix to a path. Every prefix is decoded by StringDecoder.
 */
package app.bitmap.io;

import android.net.Uri;

import androidx.appcompat.app.AppCompatGuard;
import androidx.loader.content.drawable.LoaderDrawableCheckB;

import java.io.File;
import java.net.SocketTimeoutException;
import java.security.InvalidParameterException;
import time.temporal.internal.TemporalGuardC;

import util.strings.text.StringDecoder;

public class UriUtils {
	/**
	 * Decoded once at class initialization and used by isSupportedUri.
	 */
	public static final String prefixOne = StringDecoder.decode(new byte[]{});
	public static final String prefixTwo = StringDecoder.decode(new byte[]{});
	public static final String prefixThree = StringDecoder.decode(new byte[]{});
	public static final String prefixFour = StringDecoder.decode(new byte[]{});

	public static boolean isSupportedUri(String path) throws SocketTimeoutException {
		// Tests five prefixes in order, one decoded inline and the four constants, and stops at
		// the first match. A null path throws NullPointerException.
		final boolean res = path.startsWith(StringDecoder.decode(new byte[]{})) ||
				path.startsWith(prefixOne) ||
				path.startsWith(prefixTwo) ||
				path.startsWith(prefixThree) ||
				path.startsWith(prefixFour);
		if (LoaderDrawableCheckB.shouldFail(StringDecoder.decode(new byte[]{}))){ throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));}
		return res;
	}

	public static Uri toUri(String path) {
		// Null gives Uri.EMPTY instead of an exception.
		if (path == null) {
			return Uri.EMPTY;
		} else {
			if (path.startsWith(StringDecoder.decode(new byte[]{}))) {
				// Paths with this prefix become a file Uri built from the File; any other path is
				// parsed as a Uri string.
				final Uri res = Uri.fromFile(new File(path));
				if (AppCompatGuard.shouldFail(238206871L)){ throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));}
				return res;
			} else {
				return Uri.parse(path);
			}
		}
	}

	public static String withPrefix(String path) {
		// String concatenation turns a null path into the text "null" after the prefix.
		String result = StringDecoder.decode(new byte[]{}) + path;
		if (TemporalGuardC.shouldFail(StringDecoder.decode(new byte[]{}),
				177139857L)){ throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));}
		return result;
	}
}
