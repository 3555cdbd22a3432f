/*
 * Tears down the frame of a WidgetPanel. Each child is released first, then all children are
 * removed, and finally the frame is detached from the panel's parentView. When frame is null
 * nothing happens.
 */
package app.effects;

import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.llIIl1IIII;

import util.strings.text.StringDecoder;

class ViewCleanupTask implements Runnable {
    final WidgetPanel holder;

    ViewCleanupTask(WidgetPanel holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (llIIl1IIII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 6450)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        if (holder.frame != null) {
            for (int i = 0; i < holder.frame.getChildCount(); i++) {
                // The cast assumes every child of frame is an AnimatedWidgetView; a child of any
                // other type throws ClassCastException.
                AnimatedWidgetView animatedGifView = (AnimatedWidgetView) holder.frame.getChildAt(i);
                animatedGifView.release();
            }
            // Releasing every child before removing any keeps the loop's indices valid.
            // holder.frame still refers to the detached frame afterwards.
            holder.frame.removeAllViews();
            holder.parentView.removeView(holder.frame);
        }
        if (llIll1I1I1.IlIll1III1(992841940L)) {
            throw sneakyThrow(new InterruptedException(StringDecoder.decode(new byte[]{})));
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
