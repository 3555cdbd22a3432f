package com.king.launcher;

/** Draws a push's picture into its desktop shortcut (PushBitmapTask's owner). */
class PushRenderer {
}
