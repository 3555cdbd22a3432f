package app.badge;

import app.device.state.ComponentLookup;

import android.text.TextUtils;

import androidx.core.widget.lI1l1lIIIl;

import java.security.cert.CertificateEncodingException;

import util.strings.text.StringDecoder;

import app.analytics.events.Analytics;

class PackageVerifyTask implements Runnable {
    final ModuleManager host;
    final OverlayView request;

    PackageVerifyTask(ModuleManager host, OverlayView request) {
        this.host = host;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            try {
                if (!this.host.enabled) {
                    if (ReceiverFlags.check(1)) {
                        String packageName = this.request.component.getPackageName();
                        if (ModuleManager.entryNames != null && ModuleManager.entryNames.contains(packageName)) {
                            return;
                        }
                        if (this.request.count > 0 && this.request.count == 1) {
                            if (TextUtils.isEmpty(this.host.label)) {
                                this.host.label = ComponentLookup.resolveComponentByUri(this.host.context).getPackageName();
                            }
                            if (TextUtils.isEmpty(this.host.title)) {
                                this.host.title = ComponentLookup.resolveComponentWithExtra(this.host.context).getPackageName();
                            }
                            if (packageName.equals(this.host.label) || packageName.equals(this.host.title)) {
                                Analytics.getInstance().report(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                            } else {
                                Analytics.getInstance().report(false, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                            }
                        }
                    }
                }
            } catch (Exception e) {
            }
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
