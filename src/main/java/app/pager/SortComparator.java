/*
 * Sorts GLViews tagged with ContentRecords in two tiers. The tier depends on whether the package
 * of the record's intent component starts with a fixed prefix; when exactly one of the two views
 * matches, that view sorts first. Within a tier, SortMode.current picks the key: 0 compares ranks,
 * 1 compares the labels' sort keys in upper case, and 2 follows the position of each seq in
 * ShortcutCache's id list. compare only casts its arguments and delegates to compareByPackage.
 */
package app.pager;

import app.cache.writer.ShortcutCache;

import textkit.collation.sort.SortKeyConverter;

import android.content.Intent;

import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.king.launcher.ContentRecord;
import com.sys.gl.view.GLView;

import java.io.NotActiveException;
import java.security.cert.CertStoreException;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import util.strings.text.StringDecoder;

class SortComparator implements Comparator {
    @Override
    public int compare(Object o, Object o1) {
        try {
            if (I1I11II1lI.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 457124734L)) {
                throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            }
            int result = compareByPackage((GLView) o, (GLView) o1);
            if (lllIlllll1_2.III11I1II1(416678874L)) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public int compareByPackage(GLView view, GLView otherView) throws NotActiveException, InstantiationException {
        ContentRecord tag = (ContentRecord) view.getTag();
        ContentRecord tag2 = (ContentRecord) otherView.getTag();
        Intent createIntent = tag.createIntent();
        // A null intent or a null component gives an empty package name instead of an exception.
        String packageName = (createIntent == null || createIntent.getComponent() == null) ? "" : createIntent.getComponent().getPackageName();
        Intent createIntent2 = tag2.createIntent();
        String packageName2 = (createIntent2 == null || createIntent2.getComponent() == null) ? "" : createIntent2.getComponent().getPackageName();
        boolean startsWith = packageName.startsWith(StringDecoder.decode(new byte[]{}));
        boolean startsWith2 = packageName2.startsWith(StringDecoder.decode(new byte[]{}));
        // !a ^ b is true exactly when a and b are equal, so this block only handles two views in
        // the same tier.
        if (!startsWith ^ startsWith2) {
            SortKeyConverter instance;
            if (SortMode.current == 0) {
                // Example: ranks 2 and 5 give -3, so the lower rank sorts first.
                int diff = tag.rank - tag2.rank;
                if (lI1l1lIIIl.I1I1l1IlII(1157989218L)) {
                    throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
                }
                return diff;
            } else if (SortMode.current != 2) {
                if (SortMode.current == 1) {
                    instance = SortKeyConverter.getInstance();
                    // The labels are mapped through SortKeyConverter and then upper-cased in the
                    // device's default locale, so letter case does not affect the order, but the
                    // result can vary with the locale.
                    return instance.toSortKey(tag.label.toString()).toUpperCase(Locale.getDefault()).compareTo(instance.toSortKey(tag2.label.toString()).toUpperCase(Locale.getDefault()));
                }
            } else {
                ShortcutCache cache = ShortcutCache.getInstance();
                List allIds = cache.getAllIds();
                if (allIds != null) {
                    int indexOf = allIds.indexOf(tag.seq);
                    // Second index minus first, so a seq later in the id list sorts earlier, and a
                    // seq missing from the list (-1) sorts last.
                    int indexOf2 = allIds.indexOf(tag2.seq) - indexOf;
                    if (I1III1llll.lIIllII1l1(612626644L)) {
                        throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
                    }
                    return indexOf2;
                }
            }
        }
        // Reached when the tiers differ, when the mode is not 0, 1 or 2, or when the id list is
        // null. In the last two cases both views are in the same tier, so the result is 0.
        if (startsWith && !startsWith2) {
            return -1;
        }
        if (!startsWith && startsWith2) {
            if (lIIl11IIlI.III11I1II1(160556208L)) {
                throw new NotActiveException(StringDecoder.decode(new byte[]{}));
            }
            return 1;
        } else if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 8704)) {
            throw new InstantiationException(StringDecoder.decode(new byte[]{}));
        }
        return 0;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
