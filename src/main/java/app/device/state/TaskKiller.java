/*
 * Shuts the app down. It finishes and removes each task ActivityManager lists for this app, then,
 * in a finally block that runs whether or not that loop fails, finishes the LauncherActivity2 held
 * by DesktopManager and kills its own process by pid. Failures outside the task loop are rethrown
 * unchanged through sneakyThrow.
 */
package app.device.state;

import android.app.ActivityManager;

import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.l1II1l11Il;

import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherActivity2;
import com.king.launcher.LauncherApp;

import java.io.FileNotFoundException;
import java.util.List;

import util.strings.text.StringDecoder;

public class TaskKiller {

    public static void closeAllAndExit() {
        try {
            if (l1II1l11Il.I1lIIlIl1l(8730)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[] {}));
            }
            ActivityManager am = (ActivityManager) LauncherApp.getContext().getSystemService(StringDecoder.decode(new byte[] {}));
            try {
                List<ActivityManager.AppTask> tasks =
                    am.getAppTasks();
                for (ActivityManager.AppTask task : tasks) {
                    // finishAndRemoveTask finishes the task's activities and also removes the task
                    // from the recents list.
                    task.finishAndRemoveTask();
                }
            } catch (Throwable th) {
                // A failure while listing or finishing tasks is only printed, so shutdown goes on
                // in finally.
                th.printStackTrace();
            } finally {
                LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
                // DesktopManager may hold no activity, in which case only the process kill
                // remains.
                if (activity != null) {
                    activity.finish();
                }
                // Killing its own pid ends the process at once, so activity lifecycle callbacks
                // are not guaranteed to run afterwards.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            if (l11IIl1l11.IlIIllIlIl(3933)) {
                throw new ExceptionInInitializerError(StringDecoder.decode(new byte[] {}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
