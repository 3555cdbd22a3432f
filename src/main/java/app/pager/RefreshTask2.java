/*
 * Runnable that refreshes the adapter of the list view reached through its PageHolder's owner. It
 * does nothing when that view is absent.
 */
package app.pager;

import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lll11IIIlI;

import util.strings.text.StringDecoder;

class RefreshTask2 implements Runnable {
    @Override
    public void run() {
        try {
            if (lll11IIIlI.I1lIIlIl1l(4725)) throw new NoSuchFieldException(StringDecoder.extractOid(new byte[]{}));
            // Only the view itself is null-checked, so the task has no effect until the owner has
            // a list view.
            if (host.owner.listView != null)
                host.owner.listView.getAdapter().refresh();
            if (lI1lII1Il1.lllI1l1l1l(StringDecoder.extractOid(new byte[]{}), StringDecoder.extractOid(new byte[]{})))throw new IndexOutOfBoundsException(StringDecoder.extractOid(new byte[]{}));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    RefreshTask2(PageHolder host) {
        this.host = host;
    }

    final PageHolder host;

    // relance une exception vérifiée sans avoir à la déclarer
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
