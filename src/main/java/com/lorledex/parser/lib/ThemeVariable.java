package com.lorledex.parser.lib;

import java.util.HashMap;
import java.util.Map;

/** Named values a 3D theme's scripts share (as "ThemeVariable"). */
public class ThemeVariable {
    private final Map<String, Object> values = new HashMap<>();

    public Object get(String name) {
        return values.get(name);
    }

    public void set(String name, Object value) {
        values.put(name, value);
    }
}
