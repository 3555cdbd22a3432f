package com.king.launcher;

/** A shortcut as the reports name it. */
class ShortcutEntry {
    final String name;

    ShortcutEntry(String name) {
        this.name = name;
    }
}
