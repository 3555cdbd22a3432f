/*
 * Runnable that loads two animation configurations into a shared AnimationController and then
 * builds it. The blur config comes from the BackgroundBlurrer singleton and the second config
 * comes from the AllAppsView. The stored LauncherActivity2 is never read in run. Any throwable
 * raised here, checked or not, is rethrown unchanged through sneakyThrow, so run does not need to
 * declare it.
 */
package com.king.launcher;

import app.launcher.panel.BackgroundBlurrer;

import androidx.core.widget.l1I1l11111_2;

import com.king.launcher.customitem.view.AllAppsView;

import java.net.BindException;

import app.animation2.AnimationController;

import util.strings.text.StringDecoder;

class AllAppsRefreshTask implements Runnable {
    final LauncherActivity2 owner;
    final AnimationController controller;
    final AllAppsView allAppsView;

    AllAppsRefreshTask(LauncherActivity2 launcherActivity2, AnimationController animationController, AllAppsView allAppsView) {
        this.owner = launcherActivity2;
        this.controller = animationController;
        this.allAppsView = allAppsView;
    }

    @Override
    public void run() {
        try {
            // The blur config is set before the view's own config. Both must be set before build()
            // so that the build sees them.
            this.controller.setConfig(BackgroundBlurrer.getInstance().getBlurConfig());
            this.controller.setConfig(this.allAppsView.getAnimationConfig());
            this.controller.build();
            if (l1I1l11111_2.l11II1lI1I(StringDecoder.decode(new byte[]{}), 288265401L)) {
                throw new BindException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally. The throw keyword only tells the compiler that
            // this branch ends here.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
