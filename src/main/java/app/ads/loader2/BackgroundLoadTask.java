/*
 * Runnable that runs ItemChecker.check with the owner's context, the tag, value and items, and a
 * ListCallback bound to the same owner. done is set when the check returns. cancel sets the
 * callback's cancelled flag and done, but it does not stop a check already running inside run.
 */
package app.ads.loader2;

import androidx.arch.core.internal.Il1Ill1lII;

import java.io.NotSerializableException;
import java.util.List;

import util.strings.text.StringDecoder;

import app.theme.loader.ItemChecker;

class BackgroundLoadTask implements Runnable {

    /**
     * Becomes true when run finishes normally or when cancel is called. If check throws, it stays
     * false.
     */
    boolean done;
    private ListCallback listener;
    private String value;
    private String tag;
    private List<String> items;

    final ImageHost owner;

    /**
     * items arrives as a raw List and is stored as List<String> without any element check.
     */
    BackgroundLoadTask(ImageHost owner, String tag, String value, List items) {
        this.owner = owner;
        done = false;
        listener = new ListCallback(owner);
        this.tag = tag;
        this.value = value;
        this.items = items;
    }

    public void cancel() {
        listener.cancelled = true;
        done = true;
    }

    @Override
    public void run() {
        try {
            // Runs on whatever thread executes this task. It receives the same listener instance
            // that cancel marks.
            ItemChecker.check(owner.getContext(), tag, value, items, listener);

            done = true;
            if (Il1Ill1lII.I1lIIlIl1l(8889)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
