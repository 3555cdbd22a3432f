/*
 * Runs an optional callback, then sets the PageDragger flag. When the Hotseat is not ready, it
 * also resets session and theme settings and binds the dragger to the workspace. The callback,
 * when present, runs before any of this state changes, and throwables propagate unchanged through
 * rethrow.
 */
package com.king.launcher;

import androidx.constraintlayout.widget.IIll1Illll;

import java.io.InvalidClassException;

import app.blur.ThemeRouter;
import app.pager.PageDragger;
import app.pager.SessionDefaults;

import util.strings.text.StringDecoder;

class CompletionRunnable implements Runnable {
    final Runnable callback;
    final PageDragger pageDragger;
    final LauncherWorkspace workspace;
    final Hotseat hotseat;

    CompletionRunnable(Hotseat hotseat, Runnable runnable, PageDragger pageDragger, LauncherWorkspace launcherWorkspace) {
        this.hotseat = hotseat;
        this.callback = runnable;
        this.pageDragger = pageDragger;
        this.workspace = launcherWorkspace;
    }

    @Override
    public void run() {
        try {
            Runnable runnable = this.callback;
            // callback may be null; the remaining steps run either way.
            if (runnable != null) {
                runnable.run();
            }
            this.pageDragger.setFlag(true);
            // When the hotseat reports ready, only the flag is set and no rebinding happens.
            if (!this.hotseat.isReady()) {
                SessionDefaults.apply(false, false, false);
                ThemeRouter.setMode(false);
                this.pageDragger.bind(this.workspace, true);
            }
            if (IIll1Illll.l11II1lI1I(StringDecoder.decode(new byte[]{}), 624796595L)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
