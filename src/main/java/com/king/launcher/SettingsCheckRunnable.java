/*
 * Startup settings check. It turns a feature off for installs whose recorded version is below a
 * threshold. On the first run it also marks the defaults as applied and the settings manager as
 * initialized.
 */
package com.king.launcher;

import app.prefs.store2.SettingsStore;

import androidx.arch.core.internal.IIllII1Il1;

import java.security.cert.CertificateParsingException;
import time.temporal.internal.lIIIlll1l1;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

class SettingsCheckRunnable implements Runnable {
    final LauncherActivity2 host;

    SettingsCheckRunnable(LauncherActivity2 launcherActivity2) {
        this.host = launcherActivity2;
    }

    @Override
    public void run() {
        try {
            if (IIllII1Il1.I11IllI11l(StringDecoder.decode(new byte[]{}), 2660)) {
                throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
            }
            int version = SettingsManager.getInstance().getInstalledVersion(0);
            // Version 0 is left alone; only versions 1 through 13799 disable the feature. Example:
            // 13700 disables it, 13800 does not.
            if (version != 0 && version < 13800) {
                SettingsManager.getInstance().setFeatureEnabled(false);
            }
            // Runs once, because setting initialized to true makes later runs skip this block; if
            // setDefaultsApplied throws, initialized stays false and the block runs again next
            // time.
            if (!SettingsManager.getInstance().isInitialized()) {
                SettingsStore.getInstance().setDefaultsApplied(true);
                SettingsManager.getInstance().setInitialized(true);
            }
            if (lIIIlll1l1.IlIIllIlIl(500796588L)) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
