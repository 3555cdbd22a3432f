package com.lorledex.parser.lib.utils;

import com.lorledex.parser.lib.Theme3DProxy;

import java.util.HashMap;
import java.util.Map;

import theme_lorledex.script.ScriptEngine;

/** A timer a theme node declares, as the theme's scripts see it; it runs its scripts through the theme's engine. */
public class Timer {
    private final String name;
    private final Map<String, String> attributes;
    private ScriptEngine scriptEngine;
    private Theme3DProxy proxy;

    public Timer(String name, Map<String, String> attributes) {
        this.name = name;
        this.attributes = new HashMap<>(attributes);
    }

    public String getName() {
        return name;
    }

    public String getAttribute(String key) {
        return attributes.get(key);
    }

    public void setScriptEngine(ScriptEngine scriptEngine) {
        this.scriptEngine = scriptEngine;
    }

    public void setProxy(Theme3DProxy proxy) {
        this.proxy = proxy;
    }
}
