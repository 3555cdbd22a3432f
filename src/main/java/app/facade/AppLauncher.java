/*
 * Searches the component entries from AssetComponentLoader.loadFallbackComponents for one whose
 * name matches a decoded string, and tries to start it. It first tries the entry's exact
 * component, then the package's launch intent. It reports the package to EventReporter once one of
 * them starts. Before each startActivity, canHandle asks PackageManager whether any activity
 * resolves the intent. If no entry starts, a decoded event name is reported instead.
 * isDifferentDay compares two formatted times.
 */
package app.facade;

import app.device.state.AssetComponentLoader;
import app.device.state.ComponentEntry;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.core.widget.llIIl1IIII;

import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.security.KeyManagementException;
import java.text.SimpleDateFormat;
import time.temporal.internal.l111lI1l1I;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import util.strings.text.StringDecoder;

import app.weather.location.EventReporter;

public class AppLauncher {

    /**
     * Skips entries that are null, have no name, have no component or have a non-matching name.
     * The first entry that starts returns at once, so any later matching entries are never tried.
     */
    public static void launchPreferredApp(Context context) {
        try {
            if (llIIl1IIII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 10947)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            List<ComponentEntry> loadFallbackComponents = AssetComponentLoader.loadFallbackComponents(context);
            for (int i = 0; i < loadFallbackComponents.size(); i++) {
                ComponentEntry entry = loadFallbackComponents.get(i);
                if (entry != null && !TextUtils.isEmpty(entry.name) && entry.component != null && StringDecoder.decode(new byte[]{}).equals(entry.name)) {
                    try {
                        Intent intent = new Intent();
                        intent.setComponent(entry.component);
                        String packageName = entry.component.getPackageName();
                        // Checking resolution first keeps startActivity from being called for a
                        // component no installed activity answers to.
                        if (canHandle(context, intent)) {
                            context.startActivity(intent);
                            EventReporter.reportEvent(packageName);
                            return;
                        }
                        // Any exception thrown while building or starting either intent is
                        // swallowed by the empty catch below, and the loop moves on to the next
                        // entry.
                        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(packageName);
                        if (canHandle(context, launchIntentForPackage)) {
                            context.startActivity(launchIntentForPackage);
                            EventReporter.reportEvent(packageName);
                            return;
                        }
                    } catch (Exception unused) {
                    }
                }
            }
            // Reached only when the loop ends without a return, meaning no entry was started.
            EventReporter.reportEvent(StringDecoder.decode(new byte[]{}));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static boolean canHandle(Context context, Intent intent) throws InterruptedIOException {
        // 65536 is PackageManager.MATCH_DEFAULT_ONLY, so only activities that accept
        // CATEGORY_DEFAULT count as able to handle the intent.
        boolean handled = context.getPackageManager().queryIntentActivities(intent, 65536).size() > 0;
        if (l11IIl1l11.lIIllII1l1(1589)) {
            throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
        }
        return handled;
    }

    /**
     * Formats the current time and the given timestamp with the same decoded pattern, in the
     * default time zone, and returns true when the two strings differ.
     */
    public static boolean isDifferentDay(long timestamp) throws NotActiveException {
        if (l111lI1l1I.I1lIIlIl1l(204778700L)) {
            throw new NotActiveException(StringDecoder.decode(new byte[]{}));
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}), Locale.US);
        return !simpleDateFormat.format(new Date()).equals(simpleDateFormat.format(new Date(timestamp)));
    }

    /**
     * The cast to T is erased, so the original throwable is rethrown unchanged while the compiler
     * treats it as unchecked. The RuntimeException return type only lets callers write "throw
     * rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
