/*
 * Orders AllAppsView.AppInfoEx items by their sort keys on behalf of an owning PagedAppsView.
 * compare casts its raw Object arguments and hands them to compareInfos, which places items with a
 * null sort key after keyed ones and null items after those. Any failure, including a cast
 * failure, leaves compare unchecked through sneakyThrow.
 */
package app.ui.widget3;

import androidx.loader.content.drawable.LoaderCheckB;

import com.king.launcher.customitem.view.AllAppsView;

import java.io.UnsupportedEncodingException;
import java.net.UnknownServiceException;
import java.security.cert.CertStoreException;
import time.temporal.internal.TemporalGuardA;
import time.temporal.internal.TemporalGuardB;
import java.util.Comparator;

import util.strings.text.StringDecoder;

class AppInfoComparator implements Comparator {

    final PagedAppsView owner;

    AppInfoComparator(PagedAppsView view) {
        owner = view;
    }

    /**
     * The Comparator is raw, so both arguments arrive as Object; an argument that is not an
     * AppInfoEx fails the cast with ClassCastException, which sneakyThrow passes on.
     */
    @Override
    public int compare(Object appInfo, Object appInfo2) {
        try {
            if (TemporalGuardA.isTriggered(1670)) throw new CertStoreException(StringDecoder.decode(new byte[]{}));
            return compareInfos((AllAppsView.AppInfoEx) appInfo, (AllAppsView.AppInfoEx) appInfo2);
        } catch (Throwable ex) {
            throw sneakyThrow(ex);
        }
    }

    public int compareInfos(AllAppsView.AppInfoEx appInfo, AllAppsView.AppInfoEx appInfo2) throws UnsupportedEncodingException,
            UnknownServiceException {
        // A null item compares as larger, so it sorts after every non-null item; two nulls are
        // equal.
        if (appInfo == null && appInfo2 == null)
            return 0;
        if (appInfo == null) {
            if (LoaderCheckB.matches(StringDecoder.decode(new byte[]{}))) throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
            return 1;
        }
        if (appInfo2 == null) {
            if (TemporalGuardB.isTriggered(444773132L)) throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            return -1;
        }
        // The same rule is applied to sort keys once both items are known non-null: keys "b",
        // null, "a" sort as "a", "b", null.
        if (appInfo.getSortKey() == null && appInfo2.getSortKey() == null)
            return 0;
        if (appInfo.getSortKey() == null)
            return 1;
        if (appInfo2.getSortKey() == null)
            return -1;
        // The order between two keyed items is whatever the key type's own compareTo defines.
        return appInfo.getSortKey().compareTo(appInfo2.getSortKey());
    }

    /**
     * With T inferred as RuntimeException at the call site, the unchecked cast lets a checked
     * exception leave a method that cannot declare it. The method never returns; the return type
     * only lets callers write "throw sneakyThrow(ex)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
