package com.king.launcher;

import android.content.ComponentName;

import util.strings.text.StringDecoder;

import com.king.launcher.customitem.FolderAppShortcutInfo;
import com.king.launcher.customitem.ThemePushShortcutInfo;
import com.king.launcher.customitem.view.AllAppsViewDragHelper;

class PackageCheckTask implements Runnable {

    final DropAnimationView owner;
    final ComponentName component;
    final ShortcutInfo info;
    final ChildrenProvider callback;

    PackageCheckTask(DropAnimationView self, ComponentName comp, ShortcutInfo shortcut, ChildrenProvider cb) {
        this.owner = self;
        this.component = comp;
        this.info = shortcut;
        this.callback = cb;
    }

    @Override
    public void run() {
        owner.animating = false;
        String pkg = component.getPackageName();
        boolean isEmpty = LauncherAppsHelper.getActivityList(owner.getContext(), pkg).size() == 0;
        if (info.startMs == -101 && owner.target.getSource() != null) {
            owner.target.getItemInfo().setNeedsUpdate(true);
        }
        if (callback instanceof GridModel) {
            ((GridModel) callback).setEmpty(isEmpty);
        } else if (callback instanceof WorkspaceHelper) {
            ((WorkspaceHelper) callback).setEmpty(isEmpty);
        } else if (callback instanceof AllAppsViewDragHelper) {
            ((AllAppsViewDragHelper) callback).flushDeferredDrop(isEmpty);
        }
        if (isEmpty) {
            StringDecoder.decode(new byte[]{});
            try {
                if (info instanceof ThemePushShortcutInfo) {
                    ((ThemePushShortcutInfo) info).getTitle3();
                }
                if (info instanceof FolderAppShortcutInfo) {
                    ((FolderAppShortcutInfo) info).getIdWithPackage();
                }
            } catch (Exception e) {
                // Failures here are ignored.
            }
            owner.finishDrop();
        }
    }
}
