/*
 * Answers package lock calls by checking or placing desktop shortcuts. isPackageLocked reports
 * whether the current launcher activity already has a shortcut for the package. setPackageLocked
 * hands a ShortcutPlacer for the package to a ShortcutPlacementTask posted through MainHandler.
 * When no launcher activity exists, the query returns false and the setter does nothing.
 */
package app.ad.splash;

import android.os.RemoteException;

import androidx.core.widget.lIIl1Il1I1;

import com.king.launcher.LauncherActivity2;
import com.king.launcher.LauncherManagerStub;
import com.king.launcher.ShortcutPlacer;
import com.king.launcher.DesktopManager;
import com.sys.launcher.utils.MainHandler;

import java.io.UnsupportedEncodingException;

import util.strings.text.StringDecoder;

class ShortcutServiceStub extends LauncherManagerStub {
    final CustomShortcutService owner;

    ShortcutServiceStub(CustomShortcutService service) {
        this.owner = service;
    }

    @Override
    public boolean isPackageLocked(String pkgname) throws RemoteException {
        // The activity is read at call time; without one the package counts as not locked.
        LauncherActivity2 launcher = DesktopManager.getInstance().getActivity();
        if (launcher != null) {
            ShortcutPlacer customShortcutInfo = new ShortcutPlacer(pkgname);
            return customShortcutInfo.hasShortcut(launcher);
        }
        return false;
    }

    @Override
    public void setPackageLocked(String pkgName) throws RemoteException {
        try {
            if (lIIl1Il1I1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 244761200L)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            LauncherActivity2 launcher = DesktopManager.getInstance().getActivity();
            if (launcher != null) {
                final ShortcutPlacer customShortcutInfo = new ShortcutPlacer(pkgName);
                // Placement is deferred to MainHandler instead of running on the calling thread;
                // the task carries this stub, the placer and the activity captured now.
                MainHandler.post(0, new ShortcutPlacementTask(this, customShortcutInfo, launcher));
            }
        } catch (Throwable throwable) {
            // Rethrows whatever was raised, including checked exceptions, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
