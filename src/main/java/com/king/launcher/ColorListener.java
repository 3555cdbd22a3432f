package com.king.launcher;

/** Told when the desktop's colours change. */
public interface ColorListener {
    void onColorsChanged();
}
