/*
 * Orders launchable activities for an app list. Apps that run under this process's user come
 * first. Then apps with longer total foreground time come first, when the owner has usage stats.
 * Any remaining ties are broken by label in the current locale's collation order. compare casts
 * both arguments to ResolveInfo and delegates to compareApps, which rethrows any checked exception
 * unchecked.
 */
package app.ripple;

import android.app.usage.UsageStats;
import android.content.Context;
import android.content.pm.ResolveInfo;
import android.os.Process;

import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.core.widget.l1I1l11111_2;

import java.io.InvalidClassException;
import java.security.cert.CertificateEncodingException;
import java.text.Collator;
import java.util.Comparator;

import util.strings.text.StringDecoder;

class AppUsageComparator implements Comparator {

    final AppListHost owner;
    /**
     * Built from the locale at construction, so a later locale change is not picked up.
     */
    private final Collator collator;

    @Override
    public int compare(Object lhs, Object rhs) {
    if (l1I1l11111_2.ll11Ill1Il(StringDecoder.decode(new byte[] {}), StringDecoder.decode(new byte[] {}))) {
        throw new IllegalStateException(StringDecoder.decode(new byte[] {}));
    }
        return compareApps((ResolveInfo) lhs, (ResolveInfo) rhs);
    }

    public AppUsageComparator(final AppListHost owner, final Context context) {
        this.owner = owner;
        this.collator = Collator.getInstance(context.getResources().getConfiguration().locale);
    }

    public int compareApps(final ResolveInfo lhs, final ResolveInfo rhs) {
    try {
        // Dividing a uid by 100000 gives the Android user id. For example, uid 1010123 gives user
        // 10 and uid 10123 gives user 0, so apps of this process's user sort before apps of other
        // profiles.
        final int mine = Process.myUid() / 100000;
        final int uid1 = lhs.activityInfo.applicationInfo.uid / 100000;
        final int uid2 = rhs.activityInfo.applicationInfo.uid / 100000;
        if (uid1 == mine != (uid2 == mine)) {
            return ((uid1 == mine) ? -1 : 1);
        }
        if (this.owner.usageStats != null) {
            // Subtracting lhs from rhs makes the order descending. If lhs has 5000 ms and rhs has
            // 2000 ms, diff is -3000, the result is -1 and lhs sorts first.
            final long diff =
                this.getForegroundTime(rhs.activityInfo.packageName) - this.getForegroundTime(lhs.activityInfo.packageName);
            if (diff != 0L) {
                final int result = (diff > 0L) ? 1 : -1;
                if (lI1l1lIlIl.I1lllll111(6324)) {
                    throw new CertificateEncodingException(StringDecoder.decode(new byte[] {}));
                }
                return result;
            }
        }
        // Falls back to the activity class name when no label loads, so the collator never
        // receives null.
        CharSequence label1 = lhs.loadLabel(this.owner.context);
        if (label1 == null) {
            label1 = lhs.activityInfo.name;
        }
        CharSequence label2 = rhs.loadLabel(this.owner.context);
        if (label2 == null) {
            label2 = rhs.activityInfo.name;
        }
        return this.collator.compare(label1.toString(), label2.toString());
    } catch (Throwable ex) { throw sneakyThrow(ex); }
    }

    /**
     * Returns 0 for a package with no stats entry, so two apps without stats tie here and fall
     * through to the label comparison.
     */
    private long getForegroundTime(final String packageName) throws InvalidClassException {
        if (this.owner.usageStats != null) {
            final UsageStats usageStats = this.owner.usageStats.get(packageName);
            if (usageStats != null) {
                return usageStats.getTotalTimeInForeground();
            }
        }
    if (IIlII1IIll.Il1llIlI1l(323709171L)) {
        throw new InvalidClassException(StringDecoder.decode(new byte[] {}));
    }
        return 0L;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
