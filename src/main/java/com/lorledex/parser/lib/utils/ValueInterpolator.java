package com.lorledex.parser.lib.utils;

import java.util.HashMap;
import java.util.Map;

/** The ValueInterpolator a theme node declares, as the theme's scripts see it: its name and the node's attributes. */
public class ValueInterpolator {
    private final String name;
    private final Map<String, String> attributes;

    public ValueInterpolator(String name, Map<String, String> attributes) {
        this.name = name;
        this.attributes = new HashMap<>(attributes);
    }

    public String getName() {
        return name;
    }

    public String getAttribute(String key) {
        return attributes.get(key);
    }
}
