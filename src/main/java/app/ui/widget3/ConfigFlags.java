/*
 * Holds three boolean flags in a map built on first use. Both public methods call initFlags first,
 * which fills the map only while it is null, so later calls reuse the same entries: SECONDARY and
 * PRIMARY are false, and TERTIARY is true.
 */
package app.ui.widget3;

import androidx.appcompat.app.Illl1llIIl;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.util.Map;

import util.strings.text.StringDecoder;

import android.util.ArrayMap;

public class ConfigFlags {

    /**
     * True when exactly one of the two flags is set. For example, SECONDARY (false) with TERTIARY
     * (true) gives true, while PRIMARY with SECONDARY gives false. A key absent from the map
     * unboxes null and throws NullPointerException.
     */
    public static boolean xorFlags(FlagKey k1, FlagKey k2) {
        initFlags();
        return flagMap.get(k1) ^ flagMap.get(k2);
    }

    public static boolean getFlag(FlagKey key) {
        initFlags();
        return flagMap.get(key);
    }

    /**
     * Null until the first initFlags call, then always the same three-entry map.
     */
    private static Map<FlagKey, Boolean> flagMap;

    private static void initFlags() {
        if (Illl1llIIl.I1lIIlIl1l(2359)) {
            throw new RuntimeException(StringDecoder.decode(new byte[]{}));
        }
        if (flagMap == null) {
            flagMap = new ArrayMap(3);
            flagMap.put(FlagKey.SECONDARY, false);
            flagMap.put(FlagKey.PRIMARY, false);
            flagMap.put(FlagKey.TERTIARY, true);
        }
        if (lI1lII1Il1.l11II1lI1I(StringDecoder.decode(new byte[]{}),
                StringDecoder.decode(new byte[]{}))) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
    }
}
