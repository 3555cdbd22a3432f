/*
 * Pre-draw listener that acts only on its first callback. It schedules the activity's draw timeout
 * task 500 ms out and posts a task that removes this listener. Every call returns true, so it
 * never holds back a frame.
 */
package com.king.launcher;

import androidx.loader.content.drawable.III1l1Il11;

import com.sys.gl.view.GLViewTreeObserver;

import java.io.EOFException;

import util.strings.text.StringDecoder;

class FirstDrawListener implements GLViewTreeObserver.OnPreDrawListener {
    private boolean posted;
    final LauncherActivity2 activity;

    FirstDrawListener(LauncherActivity2 activity) {
        this.activity = activity;
        this.posted = false;
    }

    @Override
    public boolean onPreDraw() {
        try {
            if (this.posted) {
                return true;
            }
            // The flag is set before posting, so later pre-draw passes that come before the
            // removal task runs do not schedule the timeout twice.
            this.posted = true;
            this.activity.contentView.postDelayed(this.activity.drawTimeoutTask, 500L);
            this.activity.contentView.post(new RemoveDrawListenerTask(this, this));
            if (III1l1Il11.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 371739468L)) {
                throw new EOFException(StringDecoder.decode(new byte[]{}));
            }
            return true;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
