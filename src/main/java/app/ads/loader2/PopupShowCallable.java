/*
 * Shows the shared popup from ShortcutHelper over the activity's window and reports whether it is
 * showing. call first runs a check that may throw, then shows the popup. It returns showPopup's
 * Boolean unless a second check holds, in which case it logs and returns null.
 */
package app.ads.loader2;

import android.util.Log;

import androidx.appcompat.app.lll1I1lIlI;
import androidx.core.graphics.sqlite.lI1l1lIlIl;

import com.king.launcher.LauncherActivity2;

import java.util.concurrent.Callable;

import util.strings.text.StringDecoder;

class PopupShowCallable implements Callable {
    final LauncherActivity2 activity;
    final ShortcutResultCallback host;
    PopupShowCallable(ShortcutResultCallback popupOwner, LauncherActivity2 launcherActivity2) {
        this.host = popupOwner;
        this.activity = launcherActivity2;
    }
    @Override
    public Object call() throws Exception {
        if (lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        Boolean showPopup = showPopup();
        if (!lI1l1lIlIl.l1II1l1lll(207407160L)) {
            return showPopup;
        }
        Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        return null;
    }
    public Boolean showPopup() throws Exception {
        // Gravity 83 is Gravity.BOTTOM (80) | Gravity.LEFT (3), so the popup is placed at the
        // bottom-left of the decor view with zero offset.
        ShortcutHelper.dialog.showAtLocation(activity.getWindow().getDecorView(), 83, 0, 0);
        // Read right after the show call, so the caller learns whether showAtLocation left the
        // popup visible.
        return Boolean.valueOf(ShortcutHelper.dialog.isShowing());
    }
}
