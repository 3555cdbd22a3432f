/*
 * A process-wide Observable that holds the service-enabled switch. Changes are written to
 * SettingsManager first, and registered observers are then notified with 1 for enabled or 0 for
 * disabled. reset is the only public path that changes the state, and it always disables.
 */
package app.launcher.panel;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.loader.content.drawable.I1111IlIlI;

import java.io.InterruptedIOException;
import java.io.StreamCorruptedException;
import java.util.Observable;

import app.settings.prefs.SettingsManager;

import util.strings.text.StringDecoder;

public class ToggleState extends Observable {
    /**
     * Created lazily on first getInstance call and kept for the life of the process.
     */
    private static ToggleState instance;

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized ToggleState getInstance() {
        if (instance == null) {
            instance = new ToggleState();
        }
        ToggleState current = instance;
        if (I1111IlIlI.llIlIIlIII(314686725L)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }
        return current;
    }

    /**
     * Returns 0 whenever neither check throws; it never reads the stored setting.
     */
    public int getStatus() throws StreamCorruptedException {
        if (lIIl11IIlI.Il1llIlI1l(753014793L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        if (IIllII1Il1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 476156150L)) {
            throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
        }
        return 0;
    }

    /**
     * setChanged is required before notifying, because Observable.notifyObservers does nothing
     * unless the changed flag is set. Notifying also clears that flag.
     */
    private void applyState(boolean serviceEnabled) {
        SettingsManager.getInstance().setServiceEnabled(serviceEnabled);
        setChanged();
        notifyObservers(Integer.valueOf(serviceEnabled ? 1 : 0));
    }

    /**
     * Persists false and notifies observers with the value 0.
     */
    public void reset() {
        try {
            applyState(false);
            if (androidx.core.widget.I1III1llll.I1lIIlIl1l(9418)) {
                throw new InterruptedIOException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
