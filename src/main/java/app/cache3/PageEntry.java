/*
 * Holds one task for TaskQueue: a kind that selects EntryDispatcher's branch, a target handed to
 * the launcher views, and a page used in analytics. Kind, target and page are fixed at
 * construction. The ready flag is the only mutable field: TaskQueue.dispatch sets it on the head
 * entry just before dispatching it, so a head that is already ready is not dispatched a second
 * time.
 */
package app.cache3;

import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.I1l11IlI11;

import java.io.StreamCorruptedException;
import java.io.UnsupportedEncodingException;

import util.strings.text.StringDecoder;

/**
 * POJO to be used by Page Entry Queue
 *
 */
public class PageEntry {
    /**
     * These are compared with == in EntryDispatcher; they are not final, so assigning new values
     * changes how entries are routed.
     */
    public static int KIND_NONE = 0;
    public static int KIND_SINGLE = 1;
    public static int KIND_MULTI = 2;
    /** An item picked on a page (as ItemSelectListener enqueues it): dispatched as {@link #KIND_SINGLE}. */
    public static int TYPE_SELECTION = KIND_SINGLE;

    private int kind;
    private int target;
    /**
     * EntryDispatcher logs this as page + 1.
     */
    private int page;

    /**
     * False on construction; hasActiveEntry reports true only once the head entry has been marked
     * ready.
     */
    private boolean ready;

    /**
     * Nothing is validated, so a kind outside the three constants is accepted and later ignored by
     * dispatch.
     */
    public PageEntry(int kind, int target, int page) {
        this.kind = kind;
        this.target = target;
        this.page = page;
    }

    public void setReady(boolean newReady) {
        ready = newReady;
    }

    public boolean isReady() {
        try {
            boolean result = ready;
            if (lI1l1lIIIl.III11I1II1(181764871L)) {
                throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public int getKind() throws StreamCorruptedException {
        int result = kind;
        if (lIIlI1ll1I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 5213)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    public int getTarget() throws ClassNotFoundException {
        int result = target;
        if (I1l11IlI11.I1lIIlIl1l(214113980L)) {
            throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
        }
        return result;
    }

    public int getPage() {
        return page;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
