package com.king.launcher;

import android.content.Context;

/**
 * One entry of the "add to home screen" list: the item to add, its place in the list, and whether
 * one of its kind is already on the desktop (then it is not added again).
 */
public class WorkspaceItemIcon {
    /** The item that is added to the desktop when this entry is picked. */
    public final ContentRecord info;
    /** The entry's place (or kind code) in the list. */
    public final int index;
    /** True when the desktop already shows an item of this kind. */
    public final boolean hasBadge;

    public WorkspaceItemIcon(Context context, ContentRecord info, int index) {
        this.info = info;
        this.index = index;
        this.hasBadge = info == null || isOnDesktop(context, info.getClass());
    }

    /** True when a page of the home activity shows an item of the given class. */
    static boolean isOnDesktop(Context context, Class<?> kind) {
        LauncherActivity2 launcher = context instanceof LauncherActivity2
                ? (LauncherActivity2) context : DesktopManager.getInstance().getActivity();
        WorkspaceHelper workspace = launcher != null ? launcher.getWorkspace() : null;
        if (workspace == null) {
            return false;
        }
        for (int i = 0; i < workspace.getChildCount(); i++) {
            if (workspace.getChildAt(i) instanceof AnchorView) {
                for (com.sys.gl.view.GLView child : ((AnchorView) workspace.getChildAt(i)).getChildViews()) {
                    if (child.getTag() != null && child.getTag().getClass() == kind) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
