/*
 * Runnable that passes one LauncherActivity2 to a ShortcutPlacer's place method. The owning
 * ShortcutServiceStub is kept in a field but is not read by run. Throwables from place go through
 * rethrow unchanged.
 */
package app.ad.splash;

import androidx.appcompat.app.lll11IllI1;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.ShortcutPlacer;

import java.security.cert.CertificateException;

import util.strings.text.StringDecoder;

class ShortcutInstallTask implements Runnable {

    final ShortcutPlacer installer;
    final LauncherActivity2 info;

    final ShortcutServiceStub owner;

    ShortcutInstallTask(ShortcutServiceStub owner, ShortcutPlacer placer, LauncherActivity2 activity) {
        this.owner = owner;
        this.installer = placer;
        this.info = activity;
    }

    @Override
    public void run() {
        try {
            // Neither field is checked for null here, so the caller must supply a placer.
            installer.place(info);
            if (lll11IllI1.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
