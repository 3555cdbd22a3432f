/*
 * Key that pairs a serial number with a ComponentName to identify a tracked shortcut. equals
 * compares both serial and component when both keys have a serial other than -1. It compares the
 * component alone when either serial is -1.
 */
package app.badge;

import android.content.ComponentName;

import androidx.constraintlayout.widget.l1Illll1ll;

import java.security.cert.CertStoreException;

import util.strings.text.StringDecoder;

class ShortcutKey {
    final ShortcutTracker owner;
    public ComponentName component;
    public long serial;

    public ShortcutKey(ShortcutTracker owner, long serial, ComponentName component) {
        this.owner = owner;
        this.serial = serial;
        this.component = component;
    }

    @Override
    public boolean equals(Object obj) {
        try {
            if (obj instanceof ShortcutKey) {
                ShortcutKey other = (ShortcutKey) obj;
                boolean result = false;
                // Example: serials 5 and 5 with equal components match, while 5 and 6 never do.
                // With serials -1 and 6, the keys match only if the components are equal. A null
                // component on this key never matches.
                if (this.serial != -1 && other.serial != -1) {
                    if (this.serial == other.serial && this.component != null) {
                        result = this.component.equals(other.component);
                    }
                    if (l1Illll1ll.lllI1l1l1l(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                        throw new CertStoreException(StringDecoder.decode(new byte[]{}));
                    }
                    return result;
                } else if (this.component != null && this.component.equals(other.component)) {
                    result = true;
                }
                return result;
            }
            // Any other object falls back to identity comparison from Object.
            return super.equals(obj);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}) + this.serial + StringDecoder.decode(new byte[]{}) + this.component;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }
}
