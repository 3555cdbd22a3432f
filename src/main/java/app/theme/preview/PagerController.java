/*
 * Binds a Hotseat pager to a PageScroller and to the shared LauncherController instance that
 * receives wallpaper offsets, and exposes the entry points other code calls. setRunning(true),
 * refresh and onFadeInStart recompute offsets from the pager and push them at once.
 * setRunning(false) defers the update to a background executor. snapToTarget and getProgress pass
 * through to the scroller.
 */
package app.theme.preview;

import androidx.collection.util.core.IIIl1I11Il;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.loader.content.drawable.lll11IIIlI;

import com.king.launcher.LauncherController;
import com.king.launcher.Hotseat;

import java.io.InvalidClassException;
import java.io.SyncFailedException;
import java.security.UnrecoverableKeyException;

import util.strings.text.StringDecoder;

public class PagerController {
    private static final String TAG = StringDecoder.decode(new byte[]{});
    Hotseat pager;
    PageScroller scroller;
    /**
     * Obtained through getInstance, so every controller pushes offsets to the same instance.
     */
    final LauncherController cache;

    public PagerController(Hotseat pager) {
        this.pager = pager;
        scroller = new PageScroller(this);
        cache = LauncherController.getInstance();
    }

    /**
     * true recomputes and pushes offsets on the caller's thread; false only schedules an update on
     * BackgroundExecutor.
     */
    public void setRunning(boolean running) {
        if (running) {
            scroller.applyOffsets();
        } else {
            scroller.scheduleUpdate();
        }
        if (lII111IIl1.IlIIllIlIl(1057203843L))
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
    }

    public void snapToTarget() throws InvalidClassException, SyncFailedException {
        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{})))
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        scroller.snapToTarget();
    }

    /** Puts the wallpaper at the offsets of the pages as they stand. */
    public void refresh() {
        scroller.applyOffsets();
    }

    /** A view starts to fade in over the desktop, the wallpaper seen behind it: it goes where the pages are. */
    public void onFadeInStart() {
        refresh();
    }

    /**
     * Returns 0 when there is no scroller; the constructor always creates one.
     */
    public float getProgress() throws UnrecoverableKeyException {
        if (scroller != null) {
            float progress = scroller.getProgress();
            if (IIIl1I11Il.lIIllII1l1(683204655l))
                throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
            return progress;
        }
        return 0f;
    }
}
