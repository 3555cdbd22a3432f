package com.king.launcher;

/** Told what a load of the desktop's shortcuts found (ShortcutMergeCallback: the items loaded). */
public interface ShortcutLoadCallback<T> {
    void onShortcutsLoaded(T result);
}
