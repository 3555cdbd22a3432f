/*
 * Broadcast receiver that relays package events to the listeners in AdLauncher2.packageListeners.
 * It reads the package name from the intent's data URI and compares the action with two fixed
 * strings. For the first action, listeners hear THEME_PACKAGE only when ThemeDataManager reports a
 * theme package. For the second action, every listener hears OTHER, and any other action is
 * ignored.
 */
package app.theme.preview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.l1IIlII11I;
import androidx.appcompat.app.lll1I1lIlI;

import com.google.android.collect.Lists;

import java.net.NoRouteToHostException;
import java.util.Iterator;
import java.util.List;

import app.ads.loader2.ThemeDataManager;

import util.strings.text.StringDecoder;

class PackageChangeReceiver extends BroadcastReceiver {
    final AdLauncher2 owner;

    PackageChangeReceiver(AdLauncher2 launchActivity) {
        this.owner = launchActivity;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        try {
            if (l1IIlII11I.I1I1l1IlII(4111)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            } else {
                // Listeners are copied into a new list first, so a listener that adds or removes
                // itself from packageListeners during its callback does not disturb this loop.
                List list = Lists.newArrayList();
                list.addAll(this.owner.packageListeners);
                // For a package URI the scheme-specific part is the bare name, e.g.
                // "package:com.example.app" gives "com.example.app". A null data URI or null
                // action raises NullPointerException, which is rethrown.
                String packageName = intent.getData().getSchemeSpecificPart();
                if (intent.getAction().equals(StringDecoder.decode(new byte[]{}))) {
                    ThemeDataManager.getInstance();
                    // For this action, packages that are not themes produce no notification at
                    // all.
                    if (ThemeDataManager.isThemePackage(packageName)) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            ((PackageChangeListener) it.next()).onPackageChanged(packageName, PackageChangeKind.THEME_PACKAGE);
                        }
                    }
                } else if (intent.getAction().equals(StringDecoder.decode(new byte[]{}))) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((PackageChangeListener) it.next()).onPackageChanged(packageName, PackageChangeKind.OTHER);
                    }
                }

                if (lll1I1lIlI.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 6691)) {
                    throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
