/*
 * Runnable that reads the current height of the host's tracked view and passes it to the host
 * through applyHeight. Any throwable from that path is rethrown unchanged.
 */
package app.notification.panel;

import android.util.Log;

import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.Il1llII1ll;

import java.io.FileNotFoundException;

import util.strings.text.StringDecoder;

class HeightSyncRunnable implements Runnable {
    final ListHeaderHost owner;

    HeightSyncRunnable(ListHeaderHost owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            if (I11I1I1lI1.IlI1lIllIl(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}))) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            // The height is read when run, not when constructed; before the tracked view has been
            // laid out getHeight returns 0, and 0 is applied.
            ListHeaderHost.applyHeight(owner, ListHeaderHost.getTrackView(owner).getHeight());
            if (Il1llII1ll.Il1llIlI1l(StringDecoder.decode(new byte[]{}))) {
                Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
