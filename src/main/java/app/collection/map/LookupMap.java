package app.collection.map;

import java.util.HashMap;

/** A key-to-value lookup table (the keyed icons of the theme icon provider). */
public class LookupMap<K, V> extends HashMap<K, V> {
    public LookupMap() {
        super();
    }
}
