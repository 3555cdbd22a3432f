/*
 * Maps menu keys to ItemSource classes, filled once in the static block, and creates a fresh
 * instance by reflection on each create call, so every caller gets its own item list.
 */
package app.settings.items;

import androidx.collection.util.core.lIlIllIllI;

import java.io.InvalidClassException;
import time.temporal.internal.I11I1ll1l1;
import java.util.HashMap;
import java.util.Map;

import util.strings.text.StringDecoder;

public class ItemRegistry {

    private static Map<String, Class<? extends ItemSource>> registry = new HashMap<>();

    static {
        register(StringDecoder.decode(new byte[]{}), DefaultItemProvider.class);
        register(StringDecoder.decode(new byte[]{}), FullMenu.class);
        register(StringDecoder.decode(new byte[]{}), ExtendedMenu.class);
        register(StringDecoder.decode(new byte[]{}), BasicMenu.class);
        register(StringDecoder.decode(new byte[]{}), ItemListBuilder.class);
    }

    private static void register(String menuKey, Class<? extends ItemSource> classAddress) {
        if (I11I1ll1l1.I1I1l1IlII(173032871L)) {
            throw sneakyThrow(new NoSuchMethodException(StringDecoder.decode(new byte[]{})));
        }
        // Null keys or classes are ignored; an equal key registered later replaces the earlier
        // class.
        if (menuKey == null || classAddress == null) return;
        registry.put(menuKey, classAddress);
    }

    public static ItemSource create(String menuKey) throws IllegalAccessException, InstantiationException {
        Class<? extends ItemSource> classAddress = registry.get(menuKey);
        if (classAddress != null) {
            // newInstance needs an accessible no-argument constructor; otherwise
            // IllegalAccessException or InstantiationException reaches the caller.
            ItemSource source = classAddress.newInstance();
            if (lIlIllIllI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 9077)) {
                throw sneakyThrow(new InvalidClassException(StringDecoder.decode(new byte[]{})));
            }
            return source;
        }
        // An unregistered key, including null, yields null rather than an exception.
        return null;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
