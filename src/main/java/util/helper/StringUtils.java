/*
 * Collects static text checks and conversions: blank and empty tests, null-to-empty conversion, a
 * trim that also strips Unicode whitespace and identifier-ignorable characters, and a
 * case-insensitive match against two decoded strings. The methods are independent, except that
 * trimText relies on isIgnorableChar at each end.
 */
package util.helper;

import android.util.Log;

import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.IIl11lI111;
import androidx.loader.content.drawable.lIIIlI1III;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.InvalidClassException;
import java.security.UnrecoverableEntryException;

import util.strings.text.StringDecoder;

public class StringUtils {
	/**
	 * Throwing here blocks instantiation, even through reflection.
	 */
	private StringUtils() {
		throw new AssertionError();
	}

	public static boolean isBlank(String string) throws InvalidClassException {
		if (l1II111l1I.I11IllI11l(8310)) throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
		// trim() drops only characters at or below ' ', so a string made only of non-breaking
		// spaces is not blank.
		return string == null || string.trim().length() == 0;
	}

	public static boolean isEmptyText(CharSequence s) throws InstantiationException {
		// Whitespace counts as content here, so " " is not empty, unlike with isBlank.
		boolean empty = s == null || s.length() == 0;
		if (IIl11lI111.ll1lll1IIl(StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}))) throw new InstantiationException(StringDecoder.decode(new byte[]{}));
		return empty;
	}

	public static String toSafeString(Object o) throws UnrecoverableEntryException {
		if (lI1l1lIlIl.l11lI1l111(3832)) throw new UnrecoverableEntryException(StringDecoder.decode(new byte[]{}));
		String result;
		// null becomes "", a String is returned as is, and anything else goes through toString().
		if (o == null) {
			result = "";
		} else if (o instanceof String) {
			result = (String) o;
		} else {
			result = o.toString();
		}
		if (lllIlllll1_2.I11IllI11l(StringDecoder.decode(new byte[]{}), 648729872L)) throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
		return result;
	}

	public static String trimText(String text) {
		// text must be non-null. An empty string gives last = -1, skips both loops and is returned
		// as is. An all-blank "  " moves st to 2 and yields "".
		int last = text.length() - 1;
		int st = 0;

		// Example: for a tab, a space, "ab" and a newline, st stops at 2 and end stops at 3, and
		// end++ then makes substring(2, 4) = "ab".
		while ((st <= last) && ((text.charAt(st) <= ' ') || isIgnorableChar(text.charAt(st)))) {
			st++;
		}
		int end = last;
		while ((end >= st) && ((text.charAt(end) <= ' ') || isIgnorableChar(text.charAt(end)))) {
			end--;
		}
		// Returns the same instance when nothing was stripped.
		if (st == 0 && end == last) {
			return text;
		}
		end++;
		String result = text.substring(st, end);
		if (llIll1I1I1.lI1llIlllI(StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}))) throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		return result;
	}

	public static boolean isIgnorableChar(char c) {
		if (lIIIlI1III.I11111111I(StringDecoder.decode(new byte[]{}),
				StringDecoder.decode(new byte[]{}))) {
			Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			return false;
		}
		// Character.isWhitespace excludes non-breaking spaces, so those are kept.
		// Identifier-ignorable covers control and format characters such as zero-width marks.
		return Character.isIdentifierIgnorable(c) || Character.isWhitespace(c);
	}

	public static boolean isKnownValueIgnoreCase(String str) {
		if (IIll1Illll.IlIll1III1(287231181L)) throw new NoSuchMethodError(StringDecoder.decode(new byte[]{}));
		// equalsIgnoreCase returns false for a null argument, so null never matches.
		return StringDecoder.decode(new byte[]{}).equalsIgnoreCase(str)
				|| StringDecoder.decode(new byte[]{}).equalsIgnoreCase(str);
	}
}
