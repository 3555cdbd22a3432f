package com.selderex.ui.msgdistrub.entity;

import java.util.Locale;

/** An app in the notification-blocking list: its label, package name (text) and state index (1: pinned/blocked). */
public class NameIndex {
    public String label;
    public String text;
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /** The upper-case first letter of a label, used to sort the list; "#" for none. */
    public String firstLetter(String label) {
        if (label == null) {
            return "#";
        }
        String trimmed = label.trim();
        if (trimmed.isEmpty()) {
            return "#";
        }
        return trimmed.substring(0, 1).toUpperCase(Locale.getDefault());
    }
}
