package com.king.launcher;

/**
 * A desktop item that shows a spinner while it changes the wallpaper (ChangeWallpaperShortcutInfo);
 * the home activity holds the one that is spinning (LauncherActivity2.setRotatingSpinner), null when none is.
 */
public interface RotatingSpinner {
}
