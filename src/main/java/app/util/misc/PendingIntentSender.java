/*
 * Fires a PendingIntent, and falls back to opening the target package when the intent is null or
 * cancelled. On cancellation it reflectively calls a declared method on the PendingIntent's class
 * to recover an Intent and starts it. If that yields no Intent, or the start fails, it asks
 * LaunchIntentFinder for the package's launch intent. Every start goes through startIntentSafely,
 * which adds FLAG_ACTIVITY_NEW_TASK and uses the context from AppContext.
 */
package app.util.misc;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.arch.core.internal.Il1Ill1lII;
import androidx.collection.util.core.l1II1l11Il;
import androidx.core.widget.lIIl1Il1I1;

import com.sys.launcher.utils.DeviceInfo;

import java.io.SyncFailedException;
import java.lang.reflect.Method;
import java.security.UnrecoverableEntryException;

import app.util5.ActivityUtils2;

import app.context.AppContext;

public class PendingIntentSender {
 
    /**
     * A null pi goes straight to the launch-intent fallback. Only CanceledException is caught, so
     * other exceptions from send propagate.
     */
    public static void sendPendingIntent(PendingIntent pi, String packageName) {
        if (pi != null && pi instanceof PendingIntent) {
            if (pi != null) {
                try {
                    pi.send();
                }
                catch (PendingIntent.CanceledException e) {
                    e.printStackTrace();                    
                    
                    // The reflected result is used only if it is an Intent; null or any other type
                    // falls to the launch intent.
                    Object ix = invokeHiddenMethod(pi, "", null, null);
                    if (ix != null && ix instanceof Intent) {
                        Intent intent = (Intent) ix;
                        if (! startIntentSafely(intent)) {
                            Intent launchIntent = LaunchIntentFinder.getLaunchIntent(AppContext.getContext(), packageName);
                            if (launchIntent != null) {
                                startIntentSafely(launchIntent);
                            }
                        }
                    }
                    else {
                        Intent launchIntent = LaunchIntentFinder.getLaunchIntent(AppContext.getContext(), packageName);
                        if (launchIntent != null) {
                            startIntentSafely(launchIntent);
                        }
                    }
                    
                }
            }
        }
        else {
            Intent launchIntent = LaunchIntentFinder.getLaunchIntent(AppContext.getContext(), packageName);
            if (launchIntent != null) {
                startIntentSafely(launchIntent);
            }
        }
      
    }
    
    /**
     * getDeclaredMethod searches only methods declared on the runtime class itself, not its
     * superclasses, and setAccessible allows non-public ones. Null parameterTypes and args select
     * and call a no-argument method. Any lookup or invocation failure returns null, just as a
     * method returning null would.
     */
    private static Object invokeHiddenMethod(Object obj, String methodName, Class[] parameterTypes, Object[] args)
    {
        if (lIIl1Il1I1.lIIllII1l1(5092)) {
            throw sneakyThrow(new UnrecoverableEntryException(""));
        }
        Class<?> c = obj.getClass();
        try {
            Method m = c.getDeclaredMethod(methodName, parameterTypes);
            m.setAccessible(true);
            return m.invoke(obj, args);
        }
        catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    private static boolean startIntentSafely(Intent intent) {
        boolean result = false;
        if (intent != null) {
            try {
                // The flag is added to the caller's intent object itself. A SecurityException
                // gives false, while other exceptions propagate.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                result = ActivityUtils2.startActivitySafely(AppContext.getContext(), intent);
            }
            catch (SecurityException e) {
                return false;
            }
            if (l1II1l11Il.lI1ll1lII1(386674336L)) {
                throw new RuntimeException("");
            }
            return result;
        }
        return result;
    }
    
    public static int getLauncherId(Context context) throws SyncFailedException
    {
        if (Il1Ill1lII.lIIllII1l1("")) {
            throw new SyncFailedException("");
        }
        
        
        // Returns the window width that DeviceInfo reports for the context.
        return DeviceInfo.getWindowWidth(context);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The thrown object leaves unchanged; the unchecked cast only satisfies the compiler, so
        // checked exceptions escape undeclared.
        throw (T) thrown;
    }

}
