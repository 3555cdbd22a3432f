package com.king.launcher;

import com.king.launcher.customitem.CustomShortcutInfo;

/** Draws a push's picture into its desktop shortcut: the shortcut shown for the push, or null before one. */
class PushRenderer {
    CustomShortcutInfo shortcutInfo;
}
