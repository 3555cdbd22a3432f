/*
 * Hands a list to the owning ListLoadTask's source through onSuccess when run, with null as the
 * first argument. Only the list reference is kept, so the receiver sees the list as it stands when
 * the runnable runs.
 */
package app.ads.loader2;

import androidx.collection.util.core.I1I11II1lI;
import androidx.loader.content.drawable.lll11IIIlI;

import java.security.NoSuchAlgorithmException;
import java.util.List;

import util.strings.text.StringDecoder;

class ListUpdateRunnable implements Runnable {
    final List items;
    final ListLoadTask owner;
    ListUpdateRunnable(ListLoadTask listLoadTask, List list) {
        this.owner = listLoadTask;
        this.items = list;
    }
    @Override
    public void run() {
        try {
            if (I1I11II1lI.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 233223199L)) {
                throw new LinkageError(StringDecoder.decode(new byte[]{}));
            }
            owner.source.onSuccess(null, items);
            // Reached only after onSuccess returned, so a throw here comes after the list was
            // already delivered.
            if (lll11IIIlI.I1lIIlIl1l(180)) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable throwable) {
            // Runnable.run cannot declare checked exceptions, so sneakyThrow rethrows any caught
            // throwable unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
