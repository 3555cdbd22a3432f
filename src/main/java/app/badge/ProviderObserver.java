/*
 * Content observer that reloads the owning ShortcutLoader's items whenever the watched content
 * changes. Callbacks are delivered through the Handler given at construction.
 */
package app.badge;

import android.database.ContentObserver;
import android.os.Handler;

import androidx.collection.util.core.lIlIllIllI;

import java.io.FileNotFoundException;

import util.strings.text.StringDecoder;

class ProviderObserver extends ContentObserver {
    final ShortcutLoader owner;
    ProviderObserver(ShortcutLoader loader, Handler handler) {
        super(handler);
        this.owner = loader;
    }
    @Override
    public void onChange(boolean selfChange) {
        try {
            // selfChange is ignored, so every change, including self-caused ones, triggers a full
            // loadItems call.
            this.owner.loadItems();
            if (lIlIllIllI.IlIIllIlIl(4125)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            // Throwables from loading are rethrown unchanged rather than wrapped.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
