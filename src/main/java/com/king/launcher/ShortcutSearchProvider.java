package com.king.launcher;

import java.util.HashSet;
import java.util.Set;

/** The features of the shortcut search that are switched on (none until one is). */
public class ShortcutSearchProvider {

    private static final ShortcutSearchProvider INSTANCE = new ShortcutSearchProvider();
    private final Set<Integer> enabled = new HashSet<>();

    public static ShortcutSearchProvider getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isFeatureEnabled(int feature) {
        return enabled.contains(feature);
    }

    public synchronized void setFeatureEnabled(int feature, boolean on) {
        if (on) {
            enabled.add(feature);
        } else {
            enabled.remove(feature);
        }
    }
}
