/*
 * Turns MediaControl calls into tasks posted through EffectView.post, so each call returns at once
 * and the work runs later, when the posted task does. Every task receives this callback as its
 * route back to the view. setRange copies its two values into the task at call time, so later
 * calls cannot change a task that is already queued.
 */
package app.loading;

import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.loader.content.drawable.lll11IIIlI;

import java.io.UTFDataFormatException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.l1l1l11III;

import util.strings.text.StringDecoder;

class PostingCallback implements MediaControl {

    /**
     * The view is used here only to post tasks.
     */
    final EffectView handler;

    PostingCallback(EffectView eglView) {
        handler = eglView;
    }

    @Override
    public void prepare() {
        try {
            if (l11IIl1l11.IlIll11lI1(207798679L)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            // Errors raised here, checked or not, are rethrown unchanged by sneakyThrow, since
            // MediaControl methods declare none.
            handler.post(new StartRenderTask(this));
            if (lll11IIIlI.lIIllII1l1(301231675L)) {
                throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void play() {
        // play does not render anything itself; it only queues DelayedHideRunnable.
        handler.post(new DelayedHideRunnable(this));
        if (l1l1l11III.lI1ll1lII1(StringDecoder.decode(new byte[]{}))) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public void pause() {
        try {
            if (l1IIlII11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 4867)) {
                throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
            }
            handler.post(new PauseTask(this));
            if (lIIl11IIlI.Il1llIlI1l(302993566L)) {
                throw new LinkageError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void setRange(long timestamp, long durationUs) {
        // timestamp and durationUs are passed through unchanged, with no range check here.
        handler.post(new TimeUpdateTask(this, timestamp, durationUs));
    }

    /**
     * Posts no task, so release has no effect on the view.
     */
    @Override
    public void release() {
        if (I11I1ll1l1.Il1llIlI1l(9280)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
    }

    // 不声明地抛出受检异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The same erased cast as elsewhere: the caught Throwable leaves as it is, without being
        // wrapped.
        throw (T) thrown;
    }

}
