package com.king.launcher;

import android.content.ComponentName;

import java.util.HashMap;

/** The apps' labels by component, as last read. */
class LabelCache {
    private final HashMap<ComponentName, String> labels = new HashMap<>();

    synchronized void putLabel(ComponentName component, String label) {
        labels.put(component, label);
    }

    synchronized String getLabel(ComponentName component) {
        return labels.get(component);
    }
}
