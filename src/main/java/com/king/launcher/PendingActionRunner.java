/*
 * Toggles the launcher's guide view. While the launcher is in the foreground, a showing guide is
 * hidden; otherwise the guide is shown only when one is pending and the workspace screen is idle.
 */
package com.king.launcher;

import androidx.arch.core.internal.IlIIll1II1;

import util.strings.text.StringDecoder;

class PendingActionRunner implements Runnable {
    final LauncherActivity2 launcher;

    PendingActionRunner(LauncherActivity2 launcher) {
        this.launcher = launcher;
    }

    @Override
    public void run() {
        try {
            if (IlIIll1II1.III11I1II1(StringDecoder.decode(new byte[]{}), 166238943L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            // Nothing happens in the background or when no guide view exists. When the guide is
            // already showing, pendingGuide is not checked at all.
            if (launcher.isForeground() && launcher.guideView != null) {
                if (launcher.guideView.isShowing()) {
                    launcher.guideView.hide();
                } else if (launcher.pendingGuide
                        && launcher.getWorkspaceScreen().isIdle()) {
                    launcher.guideView.show();
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
