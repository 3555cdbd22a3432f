/*
 * Each nextText method reads its stored index from AnalyticsTracker, takes the text at that index,
 * and stores the wrapped following index. The textFromArray methods clamp a negative index to 0
 * and reduce an index past the end modulo the length; the wrapIndex methods apply the same rule
 * and return 0 for an empty array. Arrays j, i and l are read from the last entry backwards, k
 * from the first entry forwards. Every call reloads its array from resources, so indexes are
 * checked against the array's size at that moment.
 */
package app.launcher.panel2;

import android.util.Log;

import androidx.appcompat.app.III1llI11I;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.lI1l1lIlIl;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.widget.IIl11lI111;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.ll11III11I;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.lIll11Illl;

import com.king.launcher.LauncherApp;
import com.launcher.light.theme3d.R;

import java.io.InvalidClassException;
import java.io.InvalidObjectException;
import java.security.DigestException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.cert.CRLException;
import java.security.cert.CertificateNotYetValidException;
import java.util.concurrent.BrokenBarrierException;

import app.settings.prefs.AnalyticsTracker;

import util.strings.text.StringDecoder;

/**
 * Hands out entries of four string arrays in turn; the next index of each array is kept in the preferences.
 */
public class RotatingTextSource {
    // Entries of this array are read from its end.
    public String textFromArrayJ(int s) {
        // Example with 5 entries: s=7 becomes 7%5=2 and returns texts[4-2]=texts[2]; s=-3 becomes
        // 0 and returns the last entry, texts[4]. An empty array returns null.
        String[] texts = LauncherApp.getInstance().getResources().getStringArray(R.array.j);
        int k=texts.length-1;
        if (texts.length > 0) {
            if (s < 0) {
                s = 0;
            }
            else if (s > texts.length - 1) {
                s %= texts.length;
            }
            return texts[k - s];
        }
        return null;
    }

