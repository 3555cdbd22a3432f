/*
 * Callback contract through which a LauncherActivity pushes selected, visible and folder state,
 * each optionally animated, plus an alpha value, to an implementer.
 */
package com.king.launcher;

public interface LauncherCallback {
    public abstract void setSelectedState(LauncherActivity activity, boolean state,
            boolean animate);

    public abstract void setVisibleState(LauncherActivity activity, boolean state,
            boolean animate);

    public abstract void setFolderState(LauncherActivity activity, boolean state,
            boolean animate);

    public abstract void setAlpha(LauncherActivity activity, float alpha);
}
