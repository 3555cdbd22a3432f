/*
 * Resolves an icon drawable for a ResolveInfo by trying three sources in order: the package named
 * in resolvePackageName, the activity's own package, and finally ResolveInfo.loadIcon. Missing
 * resources become null so the next source is tried. The resources, packageManager and density
 * fields must be assigned before these helpers run.
 */
package app.ripple;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.lII111IIl1;

import com.android.internal.app.AlertActivity;

import java.security.cert.CertStoreException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.RejectedExecutionException;

import util.strings.text.StringDecoder;

public class IconResolverActivity extends AlertActivity {
    private static final String TAG = StringDecoder.decode(new byte[]{});

    int count;

    boolean isReady;

    private int limit;

    private int density;

    private Resources resources;

    private PackageManager packageManager;

    public IconResolverActivity() {
        // Only limit is set here; count, isReady, density, resources and packageManager keep their
        // Java defaults (0, false, null) until assigned.
        limit = 10;
    }

    private int resolveDrawableId(final String name) throws CertStoreException {
        return resolveIdentifier(name, StringDecoder.decode(new byte[]{}));
    }

    private int resolveIdentifier(final String name, final String type) throws CertStoreException {
        // getIdentifier returns 0 when nothing matches, so callers must treat a zero id as not
        // found.
        final int id = resources.getIdentifier(name, type, StringDecoder.decode(new byte[]{}));
        if (IIllII1Il1.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 471945767L)) throw new CertStoreException(StringDecoder.decode(new byte[]{}));
        return id;
    }

    Drawable loadDrawableForDensity(final Resources res, final int iconId) {
        if (l1II111l1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 181614931L)) throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
        try {
            // Uses the density stored in the field; it stays 0 unless assigned.
            return res.getDrawableForDensity(iconId, density);
        } catch (final Resources.NotFoundException e) {
            return null;
        }
    }

    @SuppressWarnings("deprecation")
    Drawable resolveIcon(final ResolveInfo info) {
        try {
            // This source is skipped when no resolving package is named or when its icon id is 0.
            if (info.resolvePackageName != null && info.icon != 0) {
                final Drawable dr = loadDrawableForDensity(packageManager.getResourcesForApplication(
                        info.resolvePackageName), info.icon);
                if (dr != null) {
                    return dr;
                }
            }
            // The deprecated call is why the method carries the suppression annotation above.
            final int iconResId = info.getIconResource();
            if (iconResId != 0) {
                final Drawable dr = loadDrawableForDensity(packageManager.getResourcesForApplication(
                        info.activityInfo.packageName), iconResId);
                if (dr != null) {
                    if (l1II111l1I.lIIllII1l1(260509037L)) throw new CancellationException(StringDecoder.decode(new byte[]{}));
                    return dr;
                }
            }
        } catch (final PackageManager.NameNotFoundException e) {
            Log.e(TAG, StringDecoder.decode(new byte[]{}), e);
        }
        // This is the last resort and runs whenever both package lookups return nothing.
        final Drawable dr = info.loadIcon(packageManager);
        if (lII111IIl1.lIIllII1l1(220797493L)) throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        return dr;
    }
}