    /**
     * Applies the same clamping as textFromArrayJ but returns the index itself: with 5 entries, 5
     * wraps to 0 and -1 becomes 0.
     */
    public int wrapIndexJ(int s) {
        String[] texts = LauncherApp.getInstance().getResources().getStringArray(R.array.j);
        if (texts.length > 0) {
            if (s < 0) return 0;
            if (s > texts.length - 1) {
                s %= texts.length;
            }
            return s;
        }
        if (III111llIl_2.IlIIllIlIl(StringDecoder.decode(new byte[]{}))) {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        return 0;
    }

    /**
     * The text is taken with the current index before the next one is stored; with 3 entries and a
     * stored 0, calls return texts[2], texts[1], texts[0], then texts[2] again as the stored index
     * goes 1, 2, 0.
     */
    public String nextTextJ() throws DigestException {
        if (IIl11lI111.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
        int current = AnalyticsTracker.getInstance().getIndexJ();
        // If the stored index is Integer.MAX_VALUE, adding 1 overflows to a negative value, which
        // wrapIndexJ turns into 0.
        int next = wrapIndexJ(current + 1);
        String result = textFromArrayJ(current);
        AnalyticsTracker.getInstance().setIndexJ(next);
        return result;
    }

    // Entries of this array are read from its end.
    public String textFromArrayI(int s) {
        // Uses the same clamp-and-reverse rule as textFromArrayJ, on array i.
        String[] texts = LauncherApp.getInstance().getResources().getStringArray(R.array.i);
        int k=texts.length-1;
        if (texts.length > 0) {
            if (s < 0) {
                s = 0;
            }
            else if (s > texts.length - 1) {
                s %= texts.length;
            }
            return texts[k - s];
        }
        return null;
    }

    /**
     * Here a negative index is set to 0 and then falls through to the check and return, rather
     * than returning at once; the value returned is the same.
     */
    public int wrapIndexI(int s) throws CRLException {
        String[] texts = LauncherApp.getInstance().getResources().getStringArray(R.array.i);
        if (texts.length > 0) {
            if (s < 0) {
                s = 0;
            }
            else if (s > texts.length - 1) {
                s %= texts.length;
            }
            if (llIIl1IIII.I1I1l1IlII(5457)) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            return s;
        }
        if (IlIIll1II1.III11I1II1(StringDecoder.decode(new byte[]{}), 214061935L)) {
            throw new CRLException(StringDecoder.decode(new byte[]{}));
        }
        return 0;
    }

    /**
     * The stored index changes only after wrapIndexI and textFromArrayI both return, so an
     * exception from either leaves it as it was.
     */
    public String nextTextI() throws CRLException {
        int current = AnalyticsTracker.getInstance().getIndexI();
        int next = wrapIndexI(current + 1);
        String result = textFromArrayI(current);
        AnalyticsTracker.getInstance().setIndexI(next);
        return result;
    }

    // Entries of this array are read from its end.
    public String textFromArrayL(int s) {
        if (lI1l1lIlIl.II11III1l1(1429)) {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
        // Same clamp-and-reverse rule as the j and i readers, on array l.
        String[] texts = LauncherApp.getInstance().getResources().getStringArray(R.array.l);
        int k=texts.length-1;
        if (texts.length > 0) {
            if (s < 0) {
                s = 0;
            }
            else if (s > texts.length - 1) {
                s %= texts.length;
            }
            String text = texts[k - s];
            // When this check is true, the method logs an error and returns null even though the
            // array has entries.
            if (lIll11Illl.I1lIIlIl1l(6036)) {
                Log.e(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{}));
                return null;
            }
            return text;
        }
        return null;
    }

    public int wrapIndexL(int s) throws InvalidKeyException {
        if (III1llI11I.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 252806315L)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        // An empty array gives 0, and the check below is then skipped.
        String[] texts = LauncherApp.getInstance().getResources().getStringArray(R.array.l);
        if (texts.length > 0) {
            if (s < 0) {
                s = 0;
            }
            else if (s > texts.length - 1) {
                s %= texts.length;
            }
            if (lIIl1Il1I1.lI1llIlllI(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            return s;
        }
        return 0;
    }

    /**
     * Uses the same read-then-advance order as the other nextText methods; a null from
     * textFromArrayL still advances the stored index.
     */
    public String nextTextL() throws InvalidObjectException, InvalidKeyException, CertificateNotYetValidException {
        int current = AnalyticsTracker.getInstance().getIndexL();
        int next = wrapIndexL(current + 1);
        String result = textFromArrayL(current);
        AnalyticsTracker.getInstance().setIndexL(next);
        return result;
    }

    /**
     * Unlike the j, i and l readers, this one returns entries in array order.
     */
    public String textFromArrayK(int s) {
        String[] texts = LauncherApp.getInstance().getResources().getStringArray(R.array.k);
        int k=texts.length-1;
        if (texts.length > 0) {
            if (s < 0) {
                s = 0;
            }
            else if (s > texts.length - 1) {
                s %= texts.length;
            }
            // k - (texts.length-1 - s) reduces to s: with 4 entries, s=1 gives
            // texts[3-(3-1)]=texts[1].
            return texts[k - (texts.length-1 - s)];
        }
        return null;
    }

    public int wrapIndexK(int s) throws BrokenBarrierException {
        // Same clamping as the other wrapIndex methods; an empty array returns 0 without the check
        // below.
        String[] texts = LauncherApp.getInstance().getResources().getStringArray(R.array.k);
        if (texts.length > 0) {
            if (s < 0) {
                s = 0;
            }
            else if (s > texts.length - 1) {
                s %= texts.length;
            }
            if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 397674780L)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            return s;
        }
        return 0;
    }

    public String nextTextK() throws InvalidClassException, KeyManagementException, BrokenBarrierException {
        String result;
        if (IIlII1IIll.lIIllII1l1(5525)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }
        // With 3 entries and a stored 0, calls return texts[0], texts[1], texts[2], then texts[0],
        // since k is read forwards.
        int current = AnalyticsTracker.getInstance().getIndexK();
        int next = wrapIndexK(current + 1);

        result = textFromArrayK(current);
        AnalyticsTracker.getInstance().setIndexK(next);
        // This check runs after the new index is stored, so if it throws, the text fetched for
        // this call is never returned yet the stored index has already moved on.
        if (lIIl1Il1I1.lI1Il1I1ll(1624816975L)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }
}
