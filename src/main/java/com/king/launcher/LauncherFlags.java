package com.king.launcher;

/** Switches of the launcher that the settings list reads (app.ui.cell.ItemBinder). */
public final class LauncherFlags {

    /** Whether the launcher supports the option of the settings row 3; the row shows only then. False until set. */
    public static volatile boolean supported;

    private LauncherFlags() {
    }
}
