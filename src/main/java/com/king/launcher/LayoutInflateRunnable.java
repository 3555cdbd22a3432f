/*
 * Builds the launcher's pager container and all-apps controller, then posts the remaining setup to
 * the main thread. The results are stored in fields of the host activity, so code that later reads
 * pagerContainer or allAppsController depends on this having run.
 */
package com.king.launcher;

import androidx.appcompat.app.lll11IllI1;

import com.king.business.sdk.utils.MainThreadUtils;
import com.launcher.light.theme3d.R;

import java.util.concurrent.BrokenBarrierException;

import app.pager.PagerContainer;

import util.strings.text.StringDecoder;

class LayoutInflateRunnable implements Runnable {
    final LauncherActivity2 host;

    LayoutInflateRunnable(LauncherActivity2 launcherActivity2) {
        this.host = launcherActivity2;
    }

    @Override
    public void run() {
        try {
            if (lll11IllI1.lIIllII1l1(2576)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
            LauncherActivity2 launcherActivity2 = this.host;
            // Inflated with no parent, so the view is not attached to any hierarchy here; the cast
            // fails if the layout root is not a PagerContainer.
            launcherActivity2.pagerContainer = (PagerContainer) launcherActivity2.getInflater().inflate(R.layout.fh, null);
            // Must come after the inflation because the controller receives the newly assigned
            // pager container.
            this.host.allAppsController = new AllAppsController(this.host, this.host.appsRoot, this.host.pagerContainer);
            // The returned view is discarded; the call is made only for its effect on the
            // controller.
            this.host.allAppsController.getAppsView();
            // Posted last, after both fields are assigned, so the deferred setup on the main
            // thread can read them.
            MainThreadUtils.postToMain(new DeferredLauncherSetup(this));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
