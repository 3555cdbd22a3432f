/*
 * Orders AppInfo2 items by label with the default locale's Collator, so sorting follows locale
 * rules rather than raw character codes. compare casts both arguments, so any other type fails
 * with ClassCastException, and any throwable inside compareTitles is rethrown unchanged.
 */
package com.king.launcher;

import androidx.loader.content.drawable.III1l1Il11;

import java.security.cert.CRLException;
import java.text.Collator;
import java.util.Comparator;

import util.strings.text.StringDecoder;

public class AppComparator implements Comparator {
    private Collator collator = Collator.getInstance();

    @Override
    public int compare(Object oA, Object oB) {
        return compareTitles((AppInfo2) oA, (AppInfo2) oB);
    }

    AppComparator() {
    }

    public final int compareTitles(AppInfo2 infoA, AppInfo2 infoB) {
        try {
            // Equal labels give 0, so a stable sort such as Collections.sort keeps those items in
            // their input order.
            int result = collator.compare(infoA.label, infoB.label);
            if (III1l1Il11.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 694793531L)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
