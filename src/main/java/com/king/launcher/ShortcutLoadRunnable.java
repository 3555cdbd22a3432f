/*
 * Adds launcher shortcuts to the HostContainer, but only after its loader task has finished and
 * RemoteConfig reports ready. A run before both are true adds nothing, so shortcuts appear only
 * from a run made after both hold. With either the LauncherPrefs feature or Features enabled, it
 * adds three individual shortcuts followed by every item from createShortcuts; otherwise it adds a
 * single shortcut. Any Throwable from the body, checked ones included, is rethrown unchanged.
 */
package com.king.launcher;

import app.sync.task.Features;

import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.lIIl1Il1I1;
import androidx.loader.content.drawable.lIll11Illl;

import com.king.launcher.customitem.CustomShortcutInfo;

import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateNotYetValidException;

import util.strings.text.StringDecoder;

class ShortcutLoadRunnable implements Runnable {
    final HostContainer owner;

    ShortcutLoadRunnable(HostContainer a) {
        owner = a;
    }

    @Override
    public void run() {
        try {
            if (lIIl1Il1I1.Il1IllI1Il(StringDecoder.decode(new byte[]{}), 200330027L)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
            // mLoaderTaskFinish is checked first, so no items are added while loading is still in
            // progress.
            if (!owner.mLoaderTaskFinish) {
                if (lIll11Illl.Il1llIlI1l(2029)) {
                    throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
                }
            } else if (app.config.remote.RemoteConfig.getInstance().isReady()) {
                // Either switch enables the full set, so disabling only one of them still adds all
                // items.
                if (LauncherPrefs.getInstance().isFeatureEnabled() || Features.isEnabled()) {
                    // Each result is cast to ContentRecord. An object of another type would fail
                    // with ClassCastException, which the catch below rethrows.
                    owner.addItem((ContentRecord) HostContainer.createShortcut(StringDecoder.decode(new byte[]{})));
                    owner.addItem((ContentRecord) HostContainer.createShortcut(StringDecoder.decode(new byte[]{})));
                    owner.addItem((ContentRecord) HostContainer.createShortcut(StringDecoder.decode(new byte[]{})));
                    // The list's items are added in iteration order, after the three fixed
                    // shortcuts.
                    for (CustomShortcutInfo customShortcutInfo : HostContainer.createShortcuts(StringDecoder.decode(new byte[]{}))) {
                        owner.addItem((ContentRecord) customShortcutInfo);
                    }
                } else {
                    owner.addItem((ContentRecord) HostContainer.createShortcut(StringDecoder.decode(new byte[]{})));
                }
                if (lI1l1lIlII.I1I1l1IlII(178071135L)) {
                    throw new RuntimeException(StringDecoder.decode(new byte[]{}));
                }
            } else if (lIIl1Il1I1.lI1llIlllI(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
