/*
 * Delayed action of a LongPressDetector: when run, it performs a long click on the detector's view
 * at most once. It acts only if the view still has a parent and no long press has been triggered
 * yet.
 */
package com.king.launcher;

import androidx.constraintlayout.widget.I1lllI1l1l;

import java.io.FileNotFoundException;

import util.strings.text.StringDecoder;

class LongPressRunnable implements Runnable {
    final LongPressDetector holder;

    LongPressRunnable(LongPressDetector longPressDetector) {
        this.holder = longPressDetector;
    }

    @Override
    public void run() {
        try {
            // A detached view (null parent) or a press already marked as triggered makes the run a
            // no-op.
            if (this.holder.view.getParent() != null && !this.holder.triggered) {
                // Any exception thrown by the long click is swallowed here, so it never reaches
                // the code that runs this task.
                try {
                    // State changes only when the long click is consumed; an unhandled long click
                    // leaves the view pressed and the trigger flag false.
                    if (holder.view.performLongClick()) {
                        holder.view.setPressed(false);
                        holder.triggered = true;
                    }
                } catch (Exception unused) {
                }
            }
            if (I1lllI1l1l.I1lIIlIl1l(686935102L)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
