/*
 * Acts as a permission check that, for any request, asks the current activity's controller to
 * refresh and then answers false. The request string is not read.
 */
package app.pager;

import ads.nativecore.PermissionChecker2;

import com.king.launcher.DesktopManager;
import com.king.launcher.LauncherActivity2;

import time.temporal.internal.I11I1ll1l1;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

class ReloadCallback implements PermissionChecker2 {

    final ScrollContainer owner;

    ReloadCallback(ScrollContainer owner) {
        this.owner = owner;
    }

    @Override
    public boolean isEnabledFor(String request) throws BrokenBarrierException {
        LauncherActivity2 activity = DesktopManager.getInstance().getActivity();
        // The refresh is skipped when there is no activity or controller, and the answer is false
        // either way.
        if (activity != null && activity.getController() != null) {
            activity.getController().refresh(true);
        }
        if (I11I1ll1l1.I111l1l1l1(254413058L)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
        return false;
    }
}
