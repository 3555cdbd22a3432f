/*
 * Runnable that reports to Analytics when a change event carries a count of exactly one. The
 * report branch depends on whether the event's package matches either of two package names
 * resolved through ComponentLookup. It lazily fills mCpNm and mCpDescri on the shared
 * ModuleManager, so later runs reuse those names. Nothing is reported when the manager is enabled,
 * when ReceiverFlags.check(1) is false, or when the package is in the static sPackageFilter set.
 */
package app.badge;

import app.device.state.ComponentLookup;

import android.text.TextUtils;

import androidx.core.widget.lI1l1lIIIl;

import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class PackageVerifyTask implements Runnable {
    final ModuleManager host;
    final ChangeEvent request;

    PackageVerifyTask(ModuleManager host, ChangeEvent request) {
        this.host = host;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            try {
                if (!this.host.mEnabled) {
                    if (ReceiverFlags.check(1)) {
                        String packageName = this.request.component.getPackageName();
                        // A null filter means no package is skipped.
                        if (ModuleManager.sPackageFilter != null && ModuleManager.sPackageFilter.contains(packageName)) {
                            return;
                        }
                        // The count > 0 test is implied by count == 1. An event with count 0 or 2
                        // sends no report.
                        if (this.request.count > 0 && this.request.count == 1) {
                            // TextUtils.isEmpty treats null and "" alike, so each name is resolved
                            // until a non-empty one is cached on the host.
                            if (TextUtils.isEmpty(this.host.mCpNm)) {
                                this.host.mCpNm = ComponentLookup.resolveComponentByUri(this.host.mContext).getPackageName();
                            }
                            if (TextUtils.isEmpty(this.host.mCpDescri)) {
                                this.host.mCpDescri = ComponentLookup.resolveComponentWithExtra(this.host.mContext).getPackageName();
                            }
                            // Example: a count of 1 for a package equal to mCpNm or mCpDescri
                            // takes the first report call. Any other package takes the second.
                            if (packageName.equals(this.host.mCpNm) || packageName.equals(this.host.mCpDescri)) {
                                Analytics.getInstance().report(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                            } else {
                                Analytics.getInstance().report(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
            // Exceptions from the block above were swallowed, so this guard runs whatever the
            // lookups or the report did. Such an exception could be a null from a lookup.
            if (lI1l1lIIIl.I111l1l1l1(517269192L)) {
                throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
