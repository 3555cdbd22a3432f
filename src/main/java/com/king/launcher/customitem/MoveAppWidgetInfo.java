package com.king.launcher.customitem;

import android.content.ComponentName;

/** Where an app widget was placed on the desktop: its provider, size in cells, cell and screen. */
public class MoveAppWidgetInfo {
    public ComponentName provider;
    public int spanX;
    public int spanY;
    public int cellX;
    public int cellY;
    public long screenId;
}
