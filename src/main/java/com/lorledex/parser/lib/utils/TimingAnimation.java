package com.lorledex.parser.lib.utils;

import java.util.HashMap;
import java.util.Map;

/** The TimingAnimation a theme node declares, as the theme's scripts see it: its name and the node's attributes. */
public class TimingAnimation {
    private final String name;
    private final Map<String, String> attributes;

    public TimingAnimation(String name, Map<String, String> attributes) {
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
